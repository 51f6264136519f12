package unnamed;

/** The kind of surface a stream configuration is for (CameraX's SurfaceConfig.ConfigType). */
public enum ly2 {
    PRIV
}
