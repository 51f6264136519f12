package unnamed;

/** The profile installer's result delivery: hands code and data to the loader's diagnostics callback. */
public final class DiagnosticsTask implements Runnable {
    public final AssetFileLoader loader;
    public final int code;
    public final Object data;

    public DiagnosticsTask(AssetFileLoader loader, int code, Object data) {
        this.loader = loader;
        this.code = code;
        this.data = data;
    }

    @Override
    public final void run() {
        ((LoadCallback) loader.callback).onResultReceived(code, data);
    }
}
