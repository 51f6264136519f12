package unnamed;

public final class IoDispatcher extends gb0 {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override
    public final gb0 H(int parallelism) {
        on0.k(parallelism);
        // A parallelism of at least h23.d returns this dispatcher unchanged. Smaller values go to
        // super.H.
        return parallelism >= h23.d ? this : super.H(parallelism);
    }

    @Override
    public final void j(eb0 context, Runnable block) {
        // j and p differ only in the last flag passed to e.
        se0.X.W.e(block, true, false);
    }

    @Override
    public final void p(eb0 context, Runnable block) {
        se0.X.W.e(block, true, true);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
