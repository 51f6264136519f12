package unnamed;

/** The default preset (STANDARD). */
public enum Preset {
    STANDARD
}
