package unnamed;

/** Alignment as AnimatedContent takes it (contentAlignment). */
public interface ItemProvider {
}
