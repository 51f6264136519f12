package unnamed;

import android.content.pm.PackageItemInfo;

/** Describes an owner by its package item (info.name is its class name). */
public final class Descriptor {
    public final PackageItemInfo info;

    public Descriptor(PackageItemInfo info) {
        this.info = info;
    }
}
