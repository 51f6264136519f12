package unnamed;

/** How request parameters are applied to the camera's repeating request. */
public enum ApplyMode {
    DEFAULT
}
