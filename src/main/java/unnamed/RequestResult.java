package unnamed;

/** What a RequestFactory builds: the request keys or parameters a camera control asks for. */
public interface RequestResult {
}
