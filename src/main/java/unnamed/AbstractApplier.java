package unnamed;

import java.util.ArrayList;

/**
 * An applier over a tree with a root (Compose's AbstractApplier): keeps the path of down/up calls.
 * Subclasses insert, remove and move children of getCurrent().
 */
public abstract class AbstractApplier implements Applier {
    public final Object root;
    private final ArrayList<Object> stack = new ArrayList<>();
    private Object current;

    public AbstractApplier(Object root) {
        this.root = root;
        this.current = root;
    }

    @Override
    public final Object getCurrent() {
        return current;
    }

    @Override
    public void down(Object node) {
        stack.add(current);
        current = node;
    }

    @Override
    public void up() {
        current = stack.remove(stack.size() - 1);
    }

    @Override
    public final void clear() {
        stack.clear();
        current = root;
        onClear();
    }

    protected abstract void onClear();
}
