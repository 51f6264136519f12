/*
 * Keeps pending contacts, each a normalized short ID with a creation value and an optional
 * nickname, both in pending_contact_ids.json and in a MutableStateFlow. The constructor loads the
 * file once. addPending and removePending change the list under lock and pass the new list to
 * savePending, which writes the file and only then publishes the list to the flow. findPending
 * reads the flow's current value without the lock. Every ID goes through Base32.decode before it
 * is stored or compared, and input that it rejects is ignored.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.collections.builders.ListBuilder;
import kotlin.text.Regex;

/**
 * Local-only storage for pending contact IDs.
 */
public final class PendingContactStore {
    public final File directory;
    /**
     * The result of clock.invoke() becomes createdAt of each added entry.
     */
    public final pv0 clock;
    /**
     * Guards each read-modify-write of pendingContacts so that concurrent add and remove calls do
     * not lose each other's changes.
     */
    public final Object lock;
    public final MutableStateFlow pendingContacts;
    public final MutableStateFlow pendingContactsView;

    /**
     * A missing or unparseable file starts the store with en0.U. Entries whose shortId
     * Base32.decode rejects are dropped, so the next save also removes them from disk.
     */
    public PendingContactStore(File directory) {
        Object emptyList;
        this.directory = directory;
        this.clock = h90.b0;
        this.lock = new Object();
        File file = new File(directory, "pending_contact_ids.json");
        if (file.exists()) {
            try {
                JSONArray pendingItems = new JSONObject(hq0.J(file, d10.a)).getJSONArray("pending");
                ListBuilder builder = l20.u();
                int len = pendingItems.length();
                for (int i = 0; i < len; i++) {
                    JSONObject item = pendingItems.getJSONObject(i);
                    Regex result = Base32.PATTERN;
                    String shortIdRaw = item.optString("shortId", "");
                    String shortId = Base32.decode(shortIdRaw);
                    if (shortId != null) {
                        String rawNickname = item.optString("nickname", "");
                        String nickname = ax2.N0(rawNickname).toString();
                        // A nickname that is empty after ax2.N0 becomes null, which matches
                        // savePending omitting the key for null.
                        if (nickname.length() == 0) {
                            nickname = null;
                        }
                        // An entry without createdAt loads with 0.
                        builder.add(new PendingContact(item.optLong("createdAt", 0L), shortId, nickname));
                    }
                }
                emptyList = l20.n(builder);
            } catch (Exception ignored) {
                emptyList = en0.U;
            }
        } else {
            emptyList = en0.U;
        }
        this.pendingContacts = dj.d(emptyList);
        this.pendingContactsView = this.pendingContacts;
    }

    /**
     * Returns false for an undecodable ID or one already pending. The nickname loses its control
     * characters and is stored as null when nothing is left.
     */
    public final boolean addPending(String shortId, String nickname) throws IOException {
        String normalizedId = Base32.decode(shortId);
        if (normalizedId == null) {
            return false;
        }
        String cleanNickname = null;
        if (nickname != null) {
            String trimmed = ax2.N0(nickname).toString();
            StringBuilder filteredChars = new StringBuilder();
            int len = trimmed.length();
            for (int i = 0; i < len; i++) {
                char ch = trimmed.charAt(i);
                if (!Character.isISOControl(ch)) {
                    filteredChars.append(ch);
                }
            }
            cleanNickname = ax2.N0(ax2.M0(32, filteredChars.toString())).toString();
            if (cleanNickname.length() == 0) {
                cleanNickname = null;
            }
        }
        // The duplicate check and the save share the lock, so two callers cannot both add the same
        // ID.
        synchronized (this.lock) {
            Iterable current = (Iterable) this.pendingContacts.getValue();
            boolean exists = false;
            if (current instanceof Collection && ((Collection) current).isEmpty()) {
                exists = false;
            } else {
                for (Object cur : current) {
                    if (((PendingContact) cur).shortId.equals(normalizedId)) {
                        exists = true;
                        break;
                    }
                }
            }
            if (exists) {
                return false;
            }
            ArrayList updated = k20.F0((Collection) this.pendingContacts.getValue(), new PendingContact(((Number) this.clock.invoke()).longValue(), normalizedId, cleanNickname));
            // If savePending throws, the flow keeps the old list and the exception propagates.
            savePending(updated);
            return true;
        }
    }

    public final PendingContact findPending(String shortId) {
        String normalizedId = Base32.decode(shortId);
        if (normalizedId == null) {
            return null;
        }
        for (Object current : (Iterable) this.pendingContacts.getValue()) {
            if (((PendingContact) current).shortId.equals(normalizedId)) {
                return (PendingContact) current;
            }
        }
        return null;
    }

    /**
     * Returns false without writing when the ID is undecodable or matches nothing. Example: three
     * entries with one match leave two, which are saved, and the result is true.
     */
    public final boolean removePending(String shortId) throws IOException {
        String normalizedId = Base32.decode(shortId);
        if (normalizedId == null) {
            return false;
        }
        synchronized (this.lock) {
            List current = (List) this.pendingContacts.getValue();
            ArrayList updated = new ArrayList<>();
            for (Object cur : current) {
                if (!((PendingContact) cur).shortId.equals(normalizedId)) {
                    updated.add(cur);
                }
            }
            if (updated.size() == current.size()) {
                return false;
            }
            savePending(updated);
            return true;
        }
    }

    /**
     * Callers hold lock. Writes an object with version 1 and a pending array of shortId, createdAt
     * and an optional nickname; the loader reads only pending.
     */
    public final void savePending(ArrayList pending) throws IOException {
        try {
            JSONArray array = new JSONArray();
            for (Object item : pending) {
                PendingContact contact = (PendingContact) item;
                JSONObject obj = new JSONObject()
                        .put("shortId", contact.shortId)
                        .put("createdAt", contact.createdAt);
                if (contact.nickname != null) {
                    obj.put("nickname", contact.nickname);
                }
                array.put(obj);
            }
            JSONObject root = new JSONObject()
                    .put("version", 1)
                    .put("pending", array);

            this.directory.mkdirs();
            File tempFile = new File(this.directory, "pending_contact_ids.json.tmp");
            String content = root.toString();
            hq0.K(tempFile, content, d10.a);
            File targetFile = new File(this.directory, "pending_contact_ids.json");
            Files.move(tempFile.toPath(), targetFile.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
            // The flow is updated only after the atomic move succeeds, so after an error it still
            // matches the file.
            this.pendingContacts.setValue(pending);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException, which lets IOException and other checked exceptions
        // escape.
        throw (T) thrown;
    }
}
