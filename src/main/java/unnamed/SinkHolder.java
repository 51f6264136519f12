package unnamed;

/** Holds the sink a camera processing node's outputs go to. */
public final class SinkHolder {
    public OutputSink sink;

    public SinkHolder(OutputSink sink) {
        this.sink = sink;
    }
}
