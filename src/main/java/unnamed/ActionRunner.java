/*
 * Restart lambda that recomposes one of two composables with captured arguments, where variant
 * picks which one. Variants 0 and 1 both call GestureScopeKt.render with a QualityLevel and a
 * Long. The first constructor fixes variant at 2, which calls TextKt.provide with a TextStyle and
 * a content lambda.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionRunner implements Function2 {
    public final byte variant;
    public final Object subject;
    public final Object payload;
    public final byte changedFlags;

    public ActionRunner(TextStyle textStyle, ComposableLambda composableLambda, int i) {
        this.variant = (byte) 2;
        this.subject = textStyle;
        this.payload = composableLambda;
        this.changedFlags = (byte) i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.variant) {
            case 0:
                // For render, changedFlags goes in as a separate last argument, and the changed
                // mask passed through updateChangedFlags is just 1.
                GestureScopeKt.render((QualityLevel) this.subject, (Long) this.payload, composer, ChunkFlags.updateChangedFlags(1), this.changedFlags);
                return Unit.INSTANCE;
            case 1:
                GestureScopeKt.render((QualityLevel) this.subject, (Long) this.payload, composer, ChunkFlags.updateChangedFlags(1), this.changedFlags);
                return Unit.INSTANCE;
            default:
                // For provide, the stored flags are ORed with 1 and the result becomes the changed
                // mask.
                TextKt.provide((TextStyle) this.subject, (ComposableLambda) this.payload, composer, ChunkFlags.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    public ActionRunner(QualityLevel ninePatchChunk, Long l, int i, int i2, byte b) {
        this.variant = b;
        this.subject = ninePatchChunk;
        this.payload = l;
        this.changedFlags = (byte) i2;
    }
}
