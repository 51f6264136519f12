/*
 * Holds a registry, key and contract so that launch and unregister forward to the registry under
 * that key; the kind byte is stored but not read here.
 */
package unnamed;

/** ActivityResultLauncher of a registered key (kind 0: the registry's own launcher). */
public final class ResultLauncher {
    public final ResultRegistry registry;
    public final String key;
    public final ResultContract contract;
    public final byte kind;

    public ResultLauncher(ResultRegistry registry, String key, ResultContract contract, byte kind) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.kind = kind;
    }

    /**
     * The registry throws IllegalStateException if the key has no request code.
     */
    public final void launch(Object input) {
        this.registry.onLaunch(this.key, this.contract, input);
    }

    public final void unregister() {
        this.registry.unregister(this.key);
    }
}
