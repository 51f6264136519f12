package unnamed;

/** A modifier node that reads Locals.info where it sits and keeps a GestureController built from it. */
public class Session2 extends rr1 {
    public Info info;
    public GestureController gestureController;
}
