package unnamed;

/** A Row / Column measure policy as the settings panel types it; ti2 is one. */
public interface ComposeBlock extends mp1 {
}
