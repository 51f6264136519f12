package unnamed;

/** Told when the repeating capture stops, pauses or is released. */
public interface FrameSink {
    void onStop();

    void onPause();

    void onRelease();
}
