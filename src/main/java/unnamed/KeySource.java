package unnamed;

import java.util.ArrayList;

/**
 * Public keys this device trusts (contacts, and through CombinedKeyCollector group co-members).
 */
public interface KeySource {
    ArrayList getAllKeys();

    boolean containsKey(byte[] key);
}
