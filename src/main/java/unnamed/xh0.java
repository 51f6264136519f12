package unnamed;

/** DisposableEffectImpl: runs the effect when remembered and disposes what it returned when forgotten. */
public final class xh0 implements cf2 {
    public final rv0 effect;
    private yh0 onDispose;

    public xh0(rv0 effect) {
        this.effect = effect;
    }

    @Override
    public void a() {
        onDispose = (yh0) effect.invoke(jo1.e);
    }

    @Override
    public void b() {
    }

    @Override
    public void d() {
        if (onDispose != null) {
            onDispose.a();
        }
        onDispose = null;
    }
}
