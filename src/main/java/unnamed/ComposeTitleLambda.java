/*
 * Renders one small piece of UI chosen by a fixed kind code. Most kinds emit a single text label
 * from a string resource, some emit an icon with a localized description, two emit a padded badge
 * styled from the theme, and the default kind builds a vector settings icon once and reuses it.
 * The kind is set once in the constructor and read on every invoke call. Invoke takes the composer
 * and an integer flag word, asks the composer whether to run, and then either draws or calls
 * skipToGroupEnd. Every path returns the same Unit object.
 */
package unnamed;

import com.valleto.p2p.R;

import java.util.ArrayList;
import kotlin.Unit;

/**
 * One Lambda2 implementation covers 29 numbered behaviours, cases 0 to 28, plus a default. Any
 * other byte value, negative ones included, falls through to the settings icon branch.
 */
public class ComposeTitleLambda implements Lambda2 {
    /**
     * Picks the switch branch in invoke. Because it is final, a given instance renders the same
     * kind of element on every call.
     */
    public final byte kind;

    /**
     * Stores the byte without a range check. A value such as 29 or -1 is accepted here and later
     * renders the default settings icon.
     */
    public ComposeTitleLambda(byte b) {
        this.kind = b;
    }

    /**
     * The first argument must be the UiComposer and the second a boxed Integer. Any other type
     * throws ClassCastException, and a null second argument throws NullPointerException when it is
     * unboxed. The result is always the Unit taken from UnitResult, whether the content is drawn
     * or skipped.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // These locals are declared once and shared by several branches. The back icon cases fill
        // stringResource and backIcon, and the two badge cases fill stringResource2 and a text
        // style.
        String stringResource;
        IconVector backIcon;
        String stringResource2;
        b63 textStyle;
        b63 textStyle2;
        UiComposer composer = (UiComposer) obj;
        // The caller's flag word. Only its two lowest bits are examined, in the test that guards
        // each branch.
        int intValue = ((Integer) obj2).intValue();
        // The starting modifier that the badge cases extend with padding.
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        Unit unit = UnitResult.INSTANCE;
        // Name passed to the image builder when the default branch constructs the settings icon.
        String str = "Filled.Settings";
        // Each case renders only when the composer does not ask to skip this group.
        switch (this.kind) {
            case 0:
                // shouldExecute gets the lowest bit and whether the low two bits differ from 2.
                // For intValue 0 that is (0, true), for 2 it is (0, false) and for 3 it is (1,
                // true). Every branch uses this same test.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Looks up the title string through the composer and leaves every optional
                    // text argument at 0, null or false. The trailing 0, 0, 262142 are the same in
                    // every plain text case.
                    TextComponent.text(Utils.stringResource(R.string.crash_title, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return unit;
                }
                // When the test fails, nothing is emitted and the composer is told to skip to the
                // end of the current group. Each branch ends with this same fallback.
                composer.skipToGroupEnd();
                return unit;
            case 1:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Cases 1, 16 and 26 run identical code. Each takes the back icon from
                    // ComposableCache and describes it with the action_back string.
                    backIcon = ComposableCache.backIcon();
                    stringResource = Utils.stringResource(R.string.action_back, composer);
                    // The trailing 12 also appears in case 25. Case 27 and the default branch pass
                    // 4 instead, because they also supply an explicit tint color.
                    IconComponent.icon(backIcon, stringResource, null, 0L, composer, 0, 12);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 2:
                // Cases 0, 2 to 10, 12 to 14, 17 to 24 and 28 differ only in the string resource
                // they show. A new label kind can follow this exact pattern.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextComponent.text(Utils.stringResource(R.string.group_create_title, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 3:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextComponent.text(Utils.stringResource(R.string.group_name_label, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 4:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextComponent.text(Utils.stringResource(R.string.group_description_label, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 5:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextComponent.text(Utils.stringResource(R.string.group_password_confirm_label, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 6:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextComponent.text(Utils.stringResource(R.string.group_password_label, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 7:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextComponent.text(Utils.stringResource(R.string.group_password_mismatch, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 8:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextComponent.text(Utils.stringResource(R.string.group_channel_delete_title, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 9:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextComponent.text(Utils.stringResource(R.string.group_channel_create_title, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 10:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextComponent.text(Utils.stringResource(R.string.group_channel_name_label, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 11:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Cases 11 and 15 are identical badges. They show the same active badge string
                    // with padding, the theme label style and the theme secondary color.
                    stringResource2 = Utils.stringResource(R.string.group_channel_active_badge, composer);
                    // The theme is obtained by consuming ContactDialog.themeKey from the composer.
                    // The key is consumed twice: once for typography here and once for the color
                    // scheme on the next line.
                    textStyle = ((ThemeValues) composer.consume(ContactDialog.themeKey)).typography.labelStyle;
                    long j = ((ThemeValues) composer.consume(ContactDialog.themeKey)).colorScheme.secondaryColor;
                    // Unlike the plain text cases, this call passes a modifier, a color and a
                    // style. Its trailing arguments become 48, 0, 131064 instead of 0, 0, 262142.
                    TextComponent.text(stringResource2, LayoutUtils.padded(companion, 8.0f, 2.0f), j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 131064);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 12:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextComponent.text(Utils.stringResource(R.string.group_edit_info, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 13:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextComponent.text(Utils.stringResource(R.string.group_password_set, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 14:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextComponent.text(Utils.stringResource(R.string.group_leave_owner, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 15:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Same output as case 11. Changing one badge without the other makes the two
                    // kinds look different.
                    stringResource2 = Utils.stringResource(R.string.group_channel_active_badge, composer);
                    textStyle2 = ((ThemeValues) composer.consume(ContactDialog.themeKey)).typography.labelStyle;
                    long j2 = ((ThemeValues) composer.consume(ContactDialog.themeKey)).colorScheme.secondaryColor;
                    TextComponent.text(stringResource2, LayoutUtils.padded(companion, 8.0f, 2.0f), j2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer, 48, 0, 131064);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 16:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    backIcon = ComposableCache.backIcon();
                    stringResource = Utils.stringResource(R.string.action_back, composer);
                    IconComponent.icon(backIcon, stringResource, null, 0L, composer, 0, 12);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 17:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Uses the same resource as case 4, so kinds 4 and 17 render identical text.
                    TextComponent.text(Utils.stringResource(R.string.group_description_label, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 18:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Same resource as case 3.
                    TextComponent.text(Utils.stringResource(R.string.group_name_label, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 19:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextComponent.text(Utils.stringResource(R.string.group_leave_title, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 20:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextComponent.text(Utils.stringResource(R.string.group_transfer_title, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 21:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextComponent.text(Utils.stringResource(R.string.group_info_title, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 22:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextComponent.text(Utils.stringResource(R.string.group_delete_title, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 23:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Same resource as case 19.
                    TextComponent.text(Utils.stringResource(R.string.group_leave_title, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 24:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextComponent.text(Utils.stringResource(R.string.group_kick_title, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 25:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The info icon comes from its own cache accessor. Its description is the
                    // group_info_description string, not a short label.
                    IconVector infoIcon = InfoIconCache.infoIcon();
                    String stringResource6 = Utils.stringResource(R.string.group_info_description, composer);
                    IconComponent.icon(infoIcon, stringResource6, null, 0L, composer, 0, 12);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 26:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    backIcon = ComposableCache.backIcon();
                    stringResource = Utils.stringResource(R.string.action_back, composer);
                    IconComponent.icon(backIcon, stringResource, null, 0L, composer, 0, 12);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 27:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The add icon is tinted with the theme accent color, read through the same
                    // theme key, and described by the group_channel_create string.
                    IconVector addIcon = LayoutUtils.addIcon();
                    String stringResource7 = Utils.stringResource(R.string.group_channel_create, composer);
                    IconComponent.icon(addIcon, stringResource7, null, ((ThemeValues) composer.consume(ContactDialog.themeKey)).colorScheme.accentColor, composer, 0, 4);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 28:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextComponent.text(Utils.stringResource(R.string.group_password_label, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            default:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The cached image lives in a static field of Utils. Every instance that
                    // reaches this branch reads and fills the same slot, whatever its kind byte.
                    IconVector imageVector = Utils.settingsIcon;
                    // The settings icon is built once and cached.
                    if (imageVector == null) {
                        // The builder is named with str and receives four size arguments of 24.0.
                        // The fill brush created next is the only paint attached to the path.
                        ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder(str, 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        BrushColor brushColor2 = new BrushColor(-72057594037927936L);
                        // Each call appends one node to the builder's node list. Relative calls
                        // offset from the point left by the previous node, so reordering or
                        // removing any line changes every point drawn after it.
                        VectorPathBuilder pathBuilder2 = new VectorPathBuilder((byte) 0);
                        pathBuilder2.addLineTo(19.14f, 12.94f);
                        pathBuilder2.addRelativeCubicTo(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
                        pathBuilder2.addRelativeCubicTo(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
                        pathBuilder2.addRelativeMoveTo(2.03f, -1.58f);
                        pathBuilder2.addRelativeCubicTo(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
                        pathBuilder2.addRelativeMoveTo(-1.92f, -3.32f);
                        pathBuilder2.addRelativeCubicTo(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
                        pathBuilder2.addRelativeMoveTo(-2.39f, 0.96f);
                        pathBuilder2.addRelativeCubicTo(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
                        pathBuilder2.addMoveTo(14.4f, 2.81f);
                        pathBuilder2.addRelativeCubicTo(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
                        pathBuilder2.addRelativeHorizontalTo(-3.84f);
                        pathBuilder2.addRelativeCubicTo(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);
                        pathBuilder2.addMoveTo(9.25f, 5.35f);
                        pathBuilder2.addCubicTo(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f);
                        pathBuilder2.addMoveTo(5.24f, 5.33f);
                        pathBuilder2.addRelativeCubicTo(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);
                        pathBuilder2.addMoveTo(2.74f, 8.87f);
                        pathBuilder2.addCubicTo(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f);
                        pathBuilder2.addRelativeMoveTo(2.03f, 1.58f);
                        pathBuilder2.addCubicTo(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f);
                        pathBuilder2.addQuadTo(0.02f, 0.64f, 0.07f, 0.94f);
                        pathBuilder2.addRelativeMoveTo(-2.03f, 1.58f);
                        pathBuilder2.addRelativeCubicTo(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
                        pathBuilder2.addRelativeMoveTo(1.92f, 3.32f);
                        pathBuilder2.addRelativeCubicTo(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);
                        pathBuilder2.addRelativeMoveTo(2.39f, -0.96f);
                        pathBuilder2.addRelativeCubicTo(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);
                        pathBuilder2.addRelativeMoveTo(0.36f, 2.54f);
                        pathBuilder2.addRelativeCubicTo(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);
                        pathBuilder2.addRelativeHorizontalTo(3.84f);
                        pathBuilder2.addRelativeCubicTo(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);
                        pathBuilder2.addRelativeMoveTo(0.36f, -2.54f);
                        pathBuilder2.addRelativeCubicTo(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);
                        pathBuilder2.addRelativeMoveTo(2.39f, 0.96f);
                        pathBuilder2.addRelativeCubicTo(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);
                        pathBuilder2.addRelativeMoveTo(1.92f, -3.32f);
                        pathBuilder2.addRelativeCubicTo(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);
                        pathBuilder2.addMoveTo(19.14f, 12.94f);
                        // Closes the first subpath. The calls that follow start a second, separate
                        // outline within the same path.
                        pathBuilder2.addClose();
                        pathBuilder2.addLineTo(12.0f, 15.6f);
                        pathBuilder2.addRelativeCubicTo(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);
                        pathBuilder2.addQuadTo(1.62f, -3.6f, 3.6f, -3.6f);
                        pathBuilder2.addQuadTo(3.6f, 1.62f, 3.6f, 3.6f);
                        // This curve node is added straight to the builder's nodes list rather
                        // than through a builder method. The close that follows then ends the
                        // second subpath after it.
                        ReflectiveCurveNode curveNode = new ReflectiveCurveNode(13.98f, 15.6f, 12.0f, 15.6f);
                        ArrayList nodes = pathBuilder2.nodes;
                        nodes.add(curveNode);
                        pathBuilder2.addClose();
                        // All collected nodes become one path painted with brushColor2, and build
                        // then turns the builder into the finished image.
                        ImageVectorBuilder.addPath(imageVectorBuilder2, nodes, brushColor2);
                        imageVector = imageVectorBuilder2.build();
                        // Storing the result means later calls skip all of the path construction
                        // above and go straight to drawing.
                        Utils.settingsIcon = imageVector;
                    }
                    // Tinted with the theme icon color and described by the settings_description
                    // string. As in case 27, it passes 4 as the final argument alongside the
                    // explicit color.
                    IconComponent.icon(imageVector, Utils.stringResource(R.string.settings_description, composer), null, ((ThemeValues) composer.consume(ContactDialog.themeKey)).colorScheme.iconColor, composer, 0, 4);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
        }
    }
}
