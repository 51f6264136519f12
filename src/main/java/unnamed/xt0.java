package unnamed;

/** FontFamily.Resolver under its short name. */
public interface xt0 extends FontResolver {
}
