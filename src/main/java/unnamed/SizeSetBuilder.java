package unnamed;

import java.util.ArrayList;
import java.util.List;

/** SurfaceCombination: the streams a camera can run at the same time. */
public final class SizeSetBuilder {
    public final List<SizeFactory> configs = new ArrayList<>();

    public final boolean add(SizeFactory config) {
        return configs.add(config);
    }
}
