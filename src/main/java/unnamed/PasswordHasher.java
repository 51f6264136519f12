package unnamed;

import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public abstract class PasswordHasher {
    public static final SecureRandom random = new SecureRandom();

    public static byte[] deriveKey(int iterations, String raw, byte[] salt) {
        try {
            char[] password = raw.toCharArray();
            PBEKeySpec spec = new PBEKeySpec(password,
                    salt,
                    iterations,
                    256);

            try {
                SecretKeyFactory skf = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
                return skf.generateSecret(spec).getEncoded();
            } finally {
                spec.clearPassword();
                Arrays.fill(password, '\u0000');
            }
        } catch (Throwable thrown) {
            // Checked security exceptions propagate unwrapped
            throw sneakyThrow(thrown);
        }
    }

    public static boolean isValidPasswordLength(String pass) {
        int length = pass.length();
        return 6 <= length && length < 65;
    }

    public static PasswordHash createPasswordHash(String raw) {
        if (isValidPasswordLength(raw)) {
            byte[] salt = new byte[16];
            random.nextBytes(salt);
            int iterations = 120000;
            return new PasswordHash(salt, iterations, deriveKey(iterations, raw, salt));
        } else {
            CoroutineIntrinsics.fail("password must be 6..64 chars");
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
