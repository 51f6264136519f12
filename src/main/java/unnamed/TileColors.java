package unnamed;

/** The colours argument of CompatUtilsKt.tile (ShareUserScreen kind 6); the first commit shows no member of it. */
public final class TileColors {
}
