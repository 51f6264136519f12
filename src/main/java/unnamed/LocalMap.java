package unnamed;

/** CompositionLocalMap as the screens type it; the composer's DefaultSpec is one. */
public interface LocalMap extends k72 {
}
