/*
 * Draws small parts of a channel row: either a badge showing how many channels a ChannelInfo
 * holds, or a delete icon whose description names the channel title. The kind byte picks the part.
 * Cases 0 and 2 draw the same badge, and case 1 and default draw the same icon; each pair differs
 * only in the group keys passed to X. Colours and text style come from the theme, read through
 * ContactDialog.localTheme on each call.
 */
package unnamed;

import com.valleto.p2p.R;

import java.util.List;
import kotlin.Unit;

public final class GroupInfoLambda implements fw0 {
    public final byte kind;
    public final ChannelInfo channelInfo;

    public GroupInfoLambda(ChannelInfo channelInfo, byte kind) {
        this.kind = kind;
        this.channelInfo = channelInfo;
    }

    // Variants 0 and 2 draw the channel count badge, the others the delete icon.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte variant = this.kind;
        Unit unit = ha3.a;
        pr1 companion = pr1.a;
        // Always false, so the ternaries in case 1 and default reduce to the same low-bit test
        // used in cases 0 and 2.
        boolean otherwise = false;
        ChannelInfo channelInfo = this.channelInfo;
        switch (variant) {
            case 0: {
                List list = channelInfo.channels;
                gx0 composer = (gx0) obj;
                int intValue = (Integer) obj2;
                // Draws only when P returns true for the low bits of the int argument; its second
                // argument is false only when those two bits equal 2.
                if (composer.P(intValue & 1, (intValue & 3) != 2)) {
                    // The badge text is the list size: three channels give "3" and an empty list
                    // gives "0".
                    String strValueOf = String.valueOf(list.size());
                    zk0 themeLocal = ContactDialog.localTheme;
                    b63 textStyle = ((ThemeValues) composer.j(themeLocal)).typography.o;
                    long color;
                    // A non-empty list takes colour i and an empty one colour s; each branch has
                    // its own X and p(false) pair, so the two branches stay distinct.
                    if (!list.isEmpty()) {
                        composer.X(-1350024576);
                        color = ((ThemeValues) composer.j(themeLocal)).colorScheme.i;
                        composer.p(false);
                    } else {
                        composer.X(-1349885820);
                        color = ((ThemeValues) composer.j(themeLocal)).colorScheme.s;
                        composer.p(false);
                    }
                    // The badge is drawn with the theme's typography style o and the colour picked
                    // above, with 8 and 2 passed to b7.T.
                    k53.b(strValueOf, b7.T(companion, 8.0f, 2.0f), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 131064);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 1: {
                gx0 composer2 = (gx0) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.P(intValue2 & 1, (intValue2 & 3) != 2 ? true : otherwise)) {
                    v71 deleteIcon = dv1.u();
                    // The description fills the channel title into the delete description string;
                    // the icon is tinted with colour w and passed 18 for its size.
                    String description = vm0.X(R.string.group_channel_delete_description, new Object[]{channelInfo.title}, composer2);
                    long tint = ((ThemeValues) composer2.j(ContactDialog.localTheme)).colorScheme.w;
                    y51.a(deleteIcon, description, mt2.f(companion, 18.0f), tint, composer2, 384, 0);
                } else {
                    composer2.S();
                }
                return unit;
            }
            case 2: {
                gx0 composer3 = (gx0) obj;
                int intValue3 = (Integer) obj2;
                if (composer3.P(intValue3 & 1, (intValue3 & 3) != 2)) {
                    String strValueOf2 = String.valueOf(channelInfo.channels.size());
                    zk0 themeLocal2 = ContactDialog.localTheme;
                    b63 textStyle2 = ((ThemeValues) composer3.j(themeLocal2)).typography.o;
                    long color2;
                    // Reads channelInfo.channels directly instead of a local, with the same empty
                    // test as case 0.
                    if (!channelInfo.channels.isEmpty()) {
                        composer3.X(294373277);
                        color2 = ((ThemeValues) composer3.j(themeLocal2)).colorScheme.i;
                        composer3.p(false);
                    } else {
                        composer3.X(294496161);
                        color2 = ((ThemeValues) composer3.j(themeLocal2)).colorScheme.s;
                        composer3.p(false);
                    }
                    k53.b(strValueOf2, b7.T(companion, 8.0f, 2.0f), color2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer3, 48, 0, 131064);
                } else {
                    composer3.S();
                }
                return unit;
            }
            default: {
                gx0 composer4 = (gx0) obj;
                int intValue4 = (Integer) obj2;
                if (composer4.P(intValue4 & 1, (intValue4 & 3) != 2 ? true : otherwise)) {
                    v71 deleteIcon2 = dv1.u();
                    String description2 = vm0.X(R.string.group_channel_delete_description, new Object[]{channelInfo.title}, composer4);
                    long tint2 = ((ThemeValues) composer4.j(ContactDialog.localTheme)).colorScheme.w;
                    y51.a(deleteIcon2, description2, mt2.f(companion, 18.0f), tint2, composer4, 384, 0);
                } else {
                    composer4.S();
                }
                return unit;
            }
        }
    }
}
