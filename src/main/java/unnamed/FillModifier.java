package unnamed;

/** A fill modifier (fillMaxWidth / fillMaxSize) as the share and talk screens type it; jq0 values are these. */
public interface FillModifier extends sr1 {
}
