package unnamed;

import java.util.List;

/** SnapshotStateList under its short name; OrderedItems (mutableStateListOf) is one. */
public interface ou2 extends List {
}
