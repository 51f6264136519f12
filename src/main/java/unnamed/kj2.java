package unnamed;

/**
 * rememberSaveable's SaveableHolder: U the saver, V the registry, W the key, X the value, Y the
 * inputs, Z the registry entry. The value's provider is registered while remembered.
 */
public final class kj2 implements cf2 {
    public fk2 U;
    public oj2 V;
    public String W;
    public Object X;
    public Object[] Y;
    public nj2 Z;

    public kj2(fk2 saver, oj2 registry, String key, Object value, Object[] inputs) {
        this.U = saver;
        this.V = registry;
        this.W = key;
        this.X = value;
        this.Y = inputs;
    }

    /** The value through the saver, as the registry keeps it. */
    public final Object save() {
        return U.save(this, X);
    }

    /** register: the value's provider goes into the registry under the key. */
    public final void c() {
        oj2 registry = this.V;
        if (Z != null) {
            throw new IllegalArgumentException("entry(" + Z + ") is not null");
        }
        if (registry != null) {
            Object saved = save();
            if (saved != null && !registry.canBeSaved(saved)) {
                throw new IllegalArgumentException(saved + " cannot be saved using the current SaveableStateRegistry.");
            }
            Z = registry.registerProvider(W, this::save);
        }
    }

    @Override
    public final void a() {
        c();
    }

    @Override
    public final void d() {
        if (Z != null) {
            Z.unregister();
        }
    }

    @Override
    public final void b() {
        if (Z != null) {
            Z.unregister();
        }
    }
}
