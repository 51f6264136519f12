package unnamed;

/**
 * R8 name of the array map (androidx.collection's ArrayMap) over ct2.
 */
public class yi extends ct2 {
}
