package unnamed;

import java.io.File;

/**
 * One level of a file tree walk (Kotlin's FileTreeWalk.WalkState): nextFile hands out the files
 * of this level one by one and null when it is done.
 */
public abstract class FileSource {
    public final File file;

    public FileSource(File file) {
        this.file = file;
    }

    public abstract File nextFile();
}
