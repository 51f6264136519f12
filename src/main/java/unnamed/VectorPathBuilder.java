package unnamed;

import java.util.ArrayList;

/** PathBuilder under the title lambdas' name; nodes is its command list. */
public final class VectorPathBuilder extends PathBuilder {
    public final ArrayList nodes = commands;

    public VectorPathBuilder(byte variant) {
        super(variant);
    }
}
