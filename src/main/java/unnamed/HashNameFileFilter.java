/*
 * Filters files by the shape of their names. Kind 0 accepts directories named by exactly 64
 * lowercase hexadecimal digits. Any other kind accepts regular files named by 64 such digits
 * followed by ".b64". Everything else reaches the final return and is rejected.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

public final class HashNameFileFilter implements FileFilter {
    public final byte kind;

    public HashNameFileFilter(byte i) {
        kind = i;
    }

    @Override
    public final boolean accept(File file) {
        switch (kind) {
            case 0 -> {
                boolean v = false;
                // '0' to '9' are matched by c < ':' and 'a' to 'f' by c < 'g', so a single
                // uppercase 'A' anywhere in the name rejects it.
                if (file.isDirectory() && file.getName().length() == 64) {
                    String name = file.getName();
                    for (int i = 0; i < name.length(); i++) {
                        char c = name.charAt(i);
                        if (('0' <= c && c < ':') || ('a' <= c && c < 'g')) {
                            v = true;
                        } else {
                            // The first character outside the set returns false at once; v only
                            // records that the loop ran at least once.
                            return false;
                        }
                    }
                    if (v) {
                        return true;
                    }
                }
            }
            default -> {
                boolean v = false;
                {
                    if (file.isFile()) {
                        String s = file.getName();
                        // 68 is 64 digits plus the four characters of ".b64", so only the first 64
                        // characters are checked.
                        if (s.endsWith(".b64") && file.getName().length() == 68) {
                            String fname = file.getName();
                            String hash = fname.substring(0, 64);
                            for (int i = 0; i < hash.length(); i++) {
                                char c = hash.charAt(i);
                                if (('0' <= c && c < ':') || ('a' <= c && c < 'g')) {
                                    v = true;
                                } else {
                                    return false;
                                }
                            }
                            if (v) {
                                return true;
                            }
                        }
                    }
                }
            }
        }

        return false;
    }
}
