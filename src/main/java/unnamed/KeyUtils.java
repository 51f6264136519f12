package unnamed;

import android.security.keystore.KeyGenParameterSpec;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * Shared mutation policies.
 */
public final class KeyUtils {
    public static final ku2 structuralEqualityPolicy = ku2.STRUCTURAL;
    public static final ku2 defaultPolicy = ku2.STRUCTURAL;

    private KeyUtils() {
    }

    /** Kotlin's UNINITIALIZED_VALUE marker (SafeLazy). */
    public static final KeyUtils UNINITIALIZED = new KeyUtils((byte) 0);

    /** Android Keystore alias of the AES key that wraps the identity private key. */
    public static final String WRAPPING_KEY_ALIAS = "wtalk_identity_wrap";

    /** Camera-pipe OutputStream.OutputType values (MiscDispatcher.createConfiguration). */
    public static final KeyUtils SURFACE = new KeyUtils((byte) 40);
    public static final KeyUtils SURFACE_TEXTURE = new KeyUtils((byte) 42);
    public static final KeyUtils SURFACE_HOLDER = new KeyUtils((byte) 43);
    public static final KeyUtils MEDIA_CODEC = new KeyUtils((byte) 44);
    public static final KeyUtils MEDIA_RECORDER = new KeyUtils((byte) 45);
    public static final KeyUtils IMAGE_READER = new KeyUtils((byte) 46);

    /** Tag of a merged instance (29: the identity key wrapper handed to IdentityStore). */
    public byte kind;

    public KeyUtils(byte kind) {
        this.kind = kind;
    }

    /**
     * The AES-256 key in the Android Keystore that wraps the identity key, created on first use.
     */
    public static SecretKey getWrappingKey() throws IOException, KeyStoreException, NoSuchAlgorithmException,
            CertificateException, UnrecoverableKeyException, NoSuchProviderException, InvalidAlgorithmParameterException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        Key existing = keyStore.getKey(WRAPPING_KEY_ALIAS, null);
        if (existing instanceof SecretKey) {
            return (SecretKey) existing;
        }
        KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // 3 is PURPOSE_ENCRYPT | PURPOSE_DECRYPT.
        generator.init(new KeyGenParameterSpec.Builder(WRAPPING_KEY_ALIAS, 3)
                .setBlockModes("GCM")
                .setEncryptionPaddings("NoPadding")
                .setKeySize(256)
                .build());
        return generator.generateKey();
    }

    /**
     * Encrypts the key with AES-GCM under the wrapping key: [iv length][iv][ciphertext and tag].
     */
    public static byte[] wrapKey(byte[] key) throws IOException, KeyStoreException, NoSuchAlgorithmException,
            CertificateException, UnrecoverableKeyException, NoSuchProviderException, InvalidAlgorithmParameterException,
            NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, getWrappingKey());
        byte[] iv = cipher.getIV();
        byte[] sealed = cipher.doFinal(key);
        byte[] out = new byte[1 + iv.length + sealed.length];
        out[0] = (byte) iv.length;
        System.arraycopy(iv, 0, out, 1, iv.length);
        System.arraycopy(sealed, 0, out, 1 + iv.length, sealed.length);
        return out;
    }

    /**
     * OutlinedTextFieldDefaults.Container(enabled, isError, interactionSource, modifier, colors, shape,
     * focusedBorderThickness, unfocusedBorderThickness), called on the defaults object: the outlined
     * container is a box of the modifier behind the field (the stand-in renderer draws no outline).
     */
    public void invoke(boolean enabled, boolean isError, TextStyleSpec interactionSource, Modifier modifier, TextFieldState colors,
            Shape shape, float focusedBorderThickness, float unfocusedBorderThickness, Composer composer, int changed, short defaults) {
        composer.startReplaceGroup(-818661242);
        BoxLayouts.layout(composer, BoxLayouts.measurePolicy(AlignmentDefaults.DEFAULT, true), modifier != null ? modifier : pr1.a, null);
        composer.endReplaceGroup();
    }
}
