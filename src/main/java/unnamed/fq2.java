package unnamed;

/** camera-core's SessionConfig.ErrorListener: a(config) is told the config's surfaces need a reset. */
public interface fq2 {
    void a(iq2 sessionConfig);
}
