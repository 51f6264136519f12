package unnamed;

/** An interface of the R8-merged TaggedHolder that declares none of the members the code calls. */
public interface HolderContract {
}
