// Stand-in for the device's "AndroidKeyStore" JCA provider, which does not exist under Robolectric.
// It offers the two services the app uses: KeyStore "AndroidKeyStore" and KeyGenerator "AES" with a
// KeyGenParameterSpec. Keys are plain AES keys kept in files under wtalk-keystore (one file per
// alias) in the app's kept data folder (system property walkie.data) or else java.io.tmpdir, so an
// identity wrapped in one run can be unwrapped in the next, as on a device.
// install() registers it; call it before the app starts (test setup, host runner).
package com.valleto.stubs;

import android.security.keystore.KeyGenParameterSpec;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class AndroidKeyStoreStandIn extends Provider {
    private static final File DIR =
            new File(System.getProperty("walkie.data", System.getProperty("java.io.tmpdir")), "wtalk-keystore");

    public AndroidKeyStoreStandIn() {
        super("AndroidKeyStore", "1.0", "Robolectric stand-in for the Android Keystore");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", Generator.class.getName());
    }

    /** Registers the provider once. */
    public static synchronized void install() {
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new AndroidKeyStoreStandIn());
        }
    }

    static File fileOf(String alias) {
        return new File(DIR, alias.replaceAll("[^A-Za-z0-9_.-]", "_") + ".key");
    }

    static SecretKey read(String alias) {
        File file = fileOf(alias);
        if (!file.isFile()) {
            return null;
        }
        try {
            // Returns a SecretKeySpec whose getEncoded gives the raw key bytes, unlike the Android
            // Keystore, whose keys never expose their material.
            return new SecretKeySpec(Files.readAllBytes(file.toPath()), "AES");
        } catch (IOException e) {
            return null;
        }
    }

    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            return read(alias);
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            File file = fileOf(alias);
            return file.isFile() ? new Date(file.lastModified()) : null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            // Refuses every import, and setEntry also ends here through KeyStoreSpi's default,
            // while the Android Keystore imports keys given with KeyProtection.
            throw new UnsupportedOperationException("keys are made with KeyGenerator");
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException("keys are made with KeyGenerator");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineDeleteEntry(String alias) {
            fileOf(alias).delete();
        }

        @Override
        public Enumeration<String> engineAliases() {
            ArrayList<String> aliases = new ArrayList<>();
            String[] names = DIR.list();
            if (names != null) {
                for (String name : names) {
                    if (name.endsWith(".key")) {
                        aliases.add(name.substring(0, name.length() - 4));
                    }
                }
            }
            return Collections.enumeration(aliases);
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return fileOf(alias).isFile();
        }

        @Override
        public int engineSize() {
            return Collections.list(engineAliases()).size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return engineContainsAlias(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        /**
         * Does nothing, unlike the Android Keystore, which throws UnsupportedOperationException on
         * store.
         */
        @Override
        public void engineStore(OutputStream stream, char[] password) {
        }

        /**
         * Ignores the stream, while the Android Keystore accepts only null; keys are read from
         * their files at each lookup instead.
         */
        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }

    public static final class Generator extends KeyGeneratorSpi {
        private String alias;
        private int keySize = 256;
        private SecureRandom random = new SecureRandom();

        @Override
        protected void engineInit(SecureRandom random) {
            throw new IllegalStateException("a KeyGenParameterSpec is required");
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            if (!(params instanceof KeyGenParameterSpec)) {
                throw new InvalidAlgorithmParameterException("KeyGenParameterSpec required");
            }
            KeyGenParameterSpec spec = (KeyGenParameterSpec) params;
            // Only alias and size are taken: purposes, block modes and padding in the spec are
            // ignored, unlike the Android Keystore, which enforces them on each Cipher use.
            this.alias = spec.getKeystoreAlias();
            if (spec.getKeySize() > 0) {
                this.keySize = spec.getKeySize();
            }
            if (random != null) {
                this.random = random;
            }
        }

        @Override
        protected void engineInit(int keySize, SecureRandom random) {
            throw new IllegalStateException("a KeyGenParameterSpec is required");
        }

        @Override
        protected SecretKey engineGenerateKey() {
            byte[] bytes = new byte[keySize / 8];
            random.nextBytes(bytes);
            try {
                DIR.mkdirs();
                Files.write(fileOf(alias).toPath(), bytes);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return new SecretKeySpec(bytes, "AES");
        }
    }
}
