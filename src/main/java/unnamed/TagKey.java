package unnamed;

import java.util.HashMap;

/** A typed key of camera metadata; registry holds the keys made so far by name. */
public final class TagKey {
    public static final HashMap registry = new HashMap();

    public final String name;
    public final Class type;

    public TagKey(String name, Class type) {
        this.name = name;
        this.type = type;
    }
}
