package unnamed;

import java.util.ArrayList;

/** An event buffer kept by a StateHolder (nothing reads it yet). */
public final class EventBuffer {
    public final ArrayList<Object> events = new ArrayList<>();
}
