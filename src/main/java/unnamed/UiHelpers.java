package unnamed;

import android.view.View;
import com.valleto.p2p.WalkieApp;
import java.util.Arrays;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;

/** R8-merged statics of the screens: arrangements, padding, colours, theme parts, the app's repository and group lookups. */
public final class UiHelpers {
    /** Arrangement.Start (a row) and Arrangement.Top (a column): children packed from the start. */
    public static final Start ROW_ARRANGEMENT = new Start();
    public static final Start COLUMN_ARRANGEMENT = ROW_ARRANGEMENT;

    private UiHelpers() {
    }

    /** The confirm dialog over the bytes, shown as hex. */
    public static void byteArrayContent(byte[] bytes, ClickHandler onConfirm, ClickHandler onDismiss, Composer composer, int changed) {
        Dialogs.confirmDialog(InteropUtils.bytesToHex(bytes), onConfirm, onDismiss, composer, changed);
    }

    /**
     * The own profile's avatar dialog: the avatar large, the name and the user ID as the app shows it everywhere,
     * with Close.
     */
    public static void showAvatar(String displayName, byte[] publicKey, ClickHandler onDismiss, Composer composer, int changed) {
        composer.startReplaceGroup(-1447312418);
        String close = StateFactory.stringResource(com.valleto.p2p.R.string.action_close, composer);
        String idLabel = StateFactory.stringResource(com.valleto.p2p.R.string.detail_user_id, composer);
        String id = Base32.encode(publicKey);
        SharedHelpers.showAlertDialog(onDismiss, InfoDialogs.closeButton(close, onDismiss), null, null, InfoDialogs.text(displayName), (c, ch) -> {
            Composer cc = (Composer) c;
            BoxLayouts.layout(cc, new ti2(true, new Padding(8f), Bias.CenterHorizontally), SizeKt.FILL_MAX_WIDTH, (c2, ch2) -> {
                Composer inner = (Composer) c2;
                b7.q(displayName, null, 160f, 0L, 0L, null, 0L, inner, 0, 0);
                TextKt.Text(idLabel, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, inner, 0, 0, 131070);
                TextKt.Text(id, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, inner, 0, 0, 131070);
                return kotlin.Unit.INSTANCE;
            });
            return kotlin.Unit.INSTANCE;
        }, null, 0L, 0L, 0L, 0L, null, composer, 0, 0);
        composer.endReplaceGroup();
    }

    /** Modifier.padding(all). */
    public static sr1 applyPadding(Modifier modifier, float all) {
        return SizeKt.padding(modifier, all);
    }

    /** Modifier.padding(paddingValues), resolved left to right. */
    public static sr1 applySize(Modifier modifier, SizeSpec padding) {
        mf1 ltr = (mf1) LayoutContext.Ltr;
        return SizeKt.padding(modifier, padding.resolveStartOffset(ltr), padding.endScale(), padding.resolveEndOffset(ltr), padding.startScale());
    }

    /** Modifier.padding(start, top, end) with bottom 0; set bits of mask take 0 for start (1), top (2) and end (4). */
    public static sr1 padding(Modifier modifier, float start, float top, float end, int mask) {
        return SizeKt.padding(modifier, (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top, (mask & 4) != 0 ? 0f : end, 0f);
    }

    /** Color(red, green, blue, alpha, colorSpace). */
    public static long createCorner(float red, float green, float blue, float alpha, ColorModel colorSpace) {
        return FloatWrapper.pack(red, green, blue, alpha, colorSpace);
    }

    /** The app's repository container, reached through the composition's view. */
    public static WalkieRepository rememberWalkieRepository(Composer composer) {
        View view = StateFactory.hostView(composer);
        return ((WalkieApp) view.getContext().getApplicationContext()).getContainer();
    }

    /** The live snapshot of the group with this id (null while the user is in no such group). */
    public static MemberListItem rememberMemberItem(WalkieRepository repository, byte[] groupId, Composer composer) {
        Getter groups = StateCollectors.collectAsState(repository.getAudioEngine().groupsState, composer);
        for (Object entry : (List) groups.getValue()) {
            MemberListItem item = (MemberListItem) entry;
            if (Arrays.equals(item.key, groupId)) {
                return item;
            }
        }
        return null;
    }

    /** material3 Surface(modifier, color, contentColor, shape, content); defaulted colour is the theme's surface. */
    public static void surface(Modifier modifier, long color, long contentColor, Object shape, kotlin.jvm.functions.Function2 content,
            Composer composer, int changed, int defaults) {
        long resolved = (defaults & 2) != 0 ? ((ThemeValues) composer.consume(dp1.a)).colorScheme.surface : color;
        SurfaceKt.Surface(modifier, resolved, (defaults & 4) != 0 ? 0L : contentColor, shape, content, composer, changed, defaults);
    }

    /** MaterialTheme.colorScheme. */
    public static Navigator colors(Composer composer) {
        return ((ThemeValues) composer.consume(dp1.a)).colorScheme;
    }

    /** MaterialTheme.shapes. */
    public static ContactStore2 shapes(Composer composer) {
        return ((ThemeValues) composer.consume(dp1.a)).shapes;
    }

    /**
     * The group's invite link as the join screens read it (Conversions.parseGroupCode): "wtgrp:" and
     * the group's short id. The signers, join mode and name travel with the group's log once joined;
     * a group id that is not 32 bytes is refused.
     */
    public static String buildInvite(byte[] groupId, java.util.List signerKeys, AccessMode access, String name) {
        if (groupId.length != 32) {
            throw new IllegalArgumentException("not a group id");
        }
        return "wtgrp:" + ShortIdUtils.shortId(groupId);
    }

    /** A when over a sealed value met none of its branches. */
    public static void unexpectedValue(Object value) {
        throw new NoWhenBranchMatchedException();
    }

    /** Arrangement.Start / Arrangement.Top: children one after another from the start (right to left in RTL rows). */
    public static final class Start implements Horizontal, Vertical {
        @Override
        public void arrange(MetricsSource density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
            int position = 0;
            for (int i = 0; i < sizes.length; i++) {
                outPositions[i] = position;
                position += sizes[i];
            }
            if (layoutDirection == LayoutContext.Rtl) {
                for (int i = 0; i < sizes.length; i++) {
                    outPositions[i] = totalSize - outPositions[i] - sizes[i];
                }
            }
        }

        @Override
        public void arrange(MetricsSource density, int totalSize, int[] sizes, int[] outPositions) {
            int position = 0;
            for (int i = 0; i < sizes.length; i++) {
                outPositions[i] = position;
                position += sizes[i];
            }
        }
    }
}
