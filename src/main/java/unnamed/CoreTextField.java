/*
 * Builds a text field out of nested box layouts: an outer layout (policy ti2) holds a box that
 * carries the field's semantics element and draws the decoration, followed by the optional
 * trailing icon. The decoration lambda hands the raw value and an inner lambda to xk0.a together
 * with the label, placeholder, icons and flags, and the inner lambda lays out a Text of the shown
 * string. FieldElement copies its parameters onto a FieldNode on create and on update. The node
 * publishes SetText, which goes to onValueChange, and an IME action, which goes through its
 * ImeActionHandler.
 */
package unnamed;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The legacy CoreTextField as the material text fields call it: a layout node whose semantics merge
 * its decoration (label, placeholder, icons) and take SetText (handed to onValueChange) and the IME
 * action (run through ImeActionHandler with the field's KeyboardActions); the inner text field is a
 * Text of the value (masked with bullets for a password).
 */
public final class CoreTextField {
    private CoreTextField() {
    }

    /**
     * TextField / OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label,
     * placeholder, leadingIcon, trailingIcon, isError, password, keyboardActions, singleLine, maxLines).
     */
    public static void field(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
            TextStyle textStyle, g50 label, g50 placeholder, g50 leadingIcon, Function2 trailingIcon, boolean isError,
            boolean password, KeyboardActions keyboardActions, boolean singleLine, int maxLines, Composer composer) {
        // The group opened here is closed at the end of field, and nothing returns early, so the
        // composer's groups stay balanced.
        composer.startReplaceGroup(-1922450045);
        TextStyle base = (TextStyle) composer.consume(TextKt.LocalTextStyle);
        // A null textStyle keeps the ambient LocalTextStyle as it is; otherwise the given style is
        // merged over it.
        TextStyle style = textStyle != null ? base.merge(textStyle) : base;
        // One bullet per character, so a 5-character password shows 5 bullets; only the decoration
        // below still receives the unmasked value.
        String shown = password ? "\u2022".repeat(value.length()) : value;
        // singleLine takes precedence over maxLines, and a non-positive maxLines means no limit:
        // singleLine false with maxLines 0 gives Integer.MAX_VALUE, with maxLines 3 gives 3.
        int lines = singleLine ? 1 : maxLines > 0 ? maxLines : Integer.MAX_VALUE;
        fw0 inner = (c, ch) -> {
            BoxLayouts.layout((Composer) c, new TextKt.TextPolicy(shown, style, !singleLine, lines),
                    pr1.a.then(new TextKt.TextElement(shown, style)), null);
            return Unit.INSTANCE;
        };
        Function2 decoration = (c, ch) -> {
            xk0.a(value, inner, null, label, placeholder, leadingIcon, singleLine, enabled, isError, null,
                    new s42(16f, 8f, 16f, 8f), null, null, (gx0) c, 0, 0);
            return Unit.INSTANCE;
        };
        // The trailing icon sits beside the field's node, so a clickable icon stays its own node.
        Function2 trailing = trailingIcon;
        // The semantics box with the decoration is laid out first and the trailing icon after it,
        // as a sibling.
        Function2 row = (c, ch) -> {
            BoxLayouts.layout((Composer) c, BoxLayouts.measurePolicy(AlignmentDefaults.DEFAULT, true),
                    pr1.a.then(new FieldElement(onValueChange, enabled, readOnly, password, keyboardActions)), decoration);
            if (trailing != null) {
                trailing.invoke(c, 0);
            }
            return Unit.INSTANCE;
        };
        BoxLayouts.layout(composer, new ti2(false, null, Bias.CenterVertically), modifier != null ? modifier : pr1.a, row);
        composer.endReplaceGroup();
    }

    /** The field's semantics element (the text field semantics modifier). */
    static final class FieldElement extends AbstractStateFactory {
        /**
         * Element fields are copied onto the node by update and compared by equals.
         */
        final Function1 onValueChange;
        final boolean enabled;
        final boolean readOnly;
        final boolean password;
        final KeyboardActions keyboardActions;

        FieldElement(Function1 onValueChange, boolean enabled, boolean readOnly, boolean password, KeyboardActions keyboardActions) {
            this.onValueChange = onValueChange;
            this.enabled = enabled;
            this.readOnly = readOnly;
            this.password = password;
            this.keyboardActions = keyboardActions;
        }

        @Override
        public State create() {
            FieldNode node = new FieldNode();
            update(node);
            return node;
        }

        @Override
        public void update(State node) {
            FieldNode n = (FieldNode) node;
            // Every field is reassigned, and semantics are invalidated only when the node is
            // attached, so the changed flags and actions take effect.
            n.onValueChange = onValueChange;
            n.enabled = enabled;
            n.readOnly = readOnly;
            n.password = password;
            n.imeHandler.keyboardActions = keyboardActions;
            if (n.isAttached) {
                n.invalidateSemantics();
            }
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof FieldElement)) {
                return false;
            }
            FieldElement o = (FieldElement) other;
            // Callbacks and keyboardActions are compared by reference, so a new lambda instance
            // makes the elements unequal and leads to update.
            return o.onValueChange == onValueChange && o.enabled == enabled && o.readOnly == readOnly
                    && o.password == password && o.keyboardActions == keyboardActions;
        }

        @Override
        public int hashCode() {
            return Objects.hash(onValueChange, enabled, readOnly, password, keyboardActions);
        }
    }

    static final class FieldNode extends State implements SemanticsProvider {
        Function1 onValueChange;
        boolean enabled;
        boolean readOnly;
        boolean password;
        /**
         * Starts with no actions; update installs the element's keyboardActions.
         */
        final ImeActionHandler imeHandler = new ImeActionHandler(null);

        boolean setText(Object text) {
            // A disabled or read-only field refuses the SetText action: it returns false and
            // onValueChange is never called.
            if (!enabled || readOnly) {
                return false;
            }
            // String.valueOf turns a null text into the string "null".
            onValueChange.invoke(String.valueOf(text));
            return true;
        }

        boolean performDone() {
            // With no keyboardActions the action reports false without asking the handler.
            return imeHandler.keyboardActions != null && imeHandler.performImeAction(7);
        }

        @Override
        public void applySemantics(SemanticsConfig config) {
            config.set(SemanticsKeys.IS_EDITABLE, Unit.INSTANCE);
            config.set(SemanticsKeys.SET_TEXT, new SemanticsAction(null, (Function1) this::setText));
            config.set(SemanticsKeys.ON_IME_ACTION, new SemanticsAction(null, (kotlin.jvm.functions.Function0) this::performDone));
            // PASSWORD and DISABLED are set only when they apply, so their absence means a plain,
            // enabled field.
            if (password) {
                config.set(SemanticsKeys.PASSWORD, Unit.INSTANCE);
            }
            if (!enabled) {
                config.set(SemanticsKeys.DISABLED, Unit.INSTANCE);
            }
        }

        @Override
        public boolean mergesDescendants() {
            // Returning true merges the descendants' semantics, such as the label and placeholder,
            // into this node.
            return true;
        }
    }
}
