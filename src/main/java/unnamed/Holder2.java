/*
 * When the class loads, registers a Binding over an InstanceFactory in ComponentRegistry.DEFAULT's
 * registry, and exposes a static Hub that getInstance never returns as null.
 */
package unnamed;

public abstract class Holder2 {
    public static volatile Hub instance;

    static {
        final ComponentRegistry hubFactory = ComponentRegistry.DEFAULT;
        final fh0 executor = fh0.a();
        InstanceFactory hub = new InstanceFactory((byte) 5);
        hubFactory.registry.register(executor, new Binding(hub, (byte) 1));
    }

    public static final Hub getInstance()
    {
        Hub hub = instance;

        if (hub == null)
        {
            cc1.W("all");
            throw null;
        }
        else {
            return hub;
        }
    }
}
