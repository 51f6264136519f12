package unnamed;

/** Maps a slot id to the key slots are matched by (a lazy layout item's content type). */
public interface KeyMapper {
    Object mapKey(Object key);
}
