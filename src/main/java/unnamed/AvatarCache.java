/*
 * Caches avatars as base64 text, one file per 32-byte hash in an avatars folder under the given
 * directory, and publishes the whole set as a map from hash key to text through a state flow. The
 * constructor seeds the flow with Placement.EMPTY and then loads any files already on disk. After
 * that, updateAvatar adds, replaces or removes one entry: it writes or deletes the file first and
 * then publishes a fresh map. Updates run under lock and replace the published map instead of
 * mutating it.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AvatarCache {

    public final File cacheDir;
    /**
     * Starts as Placement.EMPTY, which the rest of the code casts to a Map. Updates always set a
     * new map rather than editing the current one.
     */
    public final MutableStateFlow avatarFlow;
    /**
     * The same flow object as avatarFlow, exposed under a second name.
     */
    public final MutableStateFlow avatarState;
    /**
     * Guards the read-compare-write on avatarFlow and the matching file change in updateAvatar, so
     * two updates to the cache cannot interleave.
     */
    public final Object lock = new Object();

    public AvatarCache(File filesDir) {
        this.cacheDir = filesDir;
        this.avatarFlow = Beats.createStateFlow(Placement.EMPTY);
        this.avatarState = avatarFlow;

        // Runs before the constructor returns, so no updateAvatar call on this instance can
        // overlap with it.
        loadExistingAvatars();
    }

    private void loadExistingAvatars() {
        File dir = new File(cacheDir, "avatars");
        // If the folder is missing or cannot be listed, the flow keeps EMPTY. Otherwise it
        // receives a new map, which may be empty.
        if (!dir.isDirectory()) return;

        // Only files accepted by HashNameFileFilter are read. Each file name's first 64 characters
        // become its key. A name shorter than that makes substring throw, and the catch below
        // skips that file.
        File[] files = dir.listFiles(new HashNameFileFilter((byte) 1));
        if (files == null) return;

        Map<String, String> avatars = new LinkedHashMap<>();
        for (File file : files) {
            // Skip oversized avatar files
            if (file.length() > 43692L) continue;
            try {
                // Files whose text Base64Utils.normalize returns null for are left out. Read
                // errors are swallowed per file, so one bad file does not stop the rest from
                // loading.
                String data = Base64Utils.normalize(FileUtils.readText(file, d10.b));
                if (data != null) {
                    String hash = file.getName().substring(0, 64);
                    avatars.put(hash, data);
                }
            } catch (Exception e) {
            }
        }

        avatarFlow.setValue(avatars);
    }


    public final void updateAvatar(String avatarBase64, byte[] myHash) {
        // A hash that is not exactly 32 bytes is ignored without any error.
        if (myHash.length != 32) {
            return;
        }
        String hashKey = ByteArrays.joinToString(myHash, new ByteFormatter((byte) 6));

        // A null avatar means removal: the file is deleted and the key dropped, but only when the
        // key is currently in the map.
        if (avatarBase64 == null) {
            synchronized (lock) {
                if (((Map) this.avatarFlow.getValue()).containsKey(hashKey)) {
                    new File(new File(cacheDir, "avatars"), hashKey + ".b64").delete();
                    Map current = (Map) this.avatarFlow.getValue();
                    LinkedHashMap copy = new LinkedHashMap<>(current);
                    Map updated = copy;
                    updated.remove(hashKey);
                    // The result is shaped by its size: no entries publishes Placement.EMPTY, one
                    // entry a singleton map, and more than one the copy itself. For example,
                    // removing one key from a two-entry map publishes a singleton holding the
                    // other entry.
                    int size = updated.size();
                    if (size != 0) {
                        if (size == 1) {
                            Map.Entry entry = (Map.Entry) copy.entrySet().iterator().next();
                            updated = Collections.singletonMap(entry.getKey(), entry.getValue());
                        }
                    } else {
                        updated = Placement.EMPTY;
                    }
                    this.avatarFlow.setValue(updated);
                }
            }
            return;
        }

        String value = Base64Utils.normalize(avatarBase64);
        if (value == null) return;

        synchronized (lock) {
            // When the stored text already equals the normalized text, nothing is rewritten and
            // the flow does not emit.
            if (ObjectUtils.equal(((Map) this.avatarFlow.getValue()).get(hashKey), value)) return;

            File dir = new File(this.cacheDir, "avatars");
            dir.mkdirs();
            File file = new File(dir, hashKey + ".b64");
            // The text goes to a temp file and is then moved over the target with ATOMIC_MOVE, so
            // the .b64 file is swapped whole rather than written in place. The move replaces any
            // earlier avatar for this hash.
            File tmpFile = new File(dir, hashKey + ".b64.tmp");
            try {
                FileUtils.writeText(tmpFile, value, d10.b);
                Files.move(tmpFile.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING,
                        StandardCopyOption.ATOMIC_MOVE);

                Map current = (Map) this.avatarFlow.getValue();
                Map updated;
                // An empty current map becomes a singleton. Otherwise the old entries are copied
                // and the key is added or overwritten.
                if (current.isEmpty()) {
                    updated = Collections.singletonMap(hashKey, value);
                } else {
                    AbstractMap copy = new LinkedHashMap<>(current);
                    copy.put(hashKey, value);
                    updated = copy;
                }
                this.avatarFlow.setValue(updated);
            } catch (IOException e) {
                tmpFile.delete();
            }
        }
    }
}
