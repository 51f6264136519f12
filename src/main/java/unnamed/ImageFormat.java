package unnamed;

/** SurfaceConfig.ConfigType: the kind of stream a surface carries. */
public enum ImageFormat {
    PRIV,
    YUV,
    JPEG,
    RAW
}
