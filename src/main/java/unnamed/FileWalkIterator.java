/*
 * Walks a file tree bottom-up using a stack of levels: the top level hands out its next file, and
 * gotoNext pushes a level for each subdirectory and pops exhausted levels, so a directory comes
 * out only after everything under it.
 */
package unnamed;

import java.io.File;
import java.util.ArrayDeque;
import kotlin.collections.AbstractIterator;

/**
 * Bottom-up walk over a FileWalk (Kotlin's FileTreeWalkIterator): a directory comes after all its
 * contents. A directory that cannot be listed is still returned, with nothing under it.
 */
public final class FileWalkIterator extends AbstractIterator {
    public final ArrayDeque<FileSource> state = new ArrayDeque<>();

    /**
     * A start that is neither a directory nor a file, such as a missing path, ends the iteration
     * before any element.
     */
    public FileWalkIterator(FileWalk walk) {
        File start = walk.start;
        if (start.isDirectory()) {
            this.state.push(new DirectoryState(start));
        } else if (start.isFile()) {
            this.state.push(new OneShotFile(start));
        } else {
            done();
        }
    }

    @Override
    protected final void computeNext() {
        File next = gotoNext();
        if (next != null) {
            setNext(next);
        } else {
            done();
        }
    }

    public final File gotoNext() {
        while (true) {
            FileSource top = this.state.peek();
            if (top == null) {
                return null;
            }
            File file = top.nextFile();
            if (file == null) {
                this.state.pop();
            } else if (file.equals(top.file) || !file.isDirectory()) {
                return file;
            } else {
                this.state.push(new DirectoryState(file));
            }
        }
    }

    /** A directory's children first, then the directory itself. */
    public static final class DirectoryState extends FileSource {
        public boolean rootVisited;
        public File[] fileList;
        public int fileIndex;
        public boolean failed;

        public DirectoryState(File directory) {
            super(directory);
        }

        @Override
        public final File nextFile() {
            // The directory is listed at most once; a null listing sets failed, so the children
            // step is skipped and only the directory itself comes back.
            if (!this.failed && this.fileList == null) {
                this.fileList = this.file.listFiles();
                if (this.fileList == null) {
                    this.failed = true;
                }
            }
            if (this.fileList != null && this.fileIndex < this.fileList.length) {
                return this.fileList[this.fileIndex++];
            }
            if (!this.rootVisited) {
                this.rootVisited = true;
                return this.file;
            }
            return null;
        }
    }
}
