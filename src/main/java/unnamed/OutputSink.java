package unnamed;

/** Takes the outputs of a camera processing node. */
public interface OutputSink {
    void onOutput(OutputSurface output);
}
