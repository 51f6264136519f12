package unnamed;

/** A fill modifier (fillMaxWidth / fillMaxSize) as the talk screen types it; jq0 values are these. */
public interface FillSize extends sr1 {
}
