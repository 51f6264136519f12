package unnamed;

import java.util.LinkedHashMap;

/** MutableObjectIntMap as SnapshotStateObserver keeps it: each value a scope read, with the token of the pass that read it. */
public final class ReadCounts extends LinkedHashMap<Object, Integer> {
}
