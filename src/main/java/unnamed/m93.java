package unnamed;

/** The mode an animated value (uc) runs in; compared by identity. */
public final class m93 {
}
