/*
 * Holds one static ComposeLocalKey, created when the class initializes.
 */
package unnamed;

public abstract class LambdaHolder {
    public static final ComposeLocalKey instance = new ComposeLocalKey(new DefaultLocalProvider((byte) 24), (byte) 0);
}
