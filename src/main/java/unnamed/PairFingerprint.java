package unnamed;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class PairFingerprint extends ViewModel {
  public final WalkieRepository repository;
  public final byte[] contactKey;
  public final StateFlow job;
  public final String encodedKey;
  /** The contact's nickname when the pair was made (its encoded key for an unknown contact). */
  public final String name;
  /** Eight groups of four hex digits from the SHA-256 of both keys, the same on each side. */
  public final String fingerprint;

  /**
   * Starts job, which collects the contact's presence and is seeded with its current value, then
   * hashes both keys with SHA-256.
   */
  public PairFingerprint(
      WalkieRepository walkieRepository, byte[] contactKey, byte[] ownKey) {
    super();
    this.repository = walkieRepository;
    this.contactKey = contactKey;
    MutableStateFlow flow = walkieRepository.getConnectionManager().contacts;
    DerivedFlow derivedFlow = new DerivedFlow(flow, this, (byte) 1);

    y10 scope = cc1.G(this);
    ContactPresence state = walkieRepository.getConnectionManager().findContact(contactKey);
    this.job = SharedHelpers.toStateFlow(derivedFlow, scope, SharingPolicy.DEFAULT, state);
    this.encodedKey = Base32.encode(contactKey);
    this.name = state != null ? state.nickname : this.encodedKey;
    // Order both keys so each side computes the same digest.
    y42 pairOf = Base32.compare(ownKey, contactKey) <= 0
        ? new y42(ownKey, contactKey)
        : new y42(contactKey, ownKey);
    byte[] first = (byte[]) pairOf.U;
    byte[] second = (byte[]) pairOf.V;
    MessageDigest messageDigest;
    try {
      messageDigest = MessageDigest.getInstance("SHA-256");
    } catch (NoSuchAlgorithmException e) {
      // NoSuchAlgorithmException is rethrown unchecked. SHA-256 must be available on every Java
      // platform.
      throw sneakyThrow(e);
    }
    messageDigest.update(first);
    messageDigest.update(second);
    byte[] digest = messageDigest.digest();
    this.fingerprint = k20.z0(so0.K(0, 8), " ", null, null, new ByteFormatter(digest, (byte) 3), 30);
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
