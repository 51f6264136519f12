package unnamed;

import java.util.Iterator;

/**
 * Base of the iterators over a node buffer: U the buffer, V its used length, W the index.
 */
public abstract class g93 implements Iterator {
    public Object[] U = new Object[0];
    public int V;
    public int W;

    public final void reset(Object[] buffer, int size) {
        U = buffer;
        V = size;
        W = 0;
    }

    @Override
    public boolean hasNext() {
        return W < V;
    }
}
