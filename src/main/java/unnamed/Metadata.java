package unnamed;

import java.util.ArrayList;
import java.util.Set;

/**
 * What the recorded operations hand remembered values to (Compose's RememberManager): the
 * holders remembered in order (listeners), the values registered per key (slots), the tracked
 * keys and the stack of tables of a resumed composition.
 */
public class Metadata {
    public final ArrayList<Object> listeners = new ArrayList<>();
    public Set values;
    public Slots slots;
    public Tracker tracker;
    public ArrayList<Object> stack;
    public Table currentTable;

    public void accept(PoolEntry entry) {
        listeners.add(entry);
    }
}
