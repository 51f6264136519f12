package unnamed;

/** AnimationVector: the float components an animation runs on. */
public abstract class Key {
    public abstract float get(int index);

    public abstract void set(float value, int index);

    public abstract int getSize();

    /** A new vector of the same size with every component 0. */
    public abstract Key newVector();

    public abstract void reset();
}
