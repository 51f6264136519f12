/*
 * Keeps a contact list of 32-byte public keys with a nickname, an added time and a verified flag.
 * It persists the list as contacts.json in a directory and publishes it through a
 * MutableStateFlow. The constructor reads the file once. Each change builds a fresh list, writes
 * it to a temp file, moves that into place, and only then sets the flow, so the flow holds only
 * lists that were written. addContact and removeContact hold lock across their read-check-write,
 * and renamePeer holds it around replaceContact. Keys are always compared with
 * MessageDigest.isEqual.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.collections.builders.ListBuilder;

public final class ContactStore {
   public final File directory;
   public final pv0 ownKeyProvider;
   public final pv0 clock;
   public final Object lock;
   public final MutableStateFlow contacts;
   public final MutableStateFlow contactsFlow;

   public ContactStore(File directory, uf ownKeyProvider) {
      h90 clock = h90.b0;
      this.directory = directory;
      this.ownKeyProvider = ownKeyProvider;
      this.clock = clock;
      this.lock = new Object();
      File file = new File(directory, "contacts.json");
      boolean exists = file.exists();
      // Used when the file is missing or any part of it fails to parse.
      Object loaded = en0.U;
      if (exists) {
         try {
            JSONArray array = new JSONObject(hq0.J(file, d10.a)).getJSONArray("contacts");
            ListBuilder builder = l20.u();
            int length = array.length();

            for(int i = 0; i < length; ++i) {
               JSONObject entry = array.getJSONObject(i);
               byte[] key = Base64.getDecoder().decode(entry.getString("key"));
               // Entries whose key does not decode to exactly 32 bytes are skipped one by one. Bad
               // Base64 or a missing key or nickname throws instead, and the catch drops every
               // entry already read.
               if (key.length == 32) {
                  // addedAt defaults to 0 and verified to false when absent, so older entries
                  // without these fields still load.
                  builder.add(new ContactPresence(key, Objects.requireNonNull(entry.getString("nickname")), entry.optLong("addedAt", 0L), entry.optBoolean("verified", false)));
               }
            }

            loaded = l20.n(builder);
         } catch (Exception e) {
            // An unreadable file leaves the contact list empty
         }
      }

      this.contacts = dj.d(loaded);
      // Both fields refer to the same flow object.
      this.contactsFlow = this.contacts;
   }

   /**
    * Writes format version 1 and replaces the flow's value with list itself. If any step throws,
    * the throwable is rethrown unchecked and the flow keeps its old list.
    */
   public final void saveContacts(ArrayList list) {
      try {
         JSONArray array = new JSONArray();
         Iterator iterator = list.iterator();

         while(iterator.hasNext()) {
            ContactPresence contact = (ContactPresence)iterator.next();
            array.put((new JSONObject()).put("key", Base64.getEncoder().encodeToString(contact.publicKey)).put("nickname", contact.nickname).put("addedAt", contact.addedAt).put("verified", contact.verified));
         }

         JSONObject root = (new JSONObject()).put("version", 1).put("contacts", array);
         File directory = this.directory;
         directory.mkdirs();
         // Write a temporary file first, then move it into place atomically
         File temp = new File(directory, "contacts.json.tmp");
         String text = root.toString();
         hq0.K(temp, text, d10.a);
         Files.move(temp.toPath(), (new File(directory, "contacts.json")).toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
         // Set only after the move succeeds, so observers never see a list that failed to save.
         this.contacts.setValue(list);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The nickname is first passed through ax2.N0 and must then be 1 to 32 characters long. For
    * example, a 33-character result returns INVALID before the key is looked at. Any result other
    * than ADDED is returned without saving.
    */
   public final AddContactResult addContact(String nickname, byte[] publicKey) {
      AddContactResult result;
      synchronized(this.lock) {
         String trimmed = ax2.N0(nickname).toString();
         int length = trimmed.length();
         if (1 > length || length >= 33) {
            return AddContactResult.INVALID;
         }

         result = this.validateKey(publicKey);
         AddContactResult added = AddContactResult.ADDED;
         if (result == added) {
            // The key is copied, so later changes to the caller's array cannot alter the stored
            // contact. addedAt comes from the clock, and new contacts start unverified.
            this.saveContacts(k20.F0((Collection)this.contacts.getValue(), new ContactPresence(Arrays.copyOf(publicKey, publicKey.length), trimmed, ((Number)this.clock.invoke()).longValue(), false)));
            return added;
         }
      }

      return result;
   }

   /**
    * Checks run in order: a length other than 32 gives INVALID, then a match with the own key
    * gives OWN_KEY (skipped when the provider returns null), then an existing contact gives
    * DUPLICATE.
    */
   public final AddContactResult validateKey(byte[] publicKey) {
      if (publicKey.length != 32) {
         return AddContactResult.INVALID;
      } else {
         byte[] ownKey = (byte[])this.ownKeyProvider.invoke();
         if (ownKey != null && MessageDigest.isEqual(ownKey, publicKey)) {
            return AddContactResult.OWN_KEY;
         } else {
            return this.findContact(publicKey) != null ? AddContactResult.DUPLICATE : AddContactResult.ADDED;
         }
      }
   }

   /**
    * Linear scan of the current list that returns the first contact whose key matches, or null.
    */
   public final ContactPresence findContact(byte[] publicKey) {
      Iterator iterator = ((Iterable)this.contacts.getValue()).iterator();

      Object found;
      do {
         if (!iterator.hasNext()) {
            found = null;
            break;
         }

         found = iterator.next();
      } while(!MessageDigest.isEqual(((ContactPresence)found).publicKey, publicKey));

      return (ContactPresence)found;
   }

   /**
    * Rebuilds the list without every matching key and saves only if something was removed, so an
    * unknown key causes no write.
    */
   public final void removeContact(byte[] publicKey) {
      synchronized(this.lock) {
         List current = (List)this.contacts.getValue();
         ArrayList updated = new ArrayList<>();
         for (Object contact : current) {
            if (!MessageDigest.isEqual(((ContactPresence)contact).publicKey, publicKey)) {
               updated.add(contact);
            }
         }

         if (updated.size() != current.size()) {
            this.saveContacts(updated);
         }
      }
   }

   /**
    * Returns false on an empty list or when no key matches. On a match, it rebuilds the list in
    * the same order, applying transform to every contact with that key, saves it and returns true.
    * It takes no lock itself.
    */
   public final boolean replaceContact(byte[] publicKey, rv0 transform) {
      List current = (List)this.contacts.getValue();
      if (current != null && current.isEmpty()) {
         return false;
      } else {
         Iterator iterator = current.iterator();

         while(true) {
            if (!iterator.hasNext()) {
               return false;
            }

            byte[] key = ((ContactPresence)iterator.next()).publicKey;
            if (MessageDigest.isEqual(key, publicKey)) {
               ArrayList updated = new ArrayList<>(l20.p(current, 10));
               Iterator all = current.iterator();

               Object replacement;
               while(all.hasNext()) {
                  ContactPresence contact = (ContactPresence)all.next();
                  replacement = contact;
                  if (MessageDigest.isEqual(contact.publicKey, publicKey)) {
                     replacement = (ContactPresence)transform.invoke(contact);
                  }

                  updated.add(replacement);
               }

               this.saveContacts(updated);
               return true;
            }
         }
      }
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Gives the contact with this key a new nickname (1 to 32 characters after trimming). Returns
    * false for an invalid nickname or an unknown key.
    */
   public final boolean renamePeer(byte[] publicKey, String nickname) {
      String trimmed = ax2.N0(nickname).toString();
      // The name is checked before taking the lock, so an invalid name returns at once.
      if (trimmed.length() < 1 || trimmed.length() >= 33) {
         return false;
      }
      synchronized(this.lock) {
         // The replacement keeps the key, added time and verified flag, and changes only the
         // nickname.
         return this.replaceContact(publicKey, contact -> {
            ContactPresence old = (ContactPresence) contact;
            return new ContactPresence(old.publicKey, trimmed, old.addedAt, old.verified);
         });
      }
   }
}
