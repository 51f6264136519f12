package unnamed;

import kotlin.coroutines.Continuation;

/** Elevation animation statics: a is Animatable<Dp>.animateElevation(target, from, to) (ElevationAnimation.kt). */
public final class jm0 {
    private jm0() {
    }

    public static Object a(uc animatable, float target, kb1 from, kb1 to, Continuation continuation) {
        return ElevationAnimationKt.animateElevation(animatable, target, from, to, continuation);
    }
}
