/*
 * Holds three captured values and a kind byte, and on invoke runs one of eight bodies chosen by
 * kind, casting the captured values and the three arguments to what that body needs. Seven bodies
 * emit UI through the composer: an identity card with its Base32 id and a button, a session card
 * with avatar, id, a clickable pill and a QR image, a group member list, a section header with a
 * summed count, a segmented option selector, audio settings, and a contact row with a status line.
 * The remaining body emits nothing and instead hands a captured element to a queue's
 * onUndeliveredElement handler. Every UI body emits only when composer.shouldRender agrees and
 * otherwise calls skipGroup. Any click or toggle handler is cached through rememberedValue, so it
 * is rebuilt only when its inputs change.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import android.content.Context;
import android.graphics.Bitmap;

import com.valleto.p2p.R;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

public final class ComposeContentLambda implements ComposableLambda2 {
   // Selects which composable body invoke renders
   public final byte kind;
   /**
    * What first, second and third hold depends on kind: for kind 0 they are the identity card, the
    * click action and the text given to its handler; for kind 6 they are the repository and the
    * audio route and tones states.
    */
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * Stores the values in argument order. When the second argument's static type is String, Java
    * picks the more specific constructor below, which stores that argument as third instead.
    */
   public ComposeContentLambda(Object first, Object second, Object third, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      byte mode = this.kind;
      NodeConstructor nodeFactory = Controller.nodeConstructor;
      // Whenever rememberedValue returns this marker, nothing has been stored yet, and the body
      // must build and store a new handler.
      MiscDispatcher emptyMarker = DefaultsHolder.DEFAULT_OBSERVER;
      ModifierCompanion modifierBase = ModifierCompanion.INSTANCE;
      Unit unit = UnitValue.INSTANCE;
      Object secondValue = this.second;
      Object thirdValue = this.third;
      Object firstValue = this.first;
      // Kinds 0 to 6 each have their own case. Any other value, including negative bytes, falls
      // through to the contact row in default.
      switch(mode) {
      // Kind 0 builds an identity card: the name as a title, the id as a monospace
      // secondary-colour line, then a full-width button 52 high with corners rounded at 14.
      case 0: {
         IdentityUri card = (IdentityUri)firstValue;
         ChannelAction onAction = (ChannelAction)secondValue;
         String text = (String)thirdValue;
         ComposeScope scope = (ComposeScope)scopeArg;
         UiComposer composer = (UiComposer)composerArg;
         int changed = (Integer)changedArg;
         // getClass throws NullPointerException when scope is null, so a missing scope fails here
         // before anything is emitted. The other UI cases use the same check.
         scope.getClass();
         // shouldRender receives bit 0 of changed, and whether bits 0 and 4 differ from bit 4
         // alone. For changed = 16 both arguments are false; for changed = 1 both are true.
         if(composer.shouldRender(changed & 1, (changed & 17) != 16)) {
            String name = card.name;
            LocalKey themeLocal = ComposeLocalsHolder.localTheme;
            TextComponents.text(name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeValues)composer.readLocal(themeLocal)).typography.title, composer, 0, 0, 131070);
            DisplayMetricsHolder.spacer(composer, SizeModifiers.height(modifierBase, 4.0F));
            Encoding encoding = Base32.ENCODING;
            // The id appears as Base32 text rather than raw bytes.
            String encoded = Base32.encode(card.id);
            TextAppearance bodyStyle = ((ThemeValues)composer.readLocal(themeLocal)).typography.body;
            TextComponents.text(encoded, null, ((ThemeValues)composer.readLocal(themeLocal)).colors.secondaryText, 0L, null, FontFamilies.MONOSPACE, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 130938);
            DisplayMetricsHolder.spacer(composer, SizeModifiers.height(modifierBase, 14.0F));
            RoundedShape shape = PaddingSpecHolder.rounded(14.0F);
            UiModifier buttonModifier = SizeModifiers.height(SizeModifiers.FILL_WIDTH, 52.0F);
            // The non-short-circuit | makes both changed calls run on every pass, even when the
            // first one already reports a change.
            boolean invalid = composer.changed(onAction) | composer.changed(text);
            Object remembered = composer.rememberedValue();
            // A new OptionClick is built only when onAction or text changed, or when nothing is
            // stored yet. Otherwise the stored handler is reused, so the button keeps the same
            // instance across passes.
            if(invalid || remembered == emptyMarker) {
               remembered = new OptionClick(onAction, text, (byte)0);
               composer.updateRememberedValue(remembered);
            }

            ClickHandler onClick = (ClickHandler)remembered;
            ComposableBlock content = ResultUtils.buttonContent;
            // buttonContent is a static cache. The first call from any instance builds the
            // ComposableBlock and stores it, and every later call reuses it.
            if(content == null) {
               LabeledTextComposable label = new LabeledTextComposable((byte)5);
               content = ResultUtils.buttonContent = new ComposableBlock(-696149445, false, label);
            }

            ResultUtils.button(onClick, buttonModifier, false, shape, null, null, null, null, content, composer, 805306416, 500);
         } else {
            // When shouldRender returns false, the card is not emitted and skipGroup is called in
            // its place. The other cases follow the same rule.
            composer.skipGroup();
         }

         return unit;
      }
      // Kind 1 builds a centred full-width column with 12 spacing. It holds the session avatar at
      // 64, the id, a bordered pill surface with a click handler, a QR image surface sized 280 and
      // a hint caption.
      case 1: {
         ChatModel session = (ChatModel)firstValue;
         String id = (String)session.id;
         Context context = (Context)secondValue;
         ObservableValue qrCode = (MutableValue)thirdValue;
         ComposeScope scope = (ComposeScope)scopeArg;
         UiComposer composer = (UiComposer)composerArg;
         int changed = (Integer)changedArg;
         scope.getClass();
         if(composer.shouldRender(changed & 1, (changed & 17) != 16)) {
            FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
            HorizontalAlignment centered = AppConfig.CENTER_HORIZONTALLY;
            ColumnPolicy policy = ColumnLayout.policy(new SpacedArrangement(12.0F, new ArrangementAlign((byte)0)), centered, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            UiModifier materialized = ComposeSupport.materialize(composer, fillWidth);
            NodeDefaults.INSTANCE.getClass();
            // Opens a layout node. A new node is created with nodeFactory while the composer is
            // inserting; otherwise the existing node is reused. The setters below must run after
            // this and before any child, and endGroup(true) closes the node.
            composer.startReusableNode();
            if(composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            // Measure policy, locals and key hash are applied, then updateNode, then the modifier.
            // Only after these does the content of the column begin.
            ComposeUtils.set(AppConfig.SET_MEASURE_POLICY, composer, policy);
            ComposeUtils.set(AppConfig.SET_LOCALS, composer, locals);
            Integer boxedHash = keyHash;
            ComposeUtils.set(AppConfig.SET_KEY_HASH, composer, boxedHash);
            ComposeUtils.updateNode(composer);
            ComposeUtils.set(AppConfig.SET_MODIFIER, composer, materialized);
            ButtonHelper.avatar(id, (String)session.label, 64.0F, 0L, 0L, null, 0L, composer, 384, 120);
            TextAppearance labelStyle = ResultKt.typography(composer).label;
            TextComponents.text(id, null, 0L, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 130046);
            String copiedMessage = StateFactory.string(R.string.home_id_copied, composer);
            RoundedShape pill = PaddingSpecHolder.FULL;
            long surfaceColor = ResultKt.colors(composer).surface;
            Border border = Borders.stroke(1.0F, ResultKt.colors(composer).outline);
            UiModifier clipped = Controls.clip(modifierBase, pill);
            // A change in the context, the session or the copied-message text rebuilds the click
            // handler.
            boolean invalid = composer.changedInstance(context) | composer.changedInstance(session) | composer.changed(copiedMessage);
            Object remembered = composer.rememberedValue();
            if(invalid || remembered == emptyMarker) {
               remembered = new ClickHandlerHolder(context, session, copiedMessage, (byte)11);
               composer.updateRememberedValue(remembered);
            }

            // The clickable modifier wraps the pill-clipped base modifier, and the same pill is
            // also the surface shape. The surface content is a remembered lambda built from the
            // session.
            ActionView.surface(ResultUtils.clickable(clipped, false, null, null, (ClickHandler)remembered, 15), pill, surfaceColor, 0L, 0.0F, 0.0F, border,
                    ComposeSupport.rememberLambda(636532409, new ClickHandlerHolder(session, (byte)25), composer), composer, 12582912, 56);
            DisplayMetricsHolder.spacer(composer, SizeModifiers.height(modifierBase, 4.0F));
            // The QR bitmap is read from its observable value during composition and passed to the
            // ImageContent drawn inside the surface sized 280.
            Bitmap bitmap = (Bitmap)qrCode.getValue();
            RoundedShape qrShape = PaddingSpecHolder.rounded(20.0F);
            Border qrBorder = Borders.stroke(1.0F, ResultKt.colors(composer).outline);
            ActionView.surface(ComposeHolderF.decorate(SizeModifiers.size(fillWidth, 280.0F)), qrShape, -4294967296L, 0L, 0.0F, 0.0F, qrBorder,
                    ComposeSupport.rememberLambda(2017514736, new ImageContent(bitmap, (byte)1), composer), composer, 12583302, 56);
            String hint = StateFactory.string(R.string.myqr_hint, composer);
            TextAppearance captionStyle = ResultKt.typography(composer).caption;
            TextComponents.text(hint, null, ResultKt.colors(composer).secondaryText, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 130042);
            // Closes the column node opened above.
            composer.endGroup(true);
         } else {
            composer.skipGroup();
         }

         return unit;
      }
      // Kind 2 emits nothing. If the captured element is not the NO_ELEMENT marker, it is passed
      // to the queue's onUndeliveredElement handler together with setBase.context; the marker
      // itself is never passed on.
      case 2: {
         ChannelCore queue = (ChannelCore)secondValue;
         SetBase setBase = (SetBase)thirdValue;
         Throwable cause = (Throwable)scopeArg;
         CoroutineContext executionContext = (CoroutineContext)changedArg;
         if(firstValue != ChannelSymbols.NO_ELEMENT) {
            StateFactory.onUndelivered(queue.onUndeliveredElement, firstValue, setBase.context);
         }

         return unit;
      }
      case 3: {
         ChannelInfo group = (ChannelInfo)firstValue;
         String selfLabel = (String)thirdValue;
         Map names = (Map)secondValue;
         ResultHolder scope = (ResultHolder)scopeArg;
         UiComposer composer = (UiComposer)composerArg;
         int changed = (Integer)changedArg;
         scope.getClass();
         if(composer.shouldRender(changed & 1, (changed & 17) != 16)) {
            for(MemberEntry member : (List<MemberEntry>)group.members) {
               // One memberRow is emitted per entry of group.members, in list order. A local
               // member is labelled selfLabel. Any other member is looked up in names by its
               // identity hash joined into a string with a KeyFactory formatter, and a hash absent
               // from the map gives a null label.
               ListItems.memberRow(member, member.local ? selfLabel : (String)names.get(ByteArrays.joinToString(member.identity.hash, new KeyFactory((byte)18))), composer, 8);
            }
         } else {
            composer.skipGroup();
         }

         return unit;
      }
      // Kind 4 emits a section header whose count is the sum of the three list sizes. For sizes 2,
      // 3 and 1 the header receives 6.
      case 4: {
         ObservableValue firstList = (MutableValue)firstValue;
         ObservableValue secondList = (MutableValue)secondValue;
         ObservableValue thirdList = (MutableValue)thirdValue;
         ItemScope scope = (ItemScope)scopeArg;
         UiComposer composer = (UiComposer)composerArg;
         int changed = (Integer)changedArg;
         scope.getClass();
         if(composer.shouldRender(changed & 1, (changed & 17) != 16)) {
            String title = StateFactory.string(R.string.home_sent_requests, composer);
            int size = ((List)firstList.getValue()).size();
            int total = ((List)secondList.getValue()).size() + size;
            ButtonHelper.sectionHeader(title, ((List)thirdList.getValue()).size() + total, null, composer, 0, 4);
         } else {
            composer.skipGroup();
         }

         return unit;
      }
      // Kind 5 emits a segmented selector with one button per option. Each option is a ValuePair
      // of a ConnectionState and the string resource id of its label.
      case 5: {
         List options = (List)firstValue;
         ObservableValue selected = (MutableValue)secondValue;
         ObservableValue busy = (MutableValue)thirdValue;
         SegmentScope scope = (SegmentScope)scopeArg;
         UiComposer composer = (UiComposer)composerArg;
         int changed = (Integer)changedArg;
         scope.getClass();
         // When the caller set neither bit 1 nor bit 2, the composer is asked whether scope
         // changed, and 4 is added if it did, 2 if not. Later, changed & 14 forwards these bits to
         // each button.
         if((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
         }

         // Here the mask is 19 against 18, so bit 1 also counts. For example, changed = 18 gives
         // false and changed = 20 gives true.
         if(composer.shouldRender(changed & 1, (changed & 19) != 18)) {
            Iterator iterator = options.iterator();
            int index = 0;
            while(iterator.hasNext()) {
               Object next = iterator.next();
               int nextIndex = index + 1;
               // index turns negative only after the counter wraps past Integer.MAX_VALUE items;
               // in that case throwIndexOverflow is called.
               if(index < 0) {
                  CollectionUtils2.throwIndexOverflow();
                  throw null;
               }

               ValuePair pair = (ValuePair)next;
               ConnectionState option = (ConnectionState)pair.first;
               int labelRes = ((Number)pair.second).intValue();
               SegmentDefaults defaults = SegmentDefaults.INSTANCE;
               SegmentShape itemShape = SegmentDefaults.itemShape(index, options.size(), composer);
               // Selection uses reference equality against the selected state. Every button is
               // disabled while busy holds true.
               boolean isSelected = (ConnectionState)selected.getValue() == option;
               boolean enabled = !(Boolean)busy.getValue();
               // The handler is keyed on the option's ordinal alone. Each button therefore
               // rebuilds its OptionClick when the option at its position changes, but not when
               // the selection changes.
               boolean invalid = composer.changedInt(option.ordinal());
               Object remembered = composer.rememberedValue();
               if(invalid || remembered == emptyMarker) {
                  remembered = new OptionClick(option, selected, (byte)6);
                  composer.updateRememberedValue(remembered);
               }

               // changed & 14 passes on the scope bits set above. The label is a remembered lambda
               // holding labelRes.
               ListItems.segmentedButton(scope, isSelected, (ClickHandler)remembered, itemShape, null, enabled, null, null, null, null,
                       ComposeSupport.rememberLambda(1868722977, new LabelContent(labelRes, (byte)2), composer), composer, changed & 14, 48, 1000);
               index = nextIndex;
            }
         } else {
            composer.skipGroup();
         }

         return unit;
      }
      // Kind 6 emits audio settings: a heading, an output label, a column of speaker, earpiece and
      // bluetooth radio options spaced 6, then a switch row for tones.
      case 6: {
         WalkieRepository repository = (WalkieRepository)firstValue;
         ObservableValue audioRoute = (MutableValue)secondValue;
         ObservableValue tonesEnabled = (MutableValue)thirdValue;
         ComposeScope scope = (ComposeScope)scopeArg;
         UiComposer composer = (UiComposer)composerArg;
         int changed = (Integer)changedArg;
         scope.getClass();
         if(composer.shouldRender(changed & 1, (changed & 17) != 16)) {
            String header = StateFactory.string(R.string.settings_audio, composer);
            LocalKey themeLocal = ComposeLocalsHolder.localTheme;
            TextComponents.text(header, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeValues)composer.readLocal(themeLocal)).typography.heading, composer, 0, 0, 131070);
            DisplayMetricsHolder.spacer(composer, SizeModifiers.height(modifierBase, 10.0F));
            String outputLabel = StateFactory.string(R.string.settings_audio_output, composer);
            TextAppearance bodyStyle = ((ThemeValues)composer.readLocal(themeLocal)).typography.body;
            TextComponents.text(outputLabel, null, ((ThemeValues)composer.readLocal(themeLocal)).colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
            DisplayMetricsHolder.spacer(composer, SizeModifiers.height(modifierBase, 8.0F));
            ColumnPolicy policy = ColumnLayout.policy(new SpacedArrangement(6.0F, new ArrangementAlign((byte)0)), AppConfig.START, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            UiModifier materialized = ComposeSupport.materialize(composer, modifierBase);
            NodeDefaults.INSTANCE.getClass();
            composer.startReusableNode();
            if(composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            ComposeUtils.set(AppConfig.SET_MEASURE_POLICY, composer, policy);
            ComposeUtils.set(AppConfig.SET_LOCALS, composer, locals);
            Integer boxedHash = keyHash;
            ComposeUtils.set(AppConfig.SET_KEY_HASH, composer, boxedHash);
            ComposeUtils.updateNode(composer);
            ComposeUtils.set(AppConfig.SET_MODIFIER, composer, materialized);
            // An option is selected when audioRoute holds exactly its AudioOutput value.
            boolean speakerSelected = (AudioOutput)audioRoute.getValue() == AudioOutput.SPEAKER;
            String speakerLabel = StateFactory.string(R.string.audio_mode_speaker, composer);
            // Each route handler is rebuilt only when the repository instance changes. Each option
            // gets its own RouteSelector kind over the same repository: 16 for speaker, 17 for
            // earpiece, 15 for bluetooth.
            boolean speakerInvalid = composer.changedInstance(repository);
            Object speakerClick = composer.rememberedValue();
            if(speakerInvalid || speakerClick == emptyMarker) {
               speakerClick = new RouteSelector(repository, (byte)16);
               composer.updateRememberedValue(speakerClick);
            }

            Controls.radioOption(speakerSelected, speakerLabel, false, (ClickHandler)speakerClick, composer, 0);
            boolean earpieceSelected = (AudioOutput)audioRoute.getValue() == AudioOutput.EARPIECE;
            String earpieceLabel = StateFactory.string(R.string.audio_mode_earpiece, composer);
            boolean earpieceInvalid = composer.changedInstance(repository);
            Object earpieceClick = composer.rememberedValue();
            if(earpieceInvalid || earpieceClick == emptyMarker) {
               earpieceClick = new RouteSelector(repository, (byte)17);
               composer.updateRememberedValue(earpieceClick);
            }

            Controls.radioOption(earpieceSelected, earpieceLabel, false, (ClickHandler)earpieceClick, composer, 0);
            boolean bluetoothSelected = (AudioOutput)audioRoute.getValue() == AudioOutput.BLUETOOTH;
            String bluetoothLabel = StateFactory.string(R.string.audio_mode_bluetooth, composer);
            boolean bluetoothInvalid = composer.changedInstance(repository);
            Object bluetoothClick = composer.rememberedValue();
            if(bluetoothInvalid || bluetoothClick == emptyMarker) {
               bluetoothClick = new RouteSelector(repository, (byte)15);
               composer.updateRememberedValue(bluetoothClick);
            }

            Controls.radioOption(bluetoothSelected, bluetoothLabel, false, (ClickHandler)bluetoothClick, composer, 0);
            // Closes the radio column before the spacer, so the tones switch row sits outside it.
            composer.endGroup(true);
            DisplayMetricsHolder.spacer(composer, SizeModifiers.height(modifierBase, 12.0F));
            String tonesLabel = StateFactory.string(R.string.settings_audio_tones, composer);
            boolean tonesOn = (Boolean)tonesEnabled.getValue();
            boolean toggleInvalid = composer.changedInstance(repository);
            Object toggle = composer.rememberedValue();
            if(toggleInvalid || toggle == emptyMarker) {
               toggle = new ToggleHandler(repository, (byte)8);
               composer.updateRememberedValue(toggle);
            }

            // The switch shows the tonesEnabled value and uses a ToggleHandler over the
            // repository, remembered the same way as the route handlers.
            SettingsRows.switchRow(tonesLabel, tonesOn, false, (ChannelAction)toggle, composer, 0);
         } else {
            composer.skipGroup();
         }

         return unit;
      }
      // Any other kind emits a row with 12 spacing: a 40-size avatar, a nested column with the
      // status line, and an indicator.
      default: {
         KeyData contact = (KeyData)firstValue;
         String avatarKey = (String)thirdValue;
         // In this body third holds the avatar key String and second the buffering state. That
         // layout is what the constructor taking the String before the Object produces.
         ObservableValue buffering = (MutableValue)secondValue;
         ComposeScope scope = (ComposeScope)scopeArg;
         UiComposer composer = (UiComposer)composerArg;
         int changed = (Integer)changedArg;
         scope.getClass();
         if(composer.shouldRender(changed & 1, (changed & 17) != 16)) {
            VerticalAlignment centerVertically = AppConfig.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowLayout.policy(new SpacedArrangement(12.0F, new ArrangementAlign((byte)0)), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            UiModifier materialized = ComposeSupport.materialize(composer, modifierBase);
            NodeDefaults.INSTANCE.getClass();
            composer.startReusableNode();
            if(composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            // The setters are held in locals because both the row node and the nested column node
            // use them.
            NodeSetter setMeasurePolicy = AppConfig.SET_MEASURE_POLICY;
            ComposeUtils.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocals = AppConfig.SET_LOCALS;
            ComposeUtils.set(setLocals, composer, locals);
            Integer boxedHash = keyHash;
            NodeSetter setKeyHash = AppConfig.SET_KEY_HASH;
            ComposeUtils.set(setKeyHash, composer, boxedHash);
            ComposeUtils.updateNode(composer);
            NodeSetter setModifier = AppConfig.SET_MODIFIER;
            ComposeUtils.set(setModifier, composer, materialized);
            String name = contact.name;
            LocalKey themeLocal = ComposeLocalsHolder.localTheme;
            ButtonHelper.avatar(name, avatarKey, 40.0F, ((ThemeValues)composer.readLocal(themeLocal)).colors.avatarBackground, ((ThemeValues)composer.readLocal(themeLocal)).colors.avatarForeground, null, 0L, composer, 384, 96);
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnPolicy columnPolicy = ColumnLayout.policy(ButtonHelper.DEFAULT_ARRANGEMENT, AppConfig.START, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocals();
            UiModifier columnModifier = ComposeSupport.materialize(composer, weight);
            composer.startReusableNode();
            if(composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            ComposeUtils.set(setMeasurePolicy, composer, columnPolicy);
            ComposeUtils.set(setLocals, composer, columnLocals);
            ComposeHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            ComposeUtils.set(setModifier, composer, columnModifier);
            String status;
            // While buffering holds true, the inbound-buffering text is shown; otherwise the
            // speaking text is formatted with contact.name. Each branch runs under its own group
            // key, so the composer can tell the two apart when buffering flips.
            if((Boolean)buffering.getValue()) {
               status = ComposeHelpers.groupString(composer, -496209124, R.string.talk_buffering_inbound, composer, false);
            } else {
               composer.startReplaceGroup(-496076351);
               status = StateFactory.formatString(R.string.status_contact_speaking, new Object[]{contact.name}, composer);
               composer.endGroup(false);
            }

            TextAppearance headingStyle = ((ThemeValues)composer.readLocal(themeLocal)).typography.heading;
            TextComponents.text(status, null, ((ThemeValues)composer.readLocal(themeLocal)).colors.highlight, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, headingStyle, composer, 0, 0, 131066);
            // The first endGroup closes the column, and the one after the indicator closes the
            // row. This order places the indicator in the row, after the column.
            composer.endGroup(true);
            ButtonHelper.indicator(-67934524218015744L, 10.0F, composer, 48);
            composer.endGroup(true);
         } else {
            composer.skipGroup();
         }

         return unit;
      }
      }
   }

   public ComposeContentLambda(Object first, String third, Object second, byte kind) {
      this.kind = kind;
      this.first = first;
      this.third = third;
      this.second = second;
   }
}
