package unnamed;

/** Tells whether a candidate matches. */
public interface Matcher {
    boolean matches(Candidate candidate);
}
