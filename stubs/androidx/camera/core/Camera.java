package androidx.camera.core;

/** Stand-in for CameraX's Camera: what bindToLifecycle hands back. */
public interface Camera {
}
