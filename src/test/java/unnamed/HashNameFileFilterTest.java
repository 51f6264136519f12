/*
 * Checks which entries of a folder HashNameFileFilter accepts. With kind 0 only the directory
 * named by 64 lowercase hex characters passes, and with kind 1 only the file named by that hash
 * plus ".b64". Upper case, a 63-character name, a non-hex character, another extension and a
 * directory carrying the ".b64" name are all turned down.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// A plain application: these parts run without the container WalkieApp builds.
@Config(application = Application.class)
public class HashNameFileFilterTest {
    /**
     * 64 lowercase hex characters, the name shape both kinds look for.
     */
    private static final String HASH = "0123456789abcdef".repeat(4);

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private String[] accepted(byte kind) {
        // Sorted so the comparison does not depend on the order listFiles returns.
        String[] names = Arrays.stream(folder.getRoot().listFiles(new HashNameFileFilter(kind)))
                .map(File::getName).sorted().toArray(String[]::new);
        return names;
    }

    @Test
    public void groupDirectoriesAndAvatarFilesAreTold() throws IOException {
        folder.newFolder(HASH);
        folder.newFolder(HASH.toUpperCase());
        folder.newFolder(HASH.substring(1));
        folder.newFile(HASH + ".b64");
        folder.newFile(HASH.replace('a', 'g') + ".b64");
        folder.newFile(HASH + ".png");
        folder.newFolder("f" + HASH.substring(1) + ".b64");

        assertEquals(Arrays.asList(HASH), Arrays.asList(accepted((byte) 0)));
        assertEquals(Arrays.asList(HASH + ".b64"), Arrays.asList(accepted((byte) 1)));
    }
}
