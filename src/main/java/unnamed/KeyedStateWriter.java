/*
 * Action node whose apply reads context objects 0 and 1 and hands them to the snapshot's m call,
 * with object 1 cast to UpdateBlock; DEFAULT passes 0, 2, 1.
 */
package unnamed;

public final class KeyedStateWriter extends ActionNode {
    public static final KeyedStateWriter DEFAULT = new KeyedStateWriter(0, 2, 1);

    @Override
    public final void apply(ActionContext context, Snapshot value, ValueProvider targetDispatcher, Metadata callback, Callback2 complete) {
        Object v1_1 = context.getObject(0);
        value.m((UpdateBlock) context.getObject(1), v1_1);
    }

    public KeyedStateWriter(int first, int second, int third) {
        super(first, second, third);
    }
}
