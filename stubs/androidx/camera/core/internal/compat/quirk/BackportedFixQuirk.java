package androidx.camera.core.internal.compat.quirk;

import java.util.Collections;
import unnamed.SafeLazy;

/** Stand-in for CameraX's backported-fix quirks: the lazily read list of quirks this device has (none on this host). */
public final class BackportedFixQuirk {
    public static final SafeLazy a = new SafeLazy(() -> Collections.emptyList());

    private BackportedFixQuirk() {
    }
}
