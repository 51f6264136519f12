package unnamed;

import java.util.Iterator;

/**
 * Iterator over a map's entries (Kotlin's MapBuilder.EntriesItr); EntryIterator is the one in use.
 */
public abstract class po1 implements Iterator {
}
