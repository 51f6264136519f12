package unnamed;

/** The extra argument a repository contact action (w01) takes. */
public final class w00 {
}
