/*
 * Loading the class registers, once, a Binding built on an InstanceFactory in the default
 * ComponentRegistry; instance starts null.
 */
package unnamed;

public abstract class SharedInstanceHolder {
    public static volatile Hub instance;

    static {
        ComponentRegistry componentRegistry = ComponentRegistry.DEFAULT;
        fh0 executor = fh0.a();
        componentRegistry.registry.register(executor, new Binding(new InstanceFactory((byte) 3), (byte) 1));
    }
}
