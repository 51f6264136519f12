/*
 * Builds the group screen's reusable Compose pieces: a padded card surface, a title row with an
 * optional count and trailing action, one segmented option, a member row, a text button and two
 * padding helpers. Most of them open a keyed replace group on the Composer they are given and read
 * the theme through composer.consume, so callers must run them inside composition and in a stable
 * order. Card content, header actions and labels are caller lambdas, invoked with the child
 * composer the layout hands them.
 */
package unnamed;

import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The group screen's list pieces: cards, section headers and padding helpers. */
public final class ListItems {
    private ListItems() {
    }

    /**
     * A card: a full-width rounded surface (clickable when onClick is given) whose content is a
     * column inside 14 dp of padding. Bits of defaults: 1 modifier, 2 container colour, 4 content
     * colour, 8 onClick.
     */
    public static void card(Modifier modifier, long containerColor, long contentColor, ClickHandler onClick, Function3 content,
            Composer composer, int changed, int defaults) {
        // Start and end of this replace group must pair up, so the card's slots stay separate from
        // its siblings' during recomposition.
        composer.startReplaceGroup(-1003520470);
        ThemeValues theme = (ThemeValues) composer.consume(dp1.a);
        // Bit 1 or a null modifier falls back to full width. The home list rows pass defaults 7
        // with a click handler and 15 without, so for them the modifier and both colours always
        // take their defaults.
        Modifier base = (defaults & 1) != 0 || modifier == null ? SizeKt.FILL_MAX_WIDTH : modifier;
        // The card becomes clickable only when bit 8 is clear and a handler exists; with defaults
        // 15 a non-null onClick would still be ignored.
        if ((defaults & 8) == 0 && onClick != null) {
            base = ResultUtils.clickable(base, true, null, null, onClick, 6);
        }
        // A containerColor of 0 is treated like bit 2 and yields the theme's onSurface at 0.06
        // alpha.
        long container = (defaults & 2) != 0 || containerColor == 0L ? FloatWrapper.withAlpha(0.06f, theme.colorScheme.onSurface) : containerColor;
        // With bit 4 set, Surface receives 0 instead of the caller's content colour.
        long foreground = (defaults & 4) != 0 ? 0L : contentColor;
        // The column puts 6 dp between children, aligns them to the start and pads 14 dp on every
        // side; the caller's content gets the layout scope singleton and a changed value of 0.
        Function2 column = (c, ch) -> {
            BoxLayouts.layout((Composer) c, new ColumnPolicy(new Padding(6f), Bias.Start), SizeKt.padding(SizeKt.FILL_MAX_WIDTH, 14f),
                    (c2, ch2) -> content.invoke(LayoutScope.INSTANCE, c2, 0));
            return Unit.INSTANCE;
        };
        // The corner shape uses the same 14 dp as the inner padding.
        SurfaceKt.Surface(base, container, foreground, ShapeFactory.forWidth(14f), column, composer, 0, 0);
        composer.endReplaceGroup();
    }

    /** A section title row: the title, its count (when given) and an action at the end. */
    public static void sectionHeader(String title, Integer count, Function2 action, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1524313209);
        ThemeValues theme = (ThemeValues) composer.consume(dp1.a);
        // The row has 8 dp gaps, is centred vertically, and has 4 dp vertical and no horizontal
        // padding.
        BoxLayouts.layout(composer, new RowPolicy(new Padding(8f), Bias.CenterVertically), SizeKt.padding(SizeKt.FILL_MAX_WIDTH, 0f, 4f),
                (c, ch) -> {
                    Composer cc = (Composer) c;
                    TextKt.Text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, theme.typography.titleSmall, cc, 0, 0, 131070);
                    // Optional parts sit in their own replace groups, so a count or action
                    // appearing or disappearing does not shift the slots of what follows.
                    if (count != null) {
                        cc.startReplaceGroup(-1524313001);
                        // The count is drawn in onSurfaceVariant with labelMedium; a null count
                        // draws nothing, while 0 still shows "0".
                        TextKt.Text(String.valueOf(count), null, theme.colorScheme.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                theme.typography.labelMedium, cc, 0, 0, 131066);
                        cc.endReplaceGroup();
                    }
                    // A weight-1 spacer takes the remaining width, pushing the action to the row's
                    // end even when there is no count.
                    ComposeStringResources.spacer(cc, new WeightModifier(1f, true));
                    if (action != null) {
                        cc.startReplaceGroup(-1524312875);
                        action.invoke(cc, 0);
                        cc.endReplaceGroup();
                    }
                    return Unit.INSTANCE;
                });
        composer.endReplaceGroup();
    }

    /**
     * SegmentedButton(selected, onClick, shape, modifier, enabled, colors, border, contentPadding,
     * interactionSource, icon, label): one option of a single-choice row (role RadioButton, selected
     * in its semantics), its label marked while selected.
     */
    public static void segmentedButton(Object scope, boolean selected, ClickHandler onClick, Object shape, Modifier modifier, boolean enabled,
            Object colors, Object border, Object contentPadding, Object interactionSource, Function2 label, Composer composer, int changed,
            int changed1, int defaults) {
        composer.startReplaceGroup(-1093213581);
        ThemeValues theme = (ThemeValues) composer.consume(dp1.a);
        // The object is created on first composition and reused on every recomposition through the
        // remembered slot, so the button element always gets the same instance.
        Object source = composer.rememberedValue();
        if (source == Composer.EMPTY) {
            source = new TextStyleSpec();
            composer.updateRememberedValue(source);
        }
        // The RadioButton role and the selected flag reach the semantics through these two
        // elements; onClick runs through the button element.
        Modifier base = (modifier != null ? modifier : pr1.a).then(new ButtonElement((TextStyleSpec) source, null, true, enabled, null,
                AlignmentSpec.RadioButton, onClick)).then(new ToggleStateElement(selected));
        // Selected options get primary at 20% alpha; unselected ones pass 0 as the container
        // colour.
        long container = selected ? FloatWrapper.withAlpha(0.2f, theme.colorScheme.primary) : 0L;
        SurfaceKt.Surface(base, container, 0L, shape, (c, ch) -> {
            // The label is centred inside 12 dp horizontal and 8 dp vertical padding.
            BoxLayouts.layout((Composer) c, BoxLayouts.measurePolicy(Calculator.Center, false), SizeKt.padding(pr1.a, 12f, 8f), label);
            return Unit.INSTANCE;
        }, composer, 0, 0);
        composer.endReplaceGroup();
    }

    /** A channel member: the avatar (name and picture data) and the name, in a row. */
    public static void memberRow(MemberEntry member, String image, Composer composer, int changed) {
        composer.startReplaceGroup(-1524313210);
        // Children are spaced 8 dp apart and centred vertically across the full width.
        BoxLayouts.layout(composer, new ti2(false, new Padding(8f), Bias.CenterVertically), SizeKt.FILL_MAX_WIDTH, (c, ch) -> {
            Composer row = (Composer) c;
            // The member name is passed both to the 28 dp avatar and to the text beside it.
            b7.q(member.name, image, 28f, 0L, 0L, null, 0L, row, 0, 0);
            TextKt.Text(member.name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, row, 0, 0, 262142);
            return Unit.INSTANCE;
        });
        composer.endReplaceGroup();
    }

    /** TextButton(onClick) { Text(text) }. */
    public static void textButton(String text, ClickHandler onClick, Composer composer) {
        // Unlike the other helpers, this opens no replace group of its own; the key is handed to
        // buttonImpl instead.
        ResultUtils.buttonImpl(onClick, null, true, (Function3) (scope, c, ch) -> {
            TextKt.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 262142);
            return Unit.INSTANCE;
        }, composer, 0, -1434547368);
    }

    /** Modifier.padding(horizontal, vertical). */
    public static sr1 paddingXY(Modifier modifier, float horizontal, float vertical) {
        return SizeKt.padding(modifier, horizontal, vertical);
    }

    /** Modifier.padding(paddingValues) (left to right). */
    public static sr1 withPadding(Modifier modifier, SizeSpec padding) {
        // Start and end are always resolved for left-to-right, so in a right-to-left layout they
        // are not mirrored.
        return SizeKt.padding(modifier, padding.resolveStartOffset(LayoutContext.Ltr), padding.endScale(), padding.resolveEndOffset(LayoutContext.Ltr),
                padding.startScale());
    }
}
