package unnamed;

/**
 * Another R8 name of the composer. Compositions make their composer as a gx, so it is also a
 * gx0, a UiComposer and a Composer.
 */
public final class gx extends gx0 {
    public gx(Composition composition) {
        super(composition);
    }
}
