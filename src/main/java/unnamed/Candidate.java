package unnamed;

/** What a Matcher is asked about; the code reads nothing from it. */
public interface Candidate {
}
