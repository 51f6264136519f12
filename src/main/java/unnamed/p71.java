package unnamed;

/** Told when an image reader has an image (ImageReaderProxy.OnImageAvailableListener). */
public interface p71 {
    void onImageAvailable(y8 reader);
}
