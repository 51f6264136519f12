package unnamed;

import androidx.camera.core.ImageProxy;

/** A plane of a frame that can also hand out what it wraps. */
public interface PlaneProxy extends ImageProxy.PlaneProxy {
    Object unwrap(Class cls);
}
