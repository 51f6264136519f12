package unnamed;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The contact requests peers sent ({@link StoreEntry}: key, name, when, answered), kept in
 * contact_requests.json of the files dir. The request handler adds unanswered ones; home lists them;
 * the user's accept drops one and reject marks it answered (active).
 */
public class EntryStore {
    /** The time source entries are stamped with, in milliseconds. */
    public interface Clock {
        Object now();
    }

    public final File directory;
    public final Object lock = new Object();
    public final Clock clock = System::currentTimeMillis;
    public final MutableStateFlow entries;
    /** The keys (hex) of the peers our request waits on: their channel came up without their Grant, or they answered Deny. */
    public final MutableStateFlow waiting = StateFlowKt.MutableStateFlow(java.util.Collections.emptySet());

    /** Loads the saved requests; a missing or unreadable file gives none. */
    public EntryStore(File directory) {
        this.directory = directory;
        ArrayList list = new ArrayList();
        try {
            JSONArray saved = new JSONObject(new String(Files.readAllBytes(new File(directory, "contact_requests.json").toPath()), StandardCharsets.UTF_8)).getJSONArray("requests");
            for (int i = 0; i < saved.length(); i++) {
                JSONObject item = saved.getJSONObject(i);
                list.add(new StoreEntry(Base64.getDecoder().decode(item.getString("key")), item.getString("name"), item.getLong("time"), item.getBoolean("active")));
            }
        } catch (Exception missing) {
            list.clear();
        }
        this.entries = StateFlowKt.MutableStateFlow(list);
    }

    /** Saves the entries, then publishes them; callers hold the lock. False when the file cannot be written. */
    public boolean commit(ArrayList list) {
        try {
            JSONArray array = new JSONArray();
            for (Object item : list) {
                ImageEntry entry = (ImageEntry) item;
                array.put(new JSONObject().put("key", Base64.getEncoder().encodeToString(entry.bytes)).put("name", entry.name)
                        .put("time", entry.time).put("active", entry.active));
            }
            this.directory.mkdirs();
            File temp = new File(this.directory, "contact_requests.json.tmp");
            Files.write(temp.toPath(), new JSONObject().put("requests", array).toString().getBytes(StandardCharsets.UTF_8));
            Files.move(temp.toPath(), new File(this.directory, "contact_requests.json").toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        } catch (Exception e) {
            return false;
        }
        this.entries.setValue(list);
        return true;
    }

    /** Marks our request to the peer as waiting or, on its Grant, answered; the request handler's retry loop, so no change is lost. */
    public final void waitFor(byte[] key, boolean waits) {
        String hex = ByteArrays.encode(key, new ByteFormatter((byte) 6));
        Object value;
        do {
            value = this.waiting.getValue();
        } while (!this.waiting.compareAndSet(value, waits ? SetUtils.plus((java.util.Set) value, hex) : SetUtils.minus((java.util.Set) value, hex)));
    }

    /** The request is accepted: it leaves the list, so the peer, once deleted, can ask again. */
    public final void accept(byte[] key) {
        synchronized (this.lock) {
            ArrayList list = new ArrayList((List) this.entries.getValue());
            list.removeIf(entry -> MessageDigest.isEqual(((ImageEntry) entry).bytes, key));
            commit(list);
        }
    }

    /** The request is rejected: it stays, answered, so the peer's later requests are closed unanswered. */
    public final void decline(byte[] key) {
        answer(key);
    }

    private void answer(byte[] key) {
        synchronized (this.lock) {
            ArrayList list = new ArrayList();
            for (Object item : (List) this.entries.getValue()) {
                ImageEntry entry = (ImageEntry) item;
                list.add(MessageDigest.isEqual(entry.bytes, key) ? new StoreEntry(entry.bytes, entry.name, entry.time, true) : entry);
            }
            commit(list);
        }
    }
}
