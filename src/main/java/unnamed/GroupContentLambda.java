/*
 * Composes the card for one group. The card is a full-width row that holds the group name with a
 * "#" in front, an optional accent badge, a status surface and an optional action button. An
 * 8-unit gap follows, then either a hint that the group has no channels or a padded block built
 * from the group's channels. Every branch opens and closes its own keyed composer group, even when
 * it draws nothing, so the slot layout stays aligned when a flag changes between recompositions.
 * Taps are passed on through the onSelect and onChannelClick callbacks.
 */
package unnamed;

import com.valleto.p2p.R;

import java.util.List;
import kotlin.Unit;

public final class GroupContentLambda implements ComposableLambda2 {
    public final ChannelInfo group;
    public final boolean showHeader;
    public final ActionCallback onSelect;
    public final String title;
    public final ActionCallback onChannelClick;

    public GroupContentLambda(ChannelInfo group, boolean showHeader, ActionCallback onSelect, String title, ActionCallback onChannelClick) {
        this.group = group;
        this.showHeader = showHeader;
        this.onSelect = onSelect;
        this.title = title;
        this.onChannelClick = onChannelClick;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        ComposeScope scope = (ComposeScope) o;
        Composer composer = (Composer) o1;
        int intValue = ((Integer) o2).intValue();
        scope.getClass();
        // The third argument carries the composer's change flags. When shouldExecute returns
        // false, the body is skipped whole with skipToGroupEnd.
        if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            Alignment alignment = Tokens.alignment;
            Padding padding = new Padding(8.0f, new CoroutineIntrinsics((byte) 0));
            Modifier shape = SizeKt.fullWidth;
            // The row places its children with an 8-unit spacing and the theme alignment.
            ComposedLambda rowPolicy = RowPolicies.remember(padding, alignment, composer, 54);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            DefaultSpec spec = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposeSupport.applyDefaults(composer, shape);
            ComposeInternals.INSTANCE.getClass();
            // Opens the row node. A new node is created while the composer is inserting; otherwise
            // the existing node is reused. Each setter below writes its value into the node only
            // when the value has changed.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(Controller.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            InteropUtils.updateStateIfChanged(Tokens.policySetter, composer, rowPolicy);
            InteropUtils.updateStateIfChanged(Tokens.specSetter, composer, spec);
            Integer boxedHash = Integer.valueOf(hashCode);
            InteropUtils.updateStateIfChanged(Tokens.keyHashSetter, composer, boxedHash);
            InteropUtils.emitRecomposeMarker(composer);
            InteropUtils.updateStateIfChanged(Tokens.modifierSetter, composer, modifier);
            ChannelInfo group = this.group;
            String name = group.name;
            List channels = group.channels;
            // A group named "general" gets the label "#general".
            String label = StringUtils.concat("#", name);
            TextStyle titleStyle = ResultKt.currentTheme(composer).titleStyle;
            // The name gets a row weight of 1 and is drawn in the theme's title style.
            TextKt.Text(label, new WeightModifier(1.0f, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131068);
            if (showHeader) {
                // The badge and no-badge branches use different group keys, so switching
                // showHeader does not shift the slots that come after.
                composer.startGroup(-339307957);
                CornerShape cornerShape = CornerShapes.DEFAULT;
                long color = ResultKt.currentColors(composer).accentColor;
                ComposableLambda content = CoroutineBuilders.cachedLambda;
                // The badge content lambda is built on first use and then kept in a static field,
                // so later compositions reuse the same instance.
                if (content == null) {
                    LambdaFactoryC factory = new LambdaFactoryC((byte) 15);
                    content = CoroutineBuilders.cachedLambda = new ComposableLambda(2143587572, false, factory);
                }
                SurfaceKt.surface(null, cornerShape, color, 0L, 0.0f, 0.0f, null, content, composer, 12582912, 121);
                composer.endGroup(false);
            } else {
                composer.startGroup(-338649672);
                composer.endGroup(false);
            }
            CornerShape cornerShape = CornerShapes.DEFAULT;
            long surfaceColor;
            // The status surface uses activeColor when the group has at least one channel and
            // idleColor when it has none. Each colour is read inside its own keyed group.
            if (!channels.isEmpty()) {
                composer.startGroup(-338499508);
                surfaceColor = ResultKt.currentColors(composer).activeColor;
                composer.endGroup(false);
            } else {
                composer.startGroup(-338386358);
                surfaceColor = ResultKt.currentColors(composer).idleColor;
                composer.endGroup(false);
            }
            ChannelInfo current;
            SurfaceKt.surface(null, cornerShape, surfaceColor, 0L, 0.0f, 0.0f, null, ComposeSupport.rememberBlockLambda(577554735, new GroupInfoLambda(current = group, (byte) 2), composer), composer, 12582912, 121);
            // The action button reads showAction from the same group object that the status
            // surface shows.
            boolean showAction = current.showAction;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            if (showAction) {
                composer.startGroup(-337553698);
                // The click handler is remembered. It is rebuilt only when the group has changed
                // or nothing has been remembered yet, so recompositions with the same group keep
                // the same handler.
                boolean changed = composer.changed(current);
                Object handler = composer.rememberedValue();
                if (changed || handler == DefaultsHolder.EMPTY) {
                    handler = new ClickHandlerLambda(current, onSelect, (byte) 24);
                    composer.updateRememberedValue(handler);
                }
                // The action button is sized 28, and its tap calls onSelect with this group.
                CompatUtilsKt.ShimmerBox((ClickHandler) handler, SizeKt.size(companion, 28.0f), false, null, null, ComposeSupport.rememberBlockLambda(-778804358, new GroupInfoLambda(current, (byte) 3), composer), composer, 1572912, 60);
                composer.endGroup(false);
            } else {
                composer.startGroup(-336913672);
                composer.endGroup(false);
            }
            // Closes the row node opened at startReusableNode. The gap and the channel content
            // below become siblings of the row, not its children.
            composer.endGroup(true);
            ComposeStringResources.spacer(composer, SizeKt.gap(companion, 8.0f));
            // With no channels, the group_channel_empty string is shown in the hint colour and
            // body style. Otherwise the channels are laid out with 6-unit paddings, using the
            // title and the channel-click callback.
            if (channels.isEmpty()) {
                composer.startGroup(-1726698164);
                String emptyText = Preconditions2.stringResource(R.string.group_channel_empty, composer);
                TextStyle bodyStyle = ResultKt.currentTheme(composer).bodyStyle;
                TextKt.Text(emptyText, null, ResultKt.currentColors(composer).hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                composer.endGroup(false);
            } else {
                composer.startGroup(-1726395480);
                ActionLauncher.launch(null, new Padding(6.0f, new CoroutineIntrinsics((byte) 0)), new Padding(6.0f, new CoroutineIntrinsics((byte) 0)), null, 0, 0, ComposeSupport.rememberBlockLambda(635242661, new ChannelContentLambda(current, title, onChannelClick, (byte) 0), composer), composer, 1573296);
                composer.endGroup(false);
            }
        } else {
            // Composition was skipped, so the slots of this group are left as they were.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
