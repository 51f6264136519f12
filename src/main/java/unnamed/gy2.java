package unnamed;

/** The first argument of hy2.a. */
public final class gy2 {
}
