package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.Base64;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.collections.builders.ListBuilder;
import kotlin.collections.EmptyList;

/**
 * Encrypted wallet backup format (v2) as portable text.
 *
 *  v2 plaintext (JSON, then AES-256-GCM encrypted):
 *    {
 *      "v": 2,
 *      "k": "<base64 32-byte wallet private key>",
 *      "n": "<wallet name, 1..32 chars>",
 *      "a": "<optional avatar>",      (omitted if absent)
 *      "c": [ {"k": "<base64 32-byte private key>", "n": "<key name>", "v": <bool>, "a": "<avatar>"}, ... ],
 *      "g": [ {"o": ["<base64 op>", ...], "i": "<avatar>", "m": <bool>}, ... ]   (omitted if empty)
 *    }
 *
 *  Text format: "wtbackup:2:<base64url(salt(16) || iv(12) || ciphertext+tag)>"
 *  Inner key: PBKDF2-HMAC-SHA256(password, salt, 120000 iterations → 256-bit key)
 *
 *  v1: "wtbackup:1:" decrypts the legacy blob  k(32) || n(rest)  → single key, no extras.
 */
public abstract class WalletBackup {

    private static final int SALT_LEN = 16;
    private static final int IV_LEN = 12;
    private static final int PBKDF2_ITERS = 120_000;
    private static final int KEY_BITS = 256;
    private static final int GCM_TAG_BITS = 128;

    public static final SecureRandom secureRandom = new SecureRandom();



    public static byte[] deriveKey(String password, byte[] salt) throws NoSuchAlgorithmException, InvalidKeySpecException {
        char[] passwordChars = password.toCharArray();
        PBEKeySpec spec = new PBEKeySpec(passwordChars, salt, PBKDF2_ITERS, KEY_BITS);
        try {
            SecretKeyFactory f = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
            return f.generateSecret(spec).getEncoded();
        }
        finally {
            spec.clearPassword();
            java.util.Arrays.fill(passwordChars, '\u0000');
        }
    }

    /** Encrypt a wallet (key + display name + extra keys + profile/group ops) → printable text. */
    public static String encryptBackup(
            byte walletKey[],
            String walletName,
            String password,
            ArrayList<KeyEntry> extraKeys,
            String walletAvatar,
            ArrayList<BackupGroup> groups
    ) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        if (walletKey.length != 32) {
            Checks.fail("private key must be 32 bytes");
            return null;
        }
        if (password.length() < 6) {
            Checks.fail("password must be at least 6 chars");
            return null;
        }
        String name = Strings.trim(walletName).toString();
        if (name.length() < 1 || name.length() >= 33) {
            Checks.fail("display name must be 1..32 chars");
            return null;
        }
        Base64.Encoder b64 = Base64.getEncoder();

        JSONArray cArr = new JSONArray();
        for (KeyEntry e : extraKeys) {
            if (e.key.length != 32)
                continue;
            String n = Strings.trim(e.name).toString();
            if (n.isEmpty())
                continue;
            JSONObject o = new JSONObject().put("k", b64.encodeToString(e.key)).put("n", n);
            if (e.perDevice)
                o.put("v", true);
            if (e.avatar != null) {
                String a = Base64Utils.normalize(e.avatar);
                if (a != null)
                    o.put("a", a);
            }
            cArr.put(o);
        }
        JSONArray gArr = new JSONArray();
        for (BackupGroup g : groups) {
            if (g.ops.isEmpty())
                continue;
            JSONArray opsArr = new JSONArray();
            for (byte[] op : g.ops) opsArr.put(b64.encodeToString(op));
            JSONObject o = new JSONObject().put("o", opsArr);
            if (g.imageBase64 != null) {
                String i = Base64Utils.normalize(g.imageBase64);
                if (i != null)
                    o.put("i", i);
            }
            if (g.muted)
                o.put("m", true);
            gArr.put(o);
        }
        JSONObject v2 = new JSONObject()
                .put("v", 2)
                .put("k", b64.encodeToString(walletKey))
                .put("n", name)
                .put("c", cArr);
        if (walletAvatar != null) {
            String a = Base64Utils.normalize(walletAvatar);
            if (a != null)
                v2.put("a", a);
        }
        if (gArr.length() > 0)
            v2.put("g", gArr);
        byte[] plaintext = v2.toString().getBytes(TextCharsets.DEFAULT);

        byte[] salt = new byte[SALT_LEN];
        secureRandom.nextBytes(salt);
        byte[] iv = new byte[IV_LEN];
        secureRandom.nextBytes(iv);
        byte[] derivedKey = deriveKey(password, salt);
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(derivedKey, "AES"), new GCMParameterSpec(GCM_TAG_BITS, iv));
            byte[] ciphertext = cipher.doFinal(plaintext);

            byte[] blob = ByteArrays.concat(ByteArrays.concat(salt, iv), ciphertext);
            return "wtbackup:2:" + Base64.getUrlEncoder().withoutPadding().encodeToString(blob);
        } finally {
            java.util.Arrays.fill(derivedKey, (byte) 0);
            java.util.Arrays.fill(plaintext, (byte) 0);
        }
    }

    /** Legacy v1 plaintext → single key, no extras. */
    public static BackupContents parseLegacyBackup(byte[] plaintext) {
        if (plaintext.length <= 32) {
            Checks.fail("corrupt backup payload");
            return null;
        }
        byte[] key = ByteArrays.copyOfRange(plaintext, 0, 32);
        String name = Strings.trim(new String(plaintext, 32, plaintext.length - 32, TextCharsets.DEFAULT)).toString();
        if (name.length() < 1 || name.length() >= 33) {
            Checks.fail("display name must be 1..32 chars");
            return null;
        }
        EmptyList empty = EmptyList.INSTANCE;
        return new BackupContents(key, name, empty, null, empty);
    }

    /** v2 plaintext JSON → full backup ("g" is optional). */
    public static BackupContents parseV2Backup(byte[] plaintext) throws JSONException {
        JSONObject v2;
        try {
            v2 = new JSONObject(new String(plaintext, TextCharsets.DEFAULT));
        }
        catch (Exception ex) {
            throw new IllegalArgumentException("corrupt v2 backup json", ex);
        }
        if (v2.optInt("v", 0) != 2) {
            Checks.fail("unsupported backup version");
            return null;
        }
        byte[] key = Base64.getDecoder().decode(v2.getString("k"));
        if (key.length != 32) {
            Checks.fail("corrupt private key");
            return null;
        }
        String name = Strings.trim(v2.getString("n")).toString();
        if (name.length() < 1 || name.length() >= 33) {
            Checks.fail("display name must be 1..32 chars");
            return null;
        }
        String walletAvatar = null;
        String av = v2.optString("a", "");
        if (av.length() > 0)
            walletAvatar = Base64Utils.normalize(av);

        ListBuilder result = CollectionUtils2.newList();
        JSONArray cArr = v2.optJSONArray("c");
        if (cArr != null) for (int i = 0, n = cArr.length(); i < n; ++i) {
            JSONObject k = cArr.optJSONObject(i);
            if (k == null)
                continue;
            byte[] pk;
            try {
                pk = Base64.getDecoder().decode(k.optString("k", ""));
            } catch (IllegalArgumentException iae) {
                continue;
            }
            String keyName = Strings.trim(k.optString("n", "")).toString();
            if (pk.length != 32 || keyName.isEmpty())
                continue;
            boolean perDevice = k.optBoolean("v", false);
            String keyAvatar = null;
            String kav = k.optString("a", "");
            if (kav.length() > 0)
                keyAvatar = Base64Utils.normalize(kav);
            result.add(new KeyEntry(pk, keyName, perDevice, keyAvatar));
        }
        ListBuilder extraKeys = CollectionUtils2.build(result);

        ListBuilder groupResult = CollectionUtils2.newList();
        JSONArray gArr = v2.optJSONArray("g");
        if (gArr != null) for (int i = 0, n = gArr.length(); i < n; ++i) {
            JSONObject g = gArr.optJSONObject(i);
            if (g == null)
                continue;
            JSONArray opsArr = g.optJSONArray("o");
            if (opsArr == null)
                continue;
            ArrayList<byte[]> ops = new ArrayList<>(opsArr.length());
            boolean ok = true;
            for (int j = 0, m = opsArr.length(); j < m; ++j) {
                String b64 = opsArr.optString(j, "");
                if (b64.length() == 0) {
                    ok = false;
                    break;
                }
                byte[] op;
                try {
                    op = Base64.getDecoder().decode(b64);
                } catch (IllegalArgumentException iae) {
                    ok = false;
                    break;
                }
                if (op.length == 0) {
                    ok = false;
                    break;
                }
                ops.add(op);
            }
            if (!ok || ops.isEmpty())
                continue;
            String img = null;
            String gi = g.optString("i", "");
            if (gi.length() > 0)
                img = Base64Utils.normalize(gi);
            boolean muted = g.optBoolean("m", false);
            groupResult.add(new BackupGroup(ops, img, muted));
        }
        ListBuilder groups = CollectionUtils2.build(groupResult);

        return new BackupContents(key, name, extraKeys, walletAvatar, groups);
    }

    /** Parses either a v1 or v2 backup text. Returns version + payload after the prefix. */
    public static ValuePair parseHeader(String text) {
        int i2 = Strings.indexOf(text, "wtbackup:2:", 0, true, 2);
        int i1 = Strings.indexOf(text, "wtbackup:1:", 0, true, 2);
        int version;
        int start;
        if (i2 >= 0 && (i1 < 0 || i2 <= i1)) {
            version = 2;
            start = i2 + "wtbackup:2:".length();
        } else if (i1 >= 0) {
            version = 1;
            start = i1 + "wtbackup:1:".length();
        } else {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        int i = start;
        int n = text.length();
        while (i < n) {
            char c = text.charAt(i);
            if (c == '\u200B' || c == '\uFEFF' || c == '\u00A0') {
                ++i;
                continue;
            }
            if (CharChecks.isWhitespace(c)) {
                do {
                    ++i;
                } while (i < n && (CharChecks.isWhitespace(text.charAt(i)) || text.charAt(i) == '\u200B' || text.charAt(i) == '\uFEFF' || text.charAt(i) == '\u00A0'));
                if (i >= n)
                    break;
                // Whitespace is skipped only if the next token still consists of base64 characters.
                boolean glued = true;
                for (int k = i; k < n && !CharChecks.isWhitespace(text.charAt(k)); ++k) {
                    char d = text.charAt(k);
                    if (!('A' <= d && d < '[') && !('a' <= d && d < '{') && !('0' <= d && d < ':') && d != '-' && d != '_' && d != '+' && d != '/' && d != '=') {
                        glued = false;
                        break;
                    }
                }
                if (glued)
                    continue;
                break;
            }
            if (('A' <= c && c < '[') || ('a' <= c && c < '{') || ('0' <= c && c < ':') || c == '-' || c == '_') {
                sb.append(c);
            } else if (c == '+') {
                sb.append('-');
            } else if (c == '/') {
                sb.append('_');
            } else if (c == '=') {
                // padding is dropped
            } else {
                break;
            }
            ++i;
        }
        if (sb.length() == 0)
            return null;
        return new ValuePair(version, sb.toString());
    }

    public static BackupContents decryptBackup(String text, String password) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        ValuePair header = parseHeader(text);
        if (header == null) {
            Checks.fail("invalid backup prefix");
            return null;
        }
        int version = ((Number) header.first).intValue();
        String blobPart = (String) header.second;

        if (password.length() < 6) {
            Checks.fail("password must be at least 6 chars");
            return null;
        }
        byte[] blob = Base64.getUrlDecoder().decode(blobPart);
        if (blob.length <= 76) {
            Checks.fail("backup data too short");
            return null;
        }
        byte[] salt = ByteArrays.copyOfRange(blob, 0, SALT_LEN);
        byte[] iv = ByteArrays.copyOfRange(blob, SALT_LEN, SALT_LEN + IV_LEN);
        byte[] ciphertext = ByteArrays.copyOfRange(blob, SALT_LEN + IV_LEN, blob.length);
        byte[] derivedKey = deriveKey(password, salt);
        byte[] data = null;
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(derivedKey, "AES"), new GCMParameterSpec(GCM_TAG_BITS, iv));
            data = cipher.doFinal(ciphertext);
            return version == 2 ? parseV2Backup(data) : parseLegacyBackup(data);
        } finally {
            java.util.Arrays.fill(derivedKey, (byte) 0);
            if (data != null)
                java.util.Arrays.fill(data, (byte) 0);
        }
    }
}
