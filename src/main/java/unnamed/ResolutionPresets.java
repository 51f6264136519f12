package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Surface-combination tables: one PRIV stream per resolution class in a range. */
public final class ResolutionPresets {
    /** Every resolution class, smallest first. */
    public static final SafeLazy PRESETS = new SafeLazy(() -> List.of(ResolutionSize.values()));

    private ResolutionPresets() {
    }

    /** One single-stream PRIV combination for each class from `from` to `to`, both included. */
    public static List<SizeSetBuilder> resolutionsBetween(ResolutionSize from, ResolutionSize to) {
        ArrayList<SizeSetBuilder> result = new ArrayList<>();
        for (int i = from.ordinal(); i <= to.ordinal(); i++) {
            SizeSetBuilder set = new SizeSetBuilder();
            set.add(SizeFactory.create(ImageFormat.PRIV, ResolutionSize.values()[i], ResolutionSelectors.DEFAULT));
            result.add(set);
        }
        return result;
    }
}
