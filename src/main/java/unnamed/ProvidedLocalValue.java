/*
 * Hands every argument straight to StateSpec and adds nothing, so a value made by the providers
 * can be told apart by its type.
 */
package unnamed;

/** androidx.compose.runtime.ProvidedValue as the providers make it. */
public final class ProvidedLocalValue extends StateSpec {
    public ProvidedLocalValue(StateMediator local, Object value, boolean hasExplicitValue, boolean mutable, Policy policy, ChannelAction calculation) {
        super(local, value, hasExplicitValue, mutable, policy, calculation);
    }
}
