package unnamed;

import java.util.List;

/** Helpers of the surface-combination tables. */
public final class SizeSetLists {
    private SizeSetLists() {
    }

    /** Adds the finished combination to the list and starts the next one. */
    public static SizeSetBuilder addAndCreate(List list, SizeSetBuilder finished) {
        list.add(finished);
        return new SizeSetBuilder();
    }
}
