package unnamed;

import java.util.HashMap;

/** A VersionedParcel cache (by class name: read and write methods, parcelizer classes). */
public final class SectionTable extends HashMap {
}
