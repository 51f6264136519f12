package unnamed;

/**
 * The arguments of one recorded operation (Compose's OperationArgContainer): its int and object
 * arguments by index. get, getArg, getItem, getObject and c are the names the operations read
 * an object argument by.
 */
public final class ActionContext {
    public final int[] ints;
    public final Object[] objects;

    public ActionContext(int[] ints, Object[] objects) {
        this.ints = ints;
        this.objects = objects;
    }

    public int getInt(int index) {
        return ints[index];
    }

    public Object getObject(int index) {
        return objects[index];
    }

    public Object get(int index) {
        return objects[index];
    }

    public Object getArg(int index) {
        return objects[index];
    }

    public Object getItem(int index) {
        return objects[index];
    }

    public Object c(int index) {
        return objects[index];
    }
}
