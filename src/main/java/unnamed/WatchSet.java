package unnamed;

import java.util.LinkedHashSet;

/** The state objects a snapshot flow subscription read in one pass (a MutableScatterSet). */
public final class WatchSet extends LinkedHashSet<Object> {
}
