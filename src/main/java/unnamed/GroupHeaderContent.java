/*
 * Draws one group row as composable content. The row holds the group avatar, then a column with
 * the title and one status line, then an optional pending-requests badge and an optional active
 * indicator. The fields are captured at construction and only read in invoke. Each conditional
 * branch opens a replace group with its own key and closes it, and branches with nothing to show
 * open and close an empty group. That way the composer sees a group on every path.
 */
package unnamed;

import android.content.res.Resources;

import com.valleto.p2p.R;

import java.util.Arrays;
import java.util.List;

public final class GroupHeaderContent implements ComposableLambda2 {
    public final boolean isDimmed;
    public final MemberListItem groupState;
    public final int pendingCount;
    public final boolean isActive;
    public final KeyData speaker;

    public GroupHeaderContent(boolean isDimmed, MemberListItem groupState, int pendingCount, boolean isActive, KeyData speaker) {
        this.isDimmed = isDimmed;
        this.groupState = groupState;
        this.pendingCount = pendingCount;
        this.isActive = isActive;
        this.speaker = speaker;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ComposeScope scope = (ComposeScope) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int mask = ((Number) changedArg).intValue();
        scope.getClass();
        // When shouldRun reports no work, the else branch skips to the group end and the earlier
        // output stays.
        if (composer.shouldRun(mask & 1, (mask & 0x11) != 16)) {
            wm centerVertically = AppConfig.centerVertically;
            SpacedArrangement padding = new SpacedArrangement(14.0f, new CoroutineIntrinsics((byte) 0));
            // Dimmed rows are drawn at 65% opacity through the alpha modifier; all others stay
            // fully opaque.
            float alpha = isDimmed ? 0.65f : 1.0f;
            ModifierCompanion empty = ModifierCompanion.INSTANCE;
            UiModifier mod = ComposeHolderJ.alpha(empty, alpha);
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(padding, centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.compoundKey);
            LocalMap rowLocals = composer.currentLocalMap();
            UiModifier rowModifier = ComposeSupport.applyDefaults(composer, mod);
            NodeDefaults.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor factory = NodeConstructors.layoutNodeFactory;
            // On first composition a new layout node is created from the factory; on recomposition
            // the existing node is reused. The setter calls below then apply the measure policy,
            // locals, key hash and modifier to that node.
            if (inserting) {
                composer.createNode(factory);
            }
            else {
                composer.useNode();
            }

            InteropUtils.updateStateIfChanged(AppConfig.measurePolicySetter, composer, rowPolicy);
            InteropUtils.updateStateIfChanged(AppConfig.localMapSetter, composer, rowLocals);
            Integer keyHash = rowKeyHash;
            InteropUtils.updateStateIfChanged(AppConfig.keyHashSetter, composer, keyHash);
            InteropUtils.emitRecomposeMarker(composer);
            InteropUtils.updateStateIfChanged(AppConfig.modifierSetter, composer, rowModifier);
            MemberListItem item = groupState;
            // The avatar is drawn at size 46 as the row's first child.
            Avatars.avatar(item, 46.0f, null, composer, 56);
            GroupState state2 = item.group;
            WeightModifier weight = new WeightModifier(1.0f, true);
            // Column children are stacked by the top arrangement and aligned to the start
            // alignment.
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(LayoutHelpers.topArrangement, AppConfig.startAlignment, composer, 0);
            int key = Long.hashCode(composer.compoundKey);
            LocalMap columnLocals = composer.currentLocalMap();
            UiModifier columnModifier = ComposeSupport.applyDefaults(composer, weight);
            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(factory);
            }
            else {
                composer.useNode();
            }
            InteropUtils.updateStateIfChanged(AppConfig.measurePolicySetter, composer, columnPolicy);
            InteropUtils.updateStateIfChanged(AppConfig.localMapSetter, composer, columnLocals);
            MathUtils.applyKeyHash(key, composer, AppConfig.keyHashSetter, composer);
            InteropUtils.updateStateIfChanged(AppConfig.modifierSetter, composer, columnModifier);

            String string2 = state2.title;
            List members = state2.members;
            b63 nameStyle = ThemeAccess.typography(composer).titleStyle;
            long color;
            // Active groups use the theme's activeText color for the title; both branches are
            // closed by the shared end call after the if.
            if (isActive) {
                composer.startReplaceGroup(-1209451444);
                color = ThemeAccess.colors(composer).activeText;
            }
            else {
                composer.startReplaceGroup(-1209449791);
                color = ThemeAccess.colors(composer).text;
            }
            composer.end(false);

            TextKt.Text(string2, null, color, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, nameStyle, composer, 0, 24960, 110586);

            ChunkFlags.spacer(composer, Sizing.height(empty, 2f));

            // A current speaker replaces the member-count line. With a channel name it uses the
            // in-channel string with both names; otherwise it uses the speaking-now string with
            // only the speaker name.
            KeyData keyRecord = speaker;
            if (keyRecord != null) {
                String speakerName = keyRecord.name;
                String channelName = keyRecord.channelName;
                composer.startReplaceGroup(1162102804);
                String text;
                if (channelName != null) {
                    composer.startReplaceGroup(1162178599);
                    text = Preconditions2.stringResource(R.string.home_group_speaking_in_channel, new Object[]{speakerName, channelName}, composer);
                    composer.end(false);
                }
                else {
                    composer.startReplaceGroup(1162376968);
                    text = Preconditions2.stringResource(R.string.home_group_speaking_now, new Object[]{speakerName}, composer);
                    composer.end(false);
                }

                b63 captionStyle = ThemeAccess.typography(composer).captionStyle;
                TextKt.Text(text, null, ThemeAccess.colors(composer).highlight, 0L, null, null, 0L, null,
                         0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
                composer.end(false);
            }
            else {
                composer.startReplaceGroup(1162826747);
                String text;
                // A null role shows the removed-group title instead of member details.
                if (item.role == null) {
                    text = MathUtils.groupString(composer, 1162856910, R.string.group_removed_title, composer, false);
                }
                else {
                    composer.startReplaceGroup(1163012995);
                    // The member count selects the plural form and is also its argument; for
                    // example, 3 members selects the quantity-3 form showing 3.
                    int size = members.size();
                    Object[] countArgs = {members.size()};
                    text = ((Resources) composer.consume(CompositionLocals.localResources))
                            .getQuantityString(R.plurals.group_members_count, size, Arrays.copyOf(countArgs, 1));
                    // With channels present, the line becomes members plus channel name. Channel
                    // id 0 uses the default channel label, and an id that no channel matches falls
                    // back to the same label.
                    if (!state2.channels.isEmpty()) {
                        composer.startReplaceGroup(1163235203);
                        String channel;
                        if (item.activeChannelId() == 0) {
                            channel = MathUtils.groupString(composer, 1163328668, R.string.group_channel_default, composer, false);
                        }
                        else {
                            composer.startReplaceGroup(1163523596);
                            GroupChannel found = state2.findChannelById(item.activeChannelId());
                            if (found != null) {
                                channel = found.name;
                            }
                            else {
                                channel = null;
                            }
                            if (channel == null) {
                                channel = MathUtils.groupString(composer, -1209391482, R.string.group_channel_default, composer, false);
                            }
                            else {
                                // When a name was found, an empty group keeps the group structure
                                // the same shape as the fallback path.
                                composer.startReplaceGroup(-1209392970);
                                composer.end(false);
                            }
                            composer.end(false);
                        }

                        text = Preconditions2.stringResource(R.string.home_group_members_and_channel, new Object[]{text, channel}, composer);
                        composer.end(false);
                    }
                    else {
                        composer.startReplaceGroup(1163835394);
                        composer.end(false);
                    }

                    composer.end(false);
                }

                b63 captionStyle = ThemeAccess.typography(composer).captionStyle;
                TextKt.Text(text, null, ThemeAccess.colors(composer).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
                composer.end(false);
            }

            // Closes the column node; the row node is closed by the last end(true) below.
            composer.end(true);

            int count = pendingCount;
            // The badge appears only for a positive count.
            if (count > 0) {
                composer.startReplaceGroup(-1291857946);

                Object[] countArgs = new Object[]{count};
                Resources localResources = (Resources) composer.consume(CompositionLocals.localResources);

                String description = localResources.getQuantityString(R.plurals.group_pending_requests_description, count, Arrays.copyOf(countArgs, 1));
                // The semantics action is rebuilt only when the description text changed or
                // nothing was remembered yet, so an unchanged description reuses the stored object
                // across recompositions.
                boolean changed = composer.changed(description);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == DefaultsHolder.EMPTY) {
                    rememberedValue = new DescriptionSemantics(description, (byte) 4);
                    composer.updateRememberedValue(rememberedValue);
                }

                // The badge carries the description as semantics and shows the count through
                // PendingCountBadge content.
                Badges.badge(SemanticsModifiers.semantics(empty, false, (ChannelAction) rememberedValue), 0L, 0L, ComposeSupport.rememberBlockLambda(-1744601622, new PendingCountBadge(count), composer), composer, 3072);

                composer.end(false);
            }
            else {
                composer.startReplaceGroup(-1291402432);
                composer.end(false);
            }

            // Active groups get a 10-unit indicator after the badge.
            if (isActive) {
                composer.startReplaceGroup(-1291354103);
                LayoutHelpers.drawIndicator(-67934524218015744L, 10.0f, composer, 48);
                composer.end(false);
            }
            else {
                composer.startReplaceGroup(-1291239744);
                composer.end(false);
            }

            composer.end(true);
        }
        else {
            composer.skipToGroupEnd();
        }

        // Returns the shared unit result; the UI itself is produced through calls on the composer.
        return VoidResult.INSTANCE;
    }
}
