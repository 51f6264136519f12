package androidx.camera.core;

/** Stand-in for CameraX's UseCase: what a camera is bound to (preview, analysis). */
public abstract class UseCase {
}
