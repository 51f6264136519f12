package unnamed;

import java.util.HashMap;

/**
 * LayoutNodeSubcompositionsState as its users read it: the root layout node, the slot ids and
 * states of its subcomposed children, and the child count it last reused (version).
 */
public final class Node2 {
    public final Controller controller;
    public int version;
    public final Slots slots = new Slots();
    public final HashMap controllerByKey = new HashMap();
    public final HashMap slotByController = new HashMap();

    public Node2(Controller controller) {
        this.controller = controller;
    }
}
