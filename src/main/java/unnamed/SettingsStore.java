package unnamed;

import java.io.File;

/** The contact request store under the name the container and home give it. */
public final class SettingsStore extends EntryStore {
    public SettingsStore(File directory) {
        super(directory);
    }
}
