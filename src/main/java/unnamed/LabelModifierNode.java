/*
 * Holds mutable label text, and map returns the node itself whatever the argument.
 */
package unnamed;

public final class LabelModifierNode extends State implements Mapper2 {
    public String text;

    @Override
    public final Object map(Object obj) {
        return this;
    }
}
