package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The contacts' public keys as a KeySource, read from the contact store at call time.
 */
public final class ConnectionMonitor implements KeySource {
    public final ContactStore contacts;

    public ConnectionMonitor(ContactStore contacts) {
        this.contacts = contacts;
    }

    @Override
    public final ArrayList getAllKeys() {
        ArrayList keys = new ArrayList();
        for (Object item : (Iterable) this.contacts.contacts.getValue()) {
            byte[] key = ((ContactPresence) item).publicKey;
            keys.add(Arrays.copyOf(key, key.length));
        }
        return keys;
    }

    @Override
    public final boolean containsKey(byte[] key) {
        return this.contacts.findContact(key) != null;
    }
}
