/*
 * Creates, imports and loads a Curve25519 identity kept as files in one directory. createIdentity
 * generates a key pair and importIdentity derives the public key from a given 32-byte private key.
 * Both pass the private key to KeyUtils.wrapKey, then write identity.bin, the display name and the
 * avatar through writeAtomically. loadIdentity reverses this: it decrypts the wrapped key with
 * AES-GCM under KeyUtils.getWrappingKey and rebuilds the public key from it. Each write goes to a
 * temporary file and is then moved into place, so a reader sees either the old or the new content.
 */
package unnamed;

import com.southernstorm.noise.protocol.DHState;
import com.southernstorm.noise.protocol.Noise;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Storage for identity keys and display names.
 *
 * Identity files layout in [directory]:
 * - identity.bin
 * - display_name.txt
 * - avatar.b64 (optional, base64)
 */
public final class IdentityStore {
    /**
     * Root for every file this store reads and writes, including the .tmp files.
     */
    public final File directory;

    public IdentityStore(File directory, KeyUtils keys) {
        this.directory = directory;
    }

    /**
     * The name is sanitized and the avatar validated before any key exists, so an invalid avatar
     * writes nothing; if Assertions.fail returns, the result is null.
     */
    public final EngineConfig createIdentity(String displayName, String avatarBase64)
            throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        String sanitized = UtilsKt.sanitize(displayName);
        String avatar = null;
        if (avatarBase64 != null) {
            avatar = Base64Utils.normalize(avatarBase64);
            if (avatar == null) {
                Assertions.fail("invalid avatar base64");
                return null;
            }
        }
        // The DH object is destroyed in the finally block on every path, including after a failed
        // write.
        DHState dh = Noise.createDH("25519");
        try {
            dh.generateKeyPair();
            byte[] privateKey = new byte[32];
            dh.getPrivateKey(privateKey, 0);
            byte[] publicKey = new byte[32];
            dh.getPublicKey(publicKey, 0);
            try {
                // The byte array {1} given with the wrapped key matches the version byte that
                // loadIdentity requires at offset 0.
                byte[] wrapped = KeyUtils.wrapKey(privateKey);
                writeAtomically(new File(this.directory, "identity.bin"), aj.v0(new byte[]{1}, wrapped));
                File displayFile = displayNameFile();
                byte[] it = sanitized.getBytes(d10.a);
                writeAtomically(displayFile, it);
                writeAvatar(avatar);
            } catch (Exception e) {
                Arrays.fill(privateKey, 0, 32, (byte) 0);
                throw e;
            }
            return new EngineConfig(publicKey, privateKey, sanitized, avatar);
        } finally {
            dh.destroy();
        }
    }

    /**
     * Same steps as createIdentity, but the public key is derived from the supplied key, and a key
     * that is not exactly 32 bytes is rejected before anything is written.
     */
    public final EngineConfig importIdentity(String displayName, String avatarBase64, byte[] privateKey)
            throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        if (privateKey.length != 32) {
            Assertions.fail("private key must be 32 bytes");
            return null;
        }
        String sanitized = UtilsKt.sanitize(displayName);
        String avatar = null;
        if (avatarBase64 != null) {
            avatar = Base64Utils.normalize(avatarBase64);
            if (avatar == null) {
                Assertions.fail("invalid avatar base64");
                return null;
            }
        }
        // Zeroing on failure and handing the key to EngineConfig on success both act on this copy,
        // never on the caller's array.
        byte[] privateCopy = Arrays.copyOf(privateKey, privateKey.length);
        DHState dh = Noise.createDH("25519");
        try {
            dh.setPrivateKey(privateCopy, 0);
            byte[] publicKey = new byte[32];
            dh.getPublicKey(publicKey, 0);
            try {
                byte[] wrapped = KeyUtils.wrapKey(privateCopy);
                writeAtomically(new File(this.directory, "identity.bin"), aj.v0(new byte[]{1}, wrapped));
                File displayFile = displayNameFile();
                byte[] it = sanitized.getBytes(d10.a);
                writeAtomically(displayFile, it);
                writeAvatar(avatar);
            } catch (Exception e) {
                Arrays.fill(privateCopy, 0, privateCopy.length, (byte) 0);
                throw e;
            }
            return new EngineConfig(publicKey, privateCopy, sanitized, avatar);
        } finally {
            dh.destroy();
        }
    }

    /**
     * Returns null unless both identity.bin and display_name.txt exist. Format errors go through
     * Assertions.fail, and other throwables are rethrown unchecked.
     */
    public final EngineConfig loadIdentity() {
        try {
            File identityFile = new File(this.directory, "identity.bin");
            if (!identityFile.exists() || !displayNameFile().exists()) {
                return null;
            }
            // version byte 1, then [iv length][iv][AES-GCM encrypted private key]
            byte[] fileBytes = hq0.I(identityFile);
            if (fileBytes.length == 0 || fileBytes[0] != 1) {
                Assertions.fail("unsupported identity file");
                return null;
            }
            byte[] wrapped = aj.j0(fileBytes, 1, fileBytes.length);
            if (wrapped.length <= 1) {
                Assertions.fail("wrapped data too short");
                return null;
            }
            // The IV length is read as unsigned, 1 to 255. Example: with a 12-byte IV, bytes 1 to
            // 12 are the IV and the ciphertext starts at offset 13; the check demands at least one
            // byte after the IV.
            int ivLength = wrapped[0] & 0xff;
            if (ivLength <= 0 || wrapped.length <= 1 + ivLength) {
                Assertions.fail("malformed wrapped data");
                return null;
            }
            byte[] iv = aj.j0(wrapped, 1, 1 + ivLength);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 2 is Cipher.DECRYPT_MODE. The 128-bit tag length must equal the one used when
            // wrapping, or doFinal fails authentication.
            cipher.init(2, KeyUtils.getWrappingKey(), new GCMParameterSpec(128, iv));
            byte[] keyBytes = cipher.doFinal(wrapped, 1 + ivLength, wrapped.length - 1 - ivLength);
            // Only a 32-byte Curve25519 key is accepted; plaintext of any other length is treated
            // as corrupt.
            if (keyBytes.length != 32) {
                Assertions.fail("corrupt identity");
                return null;
            }
            DHState dh = Noise.createDH("25519");
            try {
                dh.setPrivateKey(keyBytes, 0);
                byte[] publicKey = new byte[32];
                dh.getPublicKey(publicKey, 0);
                String displayName = hq0.J(displayNameFile(), d10.a);
                String avatarBase64 = null;
                File avatarFile = new File(this.directory, "avatar.b64");
                // Avatar files that are missing, not regular files or over the size limit are
                // skipped, and the identity loads without an avatar.
                if (avatarFile.isFile() && avatarFile.length() <= 43692L) {
                    try {
                        avatarBase64 = Base64Utils.normalize(hq0.J(avatarFile, d10.b));
                    } catch (Exception ignored) {
                        // an unreadable avatar is left out
                    }
                }
                return new EngineConfig(publicKey, keyBytes, displayName, avatarBase64);
            } finally {
                dh.destroy();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Null deletes any stored avatar. A value that Base64Utils.normalize rejects goes to
     * Assertions.fail and leaves the existing file in place.
     */
    public final void writeAvatar(String avatarBase64) {
        if (avatarBase64 == null) {
            new File(this.directory, "avatar.b64").delete();
            return;
        }
        String normalized = Base64Utils.normalize(avatarBase64);
        if (normalized != null) {
            File avatarFile = new File(this.directory, "avatar.b64");
            byte[] it = normalized.getBytes(d10.b);
            writeAtomically(avatarFile, it);
        } else {
            Assertions.fail("invalid avatar base64");
        }
    }

    /**
     * Writes to the target's name plus .tmp inside directory, then atomically replaces the target.
     * The temp file always sits in directory, so targets must live there too for ATOMIC_MOVE to
     * stay on one file system.
     */
    public final void writeAtomically(File target, byte[] bytes) {
        try {
            this.directory.mkdirs();
            File temp = new File(this.directory, target.getName() + ".tmp");
            FileOutputStream fos = new FileOutputStream(temp);
            try {
                fos.write(bytes);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    ep1.m(fos, e);
                }
            }
            // The stream is closed before the move so every byte is in the temp file when it
            // replaces the target.
            fos.close();
            Files.move(temp.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public final File displayNameFile() {
        return new File(this.directory, "display_name.txt");
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked exceptions escape
        // without a throws clause; callers write throw rethrow(t) because this never returns.
        throw (T) thrown;
    }
}
