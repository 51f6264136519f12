package unnamed;

/** Composer.Empty, the "nothing remembered yet" marker: the dispatcher's kind 11 (its toString is "Empty"). */
public class EmptyMarker extends MiscDispatcher implements EmptySlot {
    public EmptyMarker() {
        super((byte) 11);
    }
}
