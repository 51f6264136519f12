package unnamed;

/** PathNode under its short name. */
public abstract class n62 extends PathSegment {
    protected n62(int flags) {
        super(flags);
    }
}
