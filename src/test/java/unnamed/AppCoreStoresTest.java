package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.valleto.stubs.AndroidKeyStoreStandIn;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.AEADBadTagException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** App core stores, built as the repository's ServiceProvider builds them over the files dir. */
@RunWith(RobolectricTestRunner.class)
// A plain application: these parts run without the container WalkieApp builds.
@Config(application = Application.class)
public class AppCoreStoresTest {
    private File dir;

    @Before
    public void setUp() {
        AndroidKeyStoreStandIn.install();
        dir = RuntimeEnvironment.getApplication().getFilesDir();
    }

    private static byte[] key(int seed) {
        byte[] key = new byte[32];
        Arrays.fill(key, (byte) seed);
        return key;
    }

    @Test
    public void identityIsCreatedOnceAndLoadedByTheNextInstance() throws Exception {
        EngineConfig created = new IdentityStore(dir, new KeyUtils((byte) 29)).createIdentity("  Alice \n", "aGk=");
        EngineConfig loaded = new IdentityStore(dir, new KeyUtils((byte) 29)).loadIdentity();
        assertArrayEquals(created.publicKey, loaded.publicKey);
        assertEquals("Alice", loaded.displayName);
        assertEquals("aGk=", loaded.avatar);
    }

    @Test
    public void aMissingOrTamperedIdentityIsNotLoaded() throws Exception {
        IdentityStore store = new IdentityStore(dir, new KeyUtils((byte) 29));
        assertNull(store.loadIdentity());
        assertThrows(IllegalArgumentException.class, () -> store.createIdentity("Al", "!!"));
        assertThrows(IllegalArgumentException.class, () -> store.importIdentity("Al", null, new byte[31]));

        store.createIdentity("Al", null);
        java.nio.file.Path file = new File(dir, "identity.bin").toPath();
        byte[] bytes = Files.readAllBytes(file);
        bytes[bytes.length - 1] ^= 1;
        Files.write(file, bytes);
        assertThrows(AEADBadTagException.class, store::loadIdentity);
        bytes[0] = 2;
        Files.write(file, bytes);
        assertThrows(IllegalArgumentException.class, store::loadIdentity);
    }

    @Test
    public void contactsAreAddedRenamedVerifiedAndKeptInContactsJson() {
        byte[] own = key(1);
        ContactStore store = new ContactStore(dir, () -> own);
        assertEquals(AddContactResult.ADDED, store.addContact(" Carol ", key(2)));
        assertEquals(AddContactResult.DUPLICATE, store.addContact("Carol2", key(2)));
        assertEquals(AddContactResult.OWN_KEY, store.addContact("Me", own));
        assertEquals(AddContactResult.INVALID, store.addContact("x".repeat(33), key(3)));
        assertEquals(AddContactResult.INVALID, store.addContact("Dan", new byte[31]));

        assertTrue(store.renamePeer(key(2), "Caro"));
        assertFalse(store.renamePeer(key(9), "Nobody"));
        // restoreAccount marks a contact verified this way.
        assertTrue(store.replaceContact(key(2), new ai((byte) 20)));

        List<?> reloaded = (List<?>) new ContactStore(dir, () -> own).contacts.getValue();
        ContactPresence carol = (ContactPresence) reloaded.get(0);
        assertEquals(1, reloaded.size());
        assertEquals("Caro", carol.nickname);
        assertTrue(carol.verified);
    }

    @Test
    public void pendingRequestsAreNormalizedDeduplicatedAndPersisted() throws Exception {
        String id = Base32.encode(key(7));
        PendingContactStore store = new PendingContactStore(dir);
        assertTrue(store.addPending(id.toLowerCase(), " Eve\u0007 "));
        assertFalse(store.addPending(id.replace("-", ""), "again"));
        assertFalse(store.addPending("ABCD-EFGH", null));

        PendingContactStore reloaded = new PendingContactStore(dir);
        PendingContact eve = reloaded.findPending(id);
        assertEquals("Eve", eve.nickname);
        assertEquals(id.replace("-", ""), eve.shortId);
        assertTrue(reloaded.removePending(id));
        assertFalse(reloaded.removePending(id));
        assertNull(new PendingContactStore(dir).findPending(id));
    }

    @Test
    public void avatarsAreMirroredUnderAvatarsAndRemoved() {
        AvatarCache cache = new AvatarCache(dir);
        String hash = "02".repeat(32);
        cache.updateAvatar("aGVs bG8=", key(2));
        cache.updateAvatar("not base64!", key(3));
        assertEquals(Map.of(hash, "aGVsbG8="), new AvatarCache(dir).avatarFlow.getValue());

        cache.updateAvatar(null, key(2));
        assertTrue(((Map<?, ?>) cache.avatarFlow.getValue()).isEmpty());
        assertFalse(new File(dir, "avatars/" + hash + ".b64").exists());
    }

    @Test
    public void backupIsRestoredWithItsPasswordAndRefusedWithAnother() throws Exception {
        EngineConfig me = new IdentityStore(dir, new KeyUtils((byte) 29)).createIdentity("Alice", "aGk=");
        ArrayList<KeyEntry> contacts = new ArrayList<>(List.of(new KeyEntry(key(2), "Bob", true, "aGVsbG8=")));
        String text = WalletBackup.encryptBackup(me.privateKey, me.displayName, "secret1", contacts, me.avatar,
                new ArrayList<>(List.of(new BackupGroup(new ArrayList<>(List.of(new byte[] {5})), null, true))));
        assertTrue(text.startsWith("wtbackup:2:"));

        // Pasted text may be wrapped and carry standard base64 characters.
        String body = text.substring(11).replace('-', '+').replace('_', '/');
        String pasted = "wtbackup:2:" + body.substring(0, 20) + "\n " + body.substring(20);
        BackupContents restored = WalletBackup.decryptBackup(pasted, "secret1");
        assertArrayEquals(me.privateKey, restored.key);
        assertEquals("Alice", restored.name);
        KeyEntry bob = (KeyEntry) restored.contacts.get(0);
        assertArrayEquals(key(2), bob.key);
        assertTrue(bob.perDevice);
        assertEquals("aGVsbG8=", bob.avatar);
        assertTrue(((BackupGroup) restored.groups.get(0)).muted);
        EngineConfig back = new IdentityStore(new File(dir, "b"), null).importIdentity(restored.name, restored.avatar, restored.key);
        assertArrayEquals(me.publicKey, back.publicKey);

        // restoreAccount maps a BadPaddingException (AEADBadTagException) to WRONG_PASSWORD.
        assertThrows(AEADBadTagException.class, () -> WalletBackup.decryptBackup(text, "secret2"));
        assertThrows(IllegalArgumentException.class, () -> WalletBackup.decryptBackup(text, "short"));
        assertThrows(IllegalArgumentException.class,
                () -> WalletBackup.encryptBackup(me.privateKey, " ", "secret1", contacts, null, new ArrayList<>()));
    }

    @Test
    public void aGroupPasswordNeedsSixToSixtyFourChars() {
        assertThrows(IllegalArgumentException.class, () -> PasswordHasher.createPasswordHash("12345"));
        assertThrows(IllegalArgumentException.class, () -> PasswordHasher.createPasswordHash("x".repeat(65)));
    }

    @Test
    public void crashIsWrittenToCrashTxtAndHandedOn() throws Exception {
        AtomicReference<Throwable> handedOn = new AtomicReference<>();
        Thread.UncaughtExceptionHandler saved = Thread.getDefaultUncaughtExceptionHandler();
        AppFiles.filesDir = dir;
        // As WalkieApp.onCreate installs it.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> handedOn.set(error));
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(Thread.getDefaultUncaughtExceptionHandler()));
        IllegalStateException failure = new IllegalStateException("boom");
        try {
            Thread thread = new Thread(() -> {
                throw failure;
            }, "radio");
            thread.start();
            thread.join(5000);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(saved);
        }
        assertSame(failure, handedOn.get());
        String text = new String(Files.readAllBytes(new File(dir, "crash.txt").toPath()), StandardCharsets.UTF_8);
        assertTrue(text.startsWith("Thread: radio"));
        assertTrue(text.contains("IllegalStateException: boom"));
    }
}
