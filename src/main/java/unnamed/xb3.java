package unnamed;

/** A closeable camera resource. */
public interface xb3 extends AutoCloseable {
    @Override
    void close();
}
