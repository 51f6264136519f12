package unnamed;

import androidx.camera.core.ImageProxy;

/**
 * The CameraX copy's image (ImageProxy): a camera frame the analysis pipeline passes on and
 * closes.
 */
public interface QueryCursor extends ImageProxy {
}
