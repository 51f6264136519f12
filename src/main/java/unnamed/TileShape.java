package unnamed;

/** The shape argument of CompatUtilsKt.tile (ShareUserScreen kind 6): a Shape. */
public interface TileShape extends Shape {
}
