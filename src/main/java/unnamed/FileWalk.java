package unnamed;

import java.io.File;
import java.util.Iterator;
import kotlin.sequences.Sequence;

/**
 * The files under start, children before their directory (Kotlin's File.walkBottomUp()).
 */
public final class FileWalk implements Sequence {
    public final File start;

    public FileWalk(File start) {
        this.start = start;
    }

    @Override
    public final Iterator iterator() {
        return new FileWalkIterator(this);
    }
}
