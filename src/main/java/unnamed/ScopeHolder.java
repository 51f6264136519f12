/*
 * Holds a MonitorLock over its own private object and always reports the default scope.
 */
package unnamed;

public final class ScopeHolder implements ScopeOwner {
    public final MonitorLock lock;

    public ScopeHolder() {
        Object obj = new Object();
        this.lock = new MonitorLock(obj);
    }

    @Override
    public final ScopeRef getScope() {
        return ScopeDefaults.DEFAULT;
    }
}
