/*
 * Renders one chip per member of the held channel as FlowRow content. invoke reads Compose's
 * changed bitmask to decide between drawing and skipping, then hands the channel's member list to
 * the static chips helper. The helper reads the theme once and draws, for each member, a tinted
 * rounded Surface holding that member's label.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * FlowRow contents over one channel; kind 1 shows a chip for each member in the channel (the
 * channel panel's "In #name" section).
 */
public final class ChannelInfoContent implements Function3 {
    public final ChannelInfo channel;
    public final String inviteCode;
    public final ActionCallback onJoin;
    public final byte kind;

    public ChannelInfoContent(ChannelInfo channel, String inviteCode, ActionCallback onJoin, byte kind) {
        this.channel = channel;
        this.inviteCode = inviteCode;
        this.onJoin = onJoin;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The body runs unless changed & 17 equals 16, the pattern meaning nothing this lambda
        // reads has changed; otherwise skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            chips(this.channel.members, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** One chip (a rounded surface with the member's name) per member. */
    static void chips(List members, Composer composer) {
        // MemberLabelLambda kind 14 turns each member object into the string shown on its chip. It
        // is built once per call and reused for every member.
        MemberLabelLambda label = new MemberLabelLambda((byte) 14);
        ThemeValues theme = (ThemeValues) composer.consume(dp1.a);
        for (Object member : members) {
            String name = (String) label.invoke(member);
            // The chip background is the theme's primary colour at 12% alpha, with a rounded shape
            // of width 12. The inner lambda captures name and theme, so each chip draws its own
            // text in labelMedium with 10 by 4 padding.
            SurfaceKt.Surface(null, FloatWrapper.withAlpha(0.12f, theme.colorScheme.primary), 0L, ShapeFactory.forWidth(12.0f),
                    (kotlin.jvm.functions.Function2) (c, ch) -> {
                        TextKt.Text(name, SizeKt.padding(pr1.a, 10.0f, 4.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                theme.typography.labelMedium, (Composer) c, 48, 0, 131068);
                        return Unit.INSTANCE;
                    }, composer, 0, 0);
        }
    }
}
