/*
 * Holds a resource made by the provider with jo1.e in a() and released in d(). d() calls a() on
 * the resource if present and clears the field, so a repeated d() does nothing.
 */
package unnamed;

public final class ResourceLifecycle implements cf2 {
    public final rv0 provider;
    public yh0 resource;

    public ResourceLifecycle(rv0 provider) {
        this.provider = provider;
    }

    @Override
    public final void a() {
        this.resource = (yh0) this.provider.invoke(jo1.e);
    }

    @Override
    public final void b() {
    }

    @Override
    public final void d() {
        yh0 current = this.resource;
        if (current != null) {
            current.a();
        }
        this.resource = null;
    }
}
