package androidx.camera.core;

/** Stand-in for CameraX's ImageInfo: when a frame was taken and how it is turned. */
public interface ImageInfo {
    long getTimestamp();

    int getRotationDegrees();
}
