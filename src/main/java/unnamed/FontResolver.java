package unnamed;

/** FontFamily.Resolver, the value of the font family resolver local (text layout resolves fonts through it). */
public interface FontResolver {
}
