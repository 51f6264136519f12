package unnamed;

/** Alignment.Horizontal as the QR content types it; every vm is one. */
public interface HorizontalAlignment {
}
