package unnamed;

/** FillElement (fillMaxWidth / fillMaxSize) under its short name; SizeKt's fill modifiers are these. */
public interface jq0 extends sr1, FillSize, FillModifier {
}
