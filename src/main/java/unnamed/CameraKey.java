package unnamed;

/** UseCaseCameraRequestControl.Type: the sources of request parameters that are merged into one request. */
public enum CameraKey {
    SESSION_CONFIG,
    DEFAULT,
    CAMERA2_CAMERA_CONTROL
}
