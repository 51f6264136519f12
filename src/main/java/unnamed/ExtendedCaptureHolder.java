package unnamed;

/** Something that can hand out what it wraps (camera-pipe's UnsafeWrapper); null if it can't. */
public interface ExtendedCaptureHolder {
    Object unwrapAs(Class type);
}
