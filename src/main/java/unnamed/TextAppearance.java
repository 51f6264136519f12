package unnamed;

/** A TextStyle as the settings and QR contents type it; every b63 is one. */
public interface TextAppearance {
}
