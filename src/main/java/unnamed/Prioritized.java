package unnamed;

/** An item that Sorter's kinds 5 and 6 order by ascending priority. */
public class Prioritized {
    public final int priority;

    public Prioritized(int priority) {
        this.priority = priority;
    }
}
