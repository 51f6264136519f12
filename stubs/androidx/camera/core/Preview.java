package androidx.camera.core;

/**
 * Stand-in for CameraX's Preview use case. The stand-in camera draws no preview; the surface
 * provider is only kept.
 */
public final class Preview extends UseCase {
    private volatile SurfaceProvider surfaceProvider;

    Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    /** Where the preview would be drawn (PreviewView hands one out). */
    public interface SurfaceProvider {
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
