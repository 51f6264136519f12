package unnamed;

import com.valleto.p2p.R;

/**
 * The talk screens' push-to-talk button and link-quality badge (WindowIndicatorKt calls the
 * button PttButton).
 */
public class NameUtils {
    protected NameUtils() {
    }

    /**
     * The push-to-talk button: a 120 dp round button (primary while talking, secondary otherwise)
     * with its label, or a description when there is none. A click (a tap, the host's tap, a screen
     * reader) starts the talk when idle (onPress) and ends it while talking (onRelease); held talk is
     * the push-to-talk key's. Disabled when !enabled. level (0..1) is the talk level the plain
     * renderer does not show.
     */
    public static void pushToTalkButton(boolean talking, boolean hasBanner, kotlin.jvm.functions.Function0 onPress,
            kotlin.jvm.functions.Function0 onRelease, boolean enabled, String label, float level, Composer composer, int changed) {
        composer.startReplaceGroup(-1634221209);
        ThemeValues theme = (ThemeValues) composer.consume(dp1.a);
        long color = talking ? theme.colorScheme.primary : theme.colorScheme.secondary;
        String description = Preconditions2.stringResource(R.string.ptt_description, composer);
        ClickHandler toggle = () -> talking ? onRelease.invoke() : onPress.invoke();
        Modifier button = ResultUtils.clickable(SizeKt.contentDescription(SizeKt.size(pr1.a, 120f), description), enabled, null,
                AlignmentSpec.Button, toggle, 0);
        Modifier shaped = SizeKt.background(button, enabled ? color : FloatWrapper.withAlpha(0.38f, color), ShapeFactory.rounded(60f));
        long onColor = theme.colorScheme.onPrimary;
        BoxLayouts.layout(composer, BoxLayouts.measurePolicy(Calculator.Center, false), shaped, label == null ? null : (c, ch) -> {
            TextKt.Text(label, null, onColor, 0L, null, null, 0L, new j23(3), 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 262138);
            return kotlin.Unit.INSTANCE;
        });
        composer.endReplaceGroup();
    }

    /** The link-quality badge: a dot of the level's colour and its words. */
    public static void qualityBadge(QualityLevel level, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1167011046);
        int id;
        long color;
        switch (level) {
            case GOOD:
                id = R.string.quality_good;
                color = FloatWrapper.fromArgb(0xFF2E7D32);
                break;
            case FAIR:
                id = R.string.quality_fair;
                color = FloatWrapper.fromArgb(0xFFF9A825);
                break;
            case UNSTABLE:
                id = R.string.quality_unstable;
                color = FloatWrapper.fromArgb(0xFFC62828);
                break;
            default:
                id = R.string.quality_unknown;
                color = FloatWrapper.fromArgb(0xFF9E9E9E);
                break;
        }
        labelRow(id, color, modifier, composer);
        composer.endReplaceGroup();
    }

    /** A dot of the colour and the string resource's words beside it (the quality badge's row). */
    static void labelRow(int id, long color, Modifier modifier, Composer composer) {
        String text = Preconditions2.stringResource(id, composer);
        BoxLayouts.layout(composer, new ti2(false, new Padding(6f), Bias.CenterVertically), modifier != null ? modifier : pr1.a, (c, ch) -> {
            Composer row = (Composer) c;
            b7.k(color, 8f, row, 48);
            TextKt.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, row, 0, 0, 262142);
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * The label row of a string resource id and a colour as a restartable composable; its restart
     * lambda is the first-commit ChunkWriteAction (mode 0).
     */
    public static void render(int id, long color, Composer composer, int changed) {
        composer.startRestartGroup(-1167011047);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(id) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(color) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            labelRow(id, color, null, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ChunkWriteAction(id, color, changed, (byte) 0);
        }
    }
}
