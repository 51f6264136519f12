/*
 * Draws a group channels panel each time invoke runs with a scope, a composer and a flags int. A
 * top group shows the title, a surface holding ChannelListContent over the channels, a dismiss
 * button and, when showAction is set, an action button. A lazy list built from the channels,
 * selfId and onChannelClick follows. If inviteChannel is non-null, a header with its name and
 * member count comes next, above content carrying the invite code and onJoin. Last, channels other
 * than selfId that have members are listed as clickable lines. Callbacks are kept in composer
 * slots and rebuilt only when their inputs change.
 */
package unnamed;

import com.valleto.p2p.R;

import java.util.ArrayList;
import java.util.List;

public final class GroupChannelsContent implements gw0 {
    public final List channels;
    /**
     * Channel id left out of the other-active section and passed to ChannelLazyListContent.
     */
    public final int selfId;
    public final rv0 onChannelClick;
    /**
     * When null the invite section is skipped; otherwise its name and members fill the header and
     * it is passed to ChannelInfoContent.
     */
    public final ChannelInfo inviteChannel;
    public final boolean showAction;
    public final ActionCallback onDismiss;
    public final ActionCallback onAction;
    /**
     * Read only inside the invite section, so it has no effect while inviteChannel is null.
     */
    public final String inviteCode;
    public final ActionCallback onJoin;

    public GroupChannelsContent(List list, int i, rv0 channelAction, ChannelInfo channelInfo, boolean z, ActionCallback actionCallback, ActionCallback actionCallback2, String str, ActionCallback actionCallback3) {
        this.channels = list;
        this.selfId = i;
        this.onChannelClick = channelAction;
        this.inviteChannel = channelInfo;
        this.showAction = z;
        this.onDismiss = actionCallback;
        this.onAction = actionCallback2;
        this.inviteCode = str;
        this.onJoin = actionCallback3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // These four setters are applied to each node opened below in the order policy, locals,
        // hash, modifier, for both the top group and the other-channels column.
        q50 modifierSetter = r2.u0;
        q50 hashSetter = r2.x0;
        q50 localsSetter = r2.v0;
        q50 policySetter = r2.w0;
        f30 scope = (f30) obj;
        gx0 composer = (gx0) obj2;
        int intValue = ((Integer) obj3).intValue();
        scope.getClass();

        // Bit 0 and bits 0 and 4 of the flags feed composer.P. For example, flags 16 give (16 &
        // 17) == 16, so the second argument is false. When P returns false the body is skipped
        // through composer.S and only ha3.a is returned.
        if (composer.P(intValue & 1, (intValue & 17) != 16)) {
            wm rowAlignment = r2.g0;
            jq0 baseModifier = mt2.a;
            ti2 rowPolicy = si2.a(b7.e, rowAlignment, composer, 48);
            // Hash of composer.U, handed to bb0.q together with the hash setter once the node is
            // open.
            int i = Long.hashCode(composer.U);
            k72 locals = composer.l();
            sr1 modifier = dv1.A(composer, baseModifier);
            // a0 opens the node that the p(true) after the action-button branch closes, and
            // everything in between lands inside it.
            composer.a0();
            x2 nodeFactory = cg1.M0;
            // When T is set, k builds a new node from cg1.M0; otherwise j0 is called instead.
            if (composer.T) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }

            xl0.B(policySetter, composer, rowPolicy);
            xl0.B(localsSetter, composer, locals);

            bb0.q(i, composer, hashSetter, composer);
            xl0.B(modifierSetter, composer, modifier);
            String title = vm0.W(R.string.group_channels_title, composer);
            zk0 theme = dp1.a;
            b63 titleStyle = ((bp1) composer.j(theme)).b.i;
            k53.b(
                title,
                null,
                0L,
                0L,
                tu0.Y, null, 0L,
                null,
                0L,
                0,
                false, 0, 0,
                titleStyle,
                composer,
                1572864,
                0,
                131006
            );

            xk0.h(composer, mt2.j(6.0F));

            oi2 surfaceShape = pi2.a;
            long surfaceColor = ((bp1) composer.j(theme)).a.G;
            List channelList = channels;
            g50 surfaceContent = dv1.D(2073155409, new ChannelListContent(channelList, (byte) 0), composer);

            zy2.a(null, surfaceShape,
                surfaceColor,
                0L,
                0.0f,
                0.0f,
                null,
                surfaceContent,
                composer, 12582912, 121
            );

            xk0.h(composer, new sg1(1.0f, true));

            // M() reads the current slot value and t60.a marks an empty slot, so the dismiss
            // lambda is built and stored with g0 only on the first pass and then reused.
            Object remembered = composer.M();
            o9 textStyle = t60.a;

            if (remembered == textStyle) {
                remembered = new CallbackClickLambda(onDismiss, (byte) 18);
                composer.g0(remembered);
            }

            pv0 childKey = (pv0) remembered;

            s42 d = new s42(8.0f, 2.0f, 8.0f, 2.0f);
            // Button content lives in the static ComposeUtils.cachedLambdaQ, which is created once
            // and then shared by every instance and every pass.
            g50 buttonContent = ComposeUtils.cachedLambdaQ;

            if (buttonContent == null) {
                ActionButtonContent adapter = new ActionButtonContent((byte) 5);
                buttonContent = new g50(-1995995025, false, adapter);
                ComposeUtils.cachedLambdaQ = buttonContent;
            }

            n93.i(childKey, null, false, null, null, d, buttonContent, composer, 817889286, 0x17e);

            pr1 fillHeight = pr1.a;

            // Both branches open a group with X and close it with p(false), each branch using its
            // own key.
            if (showAction) {
                composer.X(-1166762568);

                Object resources = composer.M();

                if (resources == textStyle) {
                    resources = new CallbackClickLambda(onAction, (byte) 19);
                    composer.g0(resources);
                }

                pv0 itemProps = (pv0) resources;

                sr1 animatedPadding = mt2.f(fillHeight, 32.0f);
                // Uses the same one-time static caching as the button content, stored here in
                // cachedLambdaR.
                g50 iconContent = ComposeUtils.cachedLambdaR;

                if (iconContent == null) {
                    ComposeTitleLambda lambda1 = new ComposeTitleLambda((byte) 27);
                    iconContent = ComposeUtils.cachedLambdaR = new g50(1535985715, false, lambda1);
                }

                fk0.a(itemProps, animatedPadding, false, null, null, iconContent, composer, 1572918, 60);

                composer.p(false);
            } else {
                composer.X(-1166210954);
                composer.p(false);
            }

            composer.p(true);

            xk0.h(composer, mt2.c(fillHeight, 8.0f));

            pi content = new pi(8.0f, new li((byte) 0));
            // The non-short-circuit | makes h, d and f all run on every pass. The list content is
            // rebuilt if any of them reports a change to the list, selfId or onChannelClick, or if
            // the slot is still empty.
            boolean listChanged = composer.h(channelList);
            int rememberedKeyProvider = selfId;
            boolean keyChanged = listChanged | composer.d(rememberedKeyProvider);
            rv0 descriptionProvider = onChannelClick;
            boolean changed = keyChanged | composer.f(descriptionProvider);

            Object accept = composer.M();

            if (changed || accept == textStyle) {
                accept = new ChannelLazyListContent((byte) 0, rememberedKeyProvider, channelList, descriptionProvider);
                composer.g0(accept);
            }

            pm0.e(baseModifier, null, null, content, null, null, false, null, null, (rv0) accept, composer, 0x6006);

            ChannelInfo param = inviteChannel;

            if (param != null) {
                composer.X(-1155098055);
                xk0.h(composer, mt2.c(fillHeight, 10.0f));

                // Fills the header with the channel name and member count; for example, a channel
                // named lobby with three members supplies lobby and 3.
                String inviteCodeProvider = vm0.X(
                    R.string.group_channel_in_channel_header,
                    new Object[]{param.name, param.members.size()},
                    composer);

                b63 headerStyle = ((bp1) composer.j(theme)).b.n;

                k53.b(
                    inviteCodeProvider,
                    null,
                    ((bp1) composer.j(theme)).a.s,
                    0L,
                    null, null, 0L,
                    null,
                    0L,
                    0,
                    false, 0, 0,
                    headerStyle,
                    composer,
                    0, 0, 131066);

                xk0.h(composer, mt2.c(fillHeight, 6.0f));

                pi content1 = new pi(6.0f, new li((byte) 0));
                pi content2 = new pi(6.0f, new li((byte) 0));

                // The invite code and onJoin reach this section only through ChannelInfoContent,
                // which is built together with inviteChannel.
                fm0.a(null, content1, content2, null, 0, 0, dv1.D(
                    1711690416, new ChannelInfoContent(param, inviteCode, onJoin, (byte) 1), composer),
                    composer, 1573296);

                composer.p(false);
            } else {
                composer.X(-1154120718);
                composer.p(false);
            }

            // Other channels that currently have members
            ArrayList destination = new ArrayList();

            for (Object element : channelList) {
                ChannelInfo it = (ChannelInfo) element;
                int channelId = it.id;

                // Example: with selfId 2 and channels 1 (two members), 2 (three members) and 3 (no
                // members), only channel 1 is kept.
                if (channelId != rememberedKeyProvider && !it.members.isEmpty()) {
                    destination.add(element);
                }
            }

            // The header and column appear only when the filter kept at least one channel;
            // otherwise an empty group with its own key keeps the X/p pairing.
            if (!destination.isEmpty()) {
                composer.X(-1153907872);
                xk0.h(composer, mt2.c(fillHeight, 8.0f));

                String channelLabel = vm0.W(R.string.group_channel_other_active_header, composer);
                b63 otherHeaderStyle = ((bp1) composer.j(theme)).b.o;
                long j = ((bp1) composer.j(theme)).a.s;

                k53.b(
                    channelLabel,
                    null, j, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0,
                    otherHeaderStyle,
                    composer,
                    0,
                    0,
                    131066
                );

                xk0.h(composer, mt2.c(fillHeight, 4.0f));

                pi content3 = new pi(4.0f, new li((byte) 0));
                // The column repeats the open, set and apply sequence of the top group, reusing
                // nodeFactory and the same four setters.
                e30 columnPolicy = c30.a(content3, r2.i0, composer, 6);
                int i2 = Long.hashCode(composer.U);
                k72 columnLocals = composer.l();

                sr1 modifier2 = dv1.A(composer, fillHeight);
                composer.a0();

                if (composer.T) {
                    composer.k(nodeFactory);
                } else {
                    composer.j0();
                }

                xl0.B(policySetter, composer, columnPolicy);
                xl0.B(localsSetter, composer, columnLocals);

                bb0.q(i2, composer, hashSetter, composer);
                xl0.B(modifierSetter, composer, modifier2);
                composer.X(1493438447);

                for (Object element : destination) {
                    ChannelInfo channelInfo = (ChannelInfo) element;
                    List memberIds = channelInfo.members;
                    // MemberLabelLambda takes no arguments, so only an empty slot triggers
                    // building it.
                    Object labelLambda = composer.M();

                    if (labelLambda == textStyle) {
                        labelLambda = new MemberLabelLambda((byte) 14);
                        composer.g0(labelLambda);
                    }

                    String memberIdsString = k20.z0(
                        memberIds,
                        ", ",
                        null,
                        null,
                        (rv0) labelLambda,
                        30);

                    // Line text is '#name (count): ' plus the joined members. For example, channel
                    // ops with members 4 and 7 gives '#ops (2): ' followed by what k20.z0 returns
                    // for that list with separator ', '.
                    StringBuilder sb = new StringBuilder();
                    sb.append("#");
                    sb.append(channelInfo.name);
                    sb.append(" (");
                    sb.append(channelInfo.members.size());
                    sb.append("): ");

                    sb.append(memberIdsString);
                    String item = sb.toString();

                    b63 itemStyle = ((bp1) composer.j(theme)).b.l;
                    long itemColor = ((bp1) composer.j(theme)).a.a;
                    sr1 clipped = cc1.n(mt2.a, pi2.a(6.0F));
                    // The click lambda captures onChannelClick and this channel, so it is rebuilt
                    // when either reports a change.
                    boolean itemChanged = composer.f(descriptionProvider) | composer.h(channelInfo);
                    Object onClick = composer.M();

                    if (itemChanged || onClick == textStyle) {
                        onClick = new ChannelClickLambda(descriptionProvider, channelInfo, (byte) 2);
                        composer.g0(onClick);
                    }

                    k53.b(
                        item,
                        b7.U(n93.u(
                            clipped,
                            false, null, null,
                            (pv0) onClick,
                            15), 0.0F, 2.0F, 1),
                        itemColor,
                        0L,
                        null, null, 0L,
                        null,
                        0L, 2, false, 1, 0,
                        itemStyle,
                        composer,
                        0,
                        24960,
                        110584);
                }

                // Closes in reverse order of opening: first the per-item group, then the column
                // node, then the section group.
                composer.p(false);
                composer.p(true);
                composer.p(false);

            } else {
                composer.X(-1152475982);
                composer.p(false);
            }
        } else {
            composer.S();
        }
        return ha3.a;
    }
}
