package unnamed;

import java.util.LinkedHashMap;

/**
 * The mutable builder of a persistent map.
 */
public class p72 extends LinkedHashMap<Object, Object> {
}
