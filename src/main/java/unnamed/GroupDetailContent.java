/*
 * Renders the detail screen for one group as a scrolling column: a header card, an invite card,
 * join-request cards, a channel list, a member list with per-member action menus, a settings card,
 * a general card and a bottom action button, followed by any confirmation or input dialogs that
 * their state holders ask for. The constructor only captures inputs, and invoke composes them on
 * each pass, reading holders such as showMenu, pendingRequest or selectedChannel to decide what to
 * show and handing those same holders to the click lambdas that change them. Derived values (the
 * hex group id, channel rows, click handlers) are cached in the composer's remembered slots and
 * rebuilt only when their inputs report a change, so the order of remembered reads must stay the
 * same from pass to pass. Role checks pick the controls: owners and admins see requests and
 * settings, and only a viewer found among the group's members gets invites, channel clicks and
 * member actions.
 */
package unnamed;

import android.content.Context;

import com.valleto.p2p.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.builders.ListBuilder;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Called with three arguments (content padding, composer, change flags) and always returns the
 * unit result, whether it drew the screen, skipped it or found no group state.
 */
public final class GroupDetailContent implements ComposableLambda2 {
   /**
    * Group snapshot holding the group, the viewer's role and local data such as join requests;
    * when null, invoke draws nothing and returns at once.
    */
   public final MemberListItem groupState;
   /**
    * Hash looked up in the group's member list to find the viewing member; it is also one of the
    * keys for the cached channel rows.
    */
   public final byte[] groupKey;
   /**
    * Group id bytes: their hex form selects this group's channel map, and they go to the invite
    * builder, the audio engine snapshot lookup and every action lambda.
    */
   public final byte[] userKey;
   /**
    * Passed to channel row building, member rows and the create-channel dialog; a change to it
    * forces the channel rows to be rebuilt.
    */
   public final String groupTitle;
   public final CoroutineScope repository;
   public final Context context;
   public final String groupName;
   public final WalkieRepository navigator;
   /**
    * Holder whose value is a map from hex group id to that group's channel map, read once per
    * pass.
    */
   public final ActionCallback groupsFlow;
   /**
    * Holder of the current ConnectionState; its ordinal is a key for the cached channel rows, so a
    * state change rebuilds them.
    */
   public final ActionCallback membersFlow;
   /**
    * Holder of the session peer list; each peer's key in hex form marks a matching member as
    * online.
    */
   public final ActionCallback membersState;
   /**
    * Holder of a map passed, with the other holders, to channel row building.
    */
   public final ActionCallback membersMap;
   public final BackHandler onBack;
   public final String channelTitle;
   /**
    * Boolean holder: while true the edit-group dialog is composed; the header card receives it
    * too.
    */
   public final ActionCallback showMenu;
   public final ActionCallback onAction;
   /**
    * Boolean holder: while true the create-channel dialog is shown; the add-channel action in the
    * channels header is built on it.
    */
   public final ActionCallback showChannels;
   /**
    * Holds a ChannelInfo or null; non-null opens the channel dialog, and each channel row's
    * content receives the holder.
    */
   public final ActionCallback selectedChannel;
   public final String selectedKey;
   /**
    * Holds a GroupMember or null; non-null opens a confirmation dialog, and the member action
    * menus receive the holder.
    */
   public final ActionCallback pendingRequest;
   public final ActionCallback pendingInvite;
   /**
    * Boolean holder for the text input dialog; the settings card receives it.
    */
   public final ActionCallback showDialog;
   /**
    * Boolean holder for the settings dialog; the bottom button for a sole owner and for a
    * non-member builds its click on it.
    */
   public final ActionCallback showSettings;
   /**
    * Boolean holders for the leave and delete dialogs; the bottom button for other members builds
    * its click from the role and both holders.
    */
   public final ActionCallback showLeave;
   public final ActionCallback showDelete;
   /**
    * Passed only to the confirm action of the settings dialog.
    */
   public final ClickHandler avatarPainter;

   /**
    * Stores every argument as given; the byte arrays are kept by reference, so later changes made
    * to them by the caller are seen here.
    */
   public GroupDetailContent(
      final MemberListItem groupState,
      final byte[] groupKey,
      final byte[] userKey,
      final String groupTitle,
      final CoroutineScope repository,
      final Context context,
      final String groupName,
      final WalkieRepository navigator,
      final ActionCallback groupsFlow,
      final ActionCallback membersFlow,
      final ActionCallback membersState,
      final ActionCallback membersMap,
      final BackHandler onBack,
      final String channelTitle,
      final ActionCallback showMenu,
      final ActionCallback onAction,
      final ActionCallback showChannels,
      final ActionCallback selectedChannel,
      final String selectedKey,
      final ActionCallback pendingRequest,
      final ActionCallback pendingInvite,
      final ActionCallback showDialog,
      final ActionCallback showSettings,
      final ActionCallback showLeave,
      final ActionCallback showDelete,
      final ClickHandler avatarPainter
   ) {
      this.groupState = groupState;
      this.groupKey = groupKey;
      this.userKey = userKey;
      this.groupTitle = groupTitle;
      this.repository = repository;
      this.context = context;
      this.groupName = groupName;
      this.navigator = navigator;
      this.groupsFlow = groupsFlow;
      this.membersFlow = membersFlow;
      this.membersState = membersState;
      this.membersMap = membersMap;
      this.onBack = onBack;
      this.channelTitle = channelTitle;
      this.showMenu = showMenu;
      this.onAction = onAction;
      this.showChannels = showChannels;
      this.selectedChannel = selectedChannel;
      this.selectedKey = selectedKey;
      this.pendingRequest = pendingRequest;
      this.pendingInvite = pendingInvite;
      this.showDialog = showDialog;
      this.showSettings = showSettings;
      this.showLeave = showLeave;
      this.showDelete = showDelete;
      this.avatarPainter = avatarPainter;
   }

   /**
    * Builds the whole screen in one pass; control runs top to bottom through the column's children
    * and then through the dialogs, each guarded by its own holder.
    */
   @Override
   public final Object invoke(Object arg0, Object arg1, Object arg2) {
      // Node updaters for measure policy, key hash, locals and modifier, applied in the same order
      // to the column node and to each member's box node after it is created or reused.
      LambdaFactoryF setModifier = AppConfig.setModifier;
      LambdaFactoryF setKeyHash = AppConfig.setKeyHash;
      LambdaFactoryF setLocals = AppConfig.setLocals;
      LambdaFactoryF setPolicy = AppConfig.setPolicy;
      SizeSpec padding = (SizeSpec) arg0;
      UiComposer composer = (UiComposer) arg1;
      int changedFlags = (Integer) arg2;
      // When the low two bits carry no known state, the padding is checked: 4 marks it changed and
      // 2 unchanged, so a fresh call with padding unchanged turns flags 0 into 2.
      if ((changedFlags & 6) == 0) {
         changedFlags |= composer.changed(padding) ? 4 : 2;
      }

      // The third argument is true unless the flags masked with 0x13 equal 18; with padding known
      // unchanged (bit 2) and bit 16 set but bit 1 clear, the composer may skip the body and jump
      // to the group end.
      boolean shouldRun = composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18);
      Unit unit = UnitResult.INSTANCE;
      if (shouldRun) {
         MemberListItem state = this.groupState;
         // No group state means an empty screen; returning here leaves no groups opened, so the
         // skip branch below is not needed.
         if (state == null) {
            return unit;
         }

         LocalState joinRequests = state.local;
         GroupState group = state.group;
         MemberRole role = state.role;
         byte[] ownKey = this.groupKey;
         // The viewer counts as a member only if both the lookup succeeds and a role is known;
         // otherwise self is cleared and every member-only control below is hidden.
         GroupMember self = group.findMemberByHash(ownKey);
         List channels = group.channels;
         List members = group.members;
         if (self == null || role == null) {
            self = null;
         }

         MemberRole admin = MemberRole.ADMIN;
         MemberRole owner = MemberRole.OWNER;
         // Example: an ADMIN can manage; a MEMBER cannot, but may still edit when the group's
         // forceRefresh setting is on and the viewer was found among the members.
         boolean canManage = role == owner || role == admin;
         boolean canEdit = self != null && (canManage || group.settings.forceRefresh);
         byte[] groupId = this.userKey;
         String shortId = ShortIdUtils.shortId(groupId);
         // The hex group id is cached: it is recomputed only when the id array reports a change or
         // the slot is still empty on first composition.
         boolean idChanged = composer.changed(groupId);
         Object remembered = composer.rememberedValue();
         EmptyMarker empty = DefaultsHolder.EMPTY;
         if (idChanged || remembered == empty) {
            remembered = ByteArrayText.joinToString(groupId, new ByteFormatter((byte) 18));
            composer.updateRememberedValue(remembered);
         }

         String groupHex = (String) remembered;
         // A group with no entry in the map gets Placement.EMPTY, so the code below never handles
         // a null channel map.
         Map channelMap = (Map) ((Map) this.groupsFlow.getValue()).get(groupHex);
         if (channelMap == null) {
            channelMap = Placement.EMPTY;
         }

         ReadableValue membersFlow = this.membersFlow;
         ConnectionState connection = (ConnectionState) membersFlow.getValue();
         ReadableValue membersState = this.membersState;
         List memberList = (List) membersState.getValue();
         ReadableValue membersMap = this.membersMap;
         Map memberMap = (Map) membersMap.getValue();
         // Non-short-circuit OR is used so every changed call runs and consumes its slot each
         // pass; a short-circuit would skip slots and shift the ones read later.
         boolean inputsChanged = composer.changed(state) | composer.changed(ownKey) | composer.changedInt(connection.ordinal())
            | composer.changed(memberList) | composer.changed(memberMap) | composer.changed(channelMap);
         String groupTitle = this.groupTitle;
         boolean rowsChanged = inputsChanged | composer.changed(groupTitle);
         Object rows = composer.rememberedValue();
         // Rebuilding reads the three holders again rather than reusing the locals, then stores
         // the rows so later passes reuse them until an input changes.
         if (rowsChanged || rows == empty) {
            rows = ReflectionCache.channelRows(
               state, ownKey, (ConnectionState) membersFlow.getValue(), (List) membersState.getValue(), (Map) membersMap.getValue(), channelMap, groupTitle
            );
            composer.updateRememberedValue(rows);
         }

         List channelRows = (List) rows;
         // Compared with each row's id below to highlight the channel the viewer is in.
         int activeChannel = state.activeChannelId();
         // The column fills its space, applies the scaffold padding, then padding of 16 and 12,
         // and scrolls vertically with a remembered scroll state.
         UiModifier columnModifier = Widgets.verticalScroll(
            ListItems.paddingXY(ListItems.withPadding(Sizing.FILL_SIZE, padding), 16.0F, 12.0F), Widgets.rememberScroll(composer)
         );
         ArrangementAlign align = new ArrangementAlign((byte) 0);
         // Children of the column are spaced 16 apart and start-aligned.
         MeasureBlock columnPolicy = MeasureKt.columnPolicy(new PaddingMeasure(16.0F, align), AppConfig.start, composer, 6);
         int keyHash = Long.hashCode(composer.keyHash);
         DefaultSpec locals = composer.localMap();
         UiModifier materialized = ComposeSupport.materialize(composer, columnModifier);
         // Opens the column node; on first composition the node is created from the factory, on
         // later passes the existing one is reused, and the updaters below then refresh it.
         composer.startNode();
         boolean inserting = composer.inserting;
         NodeConstructor nodeFactory = Controller.nodeFactory;
         if (inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         InteropUtils.update(setPolicy, composer, columnPolicy);
         InteropUtils.update(setLocals, composer, locals);
         NodeUpdaters.setKeyHash(keyHash, composer, setKeyHash, composer);
         InteropUtils.update(setModifier, composer, materialized);
         BackHandler onBack = this.onBack;
         Context context = this.context;
         String channelTitle = this.channelTitle;
         ActionCallback showMenu = this.showMenu;
         CoroutineScope scope = this.repository;
         String groupName = this.groupName;
         WalkieRepository navigator = this.navigator;
         // The header card always appears; its lambda receives edit rights, back handling, the
         // viewer and the menu holder.
         ListItems.card(
            null,
            0L,
            0L,
            null,
            ComposeSupport.rememberLambda(
               -813872527,
               new GroupHeaderLambda(canEdit, onBack, group, self, state, shortId, context, channelTitle, showMenu, scope, groupName, navigator, groupId),
               composer
            ),
            composer,
            24576,
            15
         );
         // The invite card is shown only to members; each branch opens and closes its own group so
         // slots read afterwards line up whichever branch ran.
         if (self != null) {
            composer.startGroup(-1627937619);
            // The invite is built from the audio engine's snapshot for this group id rather than
            // from the state passed in, so it can draw on a newer member list.
            MemberListItem current = navigator.getAudioEngine().getSnapshot(groupId);
            String invite;
            if (current != null) {
               GroupState currentGroup = current.group;
               List ownerList = ListFactory.listOf(currentGroup.getOwner());
               Iterable allMembers = currentGroup.members;
               ArrayList admins = new ArrayList<>();

               for (Object member : allMembers) {
                  if (((GroupMember) member).role == admin) {
                     admins.add(member);
                  }
               }

               // The owner followed by the admins, at most three keys
               Iterable signers = CollectionOps.take(3, CollectionOps.plus(ownerList, admins));

               try {
                  // Capacity hint for the key list, with 10 used when the signer count cannot be
                  // read directly.
                  int size = ListFactory.sizeOrDefault(signers, 10);
                  ArrayList keys = new ArrayList<>(size);

                  for (GroupMember signer : (Iterable<GroupMember>) signers) {
                     keys.add(signer.key);
                  }

                  // Example: an owner plus four admins yields the owner's key and the first two
                  // admins' keys, together with the group's access setting and title.
                  invite = UiHelpers.buildInvite(groupId, keys, currentGroup.settings.access, currentGroup.title);
               } catch (IllegalArgumentException e) {
                  invite = null;
               }
            } else {
               invite = null;
            }

            // The invite card's lambda receives the invite string and the context.
            if (invite != null) {
               composer.startGroup(-1627843875);
               ListItems.card(null, 0L, 0L, null, ComposeSupport.rememberLambda(1211235047, new GroupNameLambda(invite, context, (byte) 0), composer), composer, 24576, 15);
               composer.closeGroup(false);
            } else {
               composer.startGroup(-1625128089);
               composer.closeGroup(false);
            }

            composer.closeGroup(false);
         } else {
            composer.startGroup(-1625114201);
            composer.closeGroup(false);
         }

         ActionCallback onAction = this.onAction;
         List requests;
         // Join requests appear only to owners and admins and only when at least one exists; the
         // header shows their count and each request gets its own card.
         if (canManage && !(requests = joinRequests.joinRequests).isEmpty()) {
            composer.startGroup(-1624959294);
            ListItems.sectionHeader(Preconditions2.string(R.string.group_requests_title, composer), requests.size(), null, composer, 0, 4);

            for (JoinRequest request : (List<JoinRequest>) requests) {
               ListItems.card(
                  null,
                  0L,
                  0L,
                  null,
                  ComposeSupport.rememberLambda(926553329, new GroupSettingsContent(request, onAction, scope, context, groupName, navigator, groupId), composer),
                  composer,
                  24576,
                  15
               );
            }

            composer.closeGroup(false);
         } else {
            composer.startGroup(-1623109369);
            composer.closeGroup(false);
         }

         String channelsTitle = Preconditions2.string(R.string.group_channels_title, composer);
         Integer channelCount = channelRows.size();
         ActionCallback showChannels = this.showChannels;
         ComposableContent addChannel;
         // The add-channel action exists only for members and only while the group has fewer than
         // 16 channels: with 15 it appears, with 16 it does not; the header count, by contrast,
         // comes from the built rows.
         if (self != null && channels.size() < 16) {
            composer.startGroup(-1622844350);
            addChannel = ComposeSupport.rememberLambda(1053712101, new ChannelLambda(showChannels, (byte) 13), composer);
            composer.closeGroup(false);
         } else {
            composer.startGroup(-1622493957);
            composer.closeGroup(false);
            addChannel = null;
         }

         ListItems.sectionHeader(channelsTitle, channelCount, addChannel, composer, 0, 0);
         composer.startGroup(1887331540);
         Iterator channelIterator = channelRows.iterator();
         String selectedKey;
         ActionCallback selectedChannel;

         // The holders are read into locals on every iteration, including the final one, so after
         // the loop the locals are still set for the dialogs further down.
         while (true) {
            boolean hasNext = channelIterator.hasNext();
            selectedChannel = this.selectedChannel;
            selectedKey = this.selectedKey;
            if (!hasNext) {
               break;
            }

            ChannelInfo channel = (ChannelInfo) channelIterator.next();
            // Highlighting needs both membership and a matching id, so a non-member never sees an
            // active channel.
            boolean active = self != null && channel.id == activeChannel;
            long background;
            long content;
            // The active row uses the theme accent at 35 percent alpha with the accent's content
            // color; other rows use surface and on-surface colors.
            if (active) {
               composer.startGroup(-1253074896);
               CompositionLocal2 localTheme = ContactDialog.localTheme;
               background = FloatWrapper.withAlpha(0.35F, ((ThemeValues) composer.consume(localTheme)).palette.accent);
               composer.closeGroup(false);
               composer.startGroup(929418475);
               content = ((ThemeValues) composer.consume(localTheme)).palette.onAccent;
            } else {
               composer.startGroup(-1252960444);
               CompositionLocal2 localTheme = ContactDialog.localTheme;
               background = ((ThemeValues) composer.consume(localTheme)).palette.surface;
               composer.closeGroup(false);
               composer.startGroup(929419730);
               content = ((ThemeValues) composer.consume(localTheme)).palette.onSurface;
            }

            composer.closeGroup(false);
            ClickHandler onClick;
            // Only members can click a channel row; the handler is cached and rebuilt when the
            // scope, context, group name, navigator, group id or the channel itself changes.
            if (self != null) {
               composer.startGroup(-1252695642);
               boolean clickChanged = composer.changedInstance(scope) | composer.changedInstance(context) | composer.changed(groupName)
                  | composer.changedInstance(navigator) | composer.changedInstance(groupId) | composer.changedInstance(channel);
               Object handler = composer.rememberedValue();
               if (clickChanged || handler == empty) {
                  handler = new ChannelClickLambda(navigator, groupId, channel, scope, context, groupName, (byte) 3);
                  composer.updateRememberedValue(handler);
               }

               onClick = (ClickHandler) handler;
               composer.closeGroup(false);
            } else {
               composer.startGroup(-1252634759);
               composer.closeGroup(false);
               onClick = null;
            }

            ListItems.card(
               null,
               background,
               content,
               onClick,
               ComposeSupport.rememberLambda(-23701938, new GroupContentLambda(channel, active, selectedChannel, selectedKey, onAction), composer),
               composer,
               24576,
               1
            );
         }

         composer.closeGroup(false);
         // The members header formats the member count together with the fixed value 16.
         ListItems.sectionHeader(
            Preconditions2.formattedString(R.string.group_members_title, new Object[]{members.size(), 16}, composer), null, null, composer, 0, 6
         );
         // Online detection collects the hex form of every session peer's key into a set for
         // lookups by string.
         Iterable memberValues = (List) membersState.getValue();
         int hexCount = ListFactory.sizeOrDefault(memberValues, 10);
         ArrayList hexKeys = new ArrayList<>(hexCount);

         for (SessionPeer member : (Iterable<SessionPeer>) memberValues) {
            hexKeys.add(ByteArrayText.joinToString(member.key, new ByteFormatter((byte) 18)));
         }

         Set onlineKeys = CollectionOps.toSet(hexKeys);
         composer.startGroup(1887493867);
         Iterator memberIterator = members.iterator();
         ActionCallback pendingRequest;
         ActionCallback pendingInvite;

         while (true) {
            boolean hasNext = memberIterator.hasNext();
            pendingRequest = this.pendingRequest;
            pendingInvite = this.pendingInvite;
            if (!hasNext) {
               break;
            }

            GroupMember member = (GroupMember) memberIterator.next();
            // isSelf compares keys by content, so the viewer's own row is always marked online
            // even when no session peer matches.
            boolean isSelf = self != null && Arrays.equals(member.key, self.key);
            // Other members are online when the hex form of their hash is in the peer key set.
            boolean online = isSelf || onlineKeys.contains(ByteArrayText.joinToString(member.hash, new ByteFormatter((byte) 18)));
            List actions;
            // Action list rules: PROMOTE for a plain member when the viewer is an admin; DEMOTE
            // for an admin when the viewer is owner or is that admin; KICK for anyone but the
            // viewer and the owner, by an owner or by an admin against plain members; TRANSFER for
            // an admin, offered by the owner.
            if (self != null) {
               MemberRole selfRole = self.role;
               // Reference identity with the member found by hash lookup, unlike the key
               // comparison used for isSelf.
               boolean same = self == member;
               ListBuilder builder = ListFactory.builder();
               MemberRole memberRole = member.role;
               MemberRole plainMember = MemberRole.MEMBER;
               if (memberRole == plainMember && self.isAdmin()) {
                  builder.add(MemberAction.PROMOTE);
               }

               // Example: an admin viewing their own row gets only DEMOTE, since kick and transfer
               // both require a different member.
               if (memberRole == admin && (selfRole == owner || same && selfRole == admin)) {
                  builder.add(MemberAction.DEMOTE);
               }

               if (!same && memberRole != owner && (selfRole == owner || selfRole == admin && memberRole == plainMember)) {
                  builder.add(MemberAction.KICK);
               }

               // Example: an owner viewing an admin gets DEMOTE, KICK and TRANSFER, in that order.
               if (!same && selfRole == owner && memberRole == admin) {
                  builder.add(MemberAction.TRANSFER);
               }

               actions = ListFactory.build(builder);
            } else {
               // Non-members get an empty list, which also leaves the row without a click handler
               // below.
               actions = EmptyItems.LIST;
            }

            // Each member row remembers its own menu-open state, starting false; the slot is tied
            // to this iteration's place in the composition.
            Object menuState = composer.rememberedValue();
            if (menuState == empty) {
               menuState = Preconditions2.mutableState(Boolean.FALSE);
               composer.updateRememberedValue(menuState);
            }

            ActionCallback menuOpen = (ActionCallback) menuState;
            // Each member row sits in a box aligned top-start so the dropdown can anchor to the
            // card.
            BoxPolicy boxPolicy = LayoutHelpers.boxPolicy(AppConfig.topStart, false);
            int boxHash = Long.hashCode(composer.keyHash);
            DefaultSpec boxLocals = composer.localMap();
            UiModifier boxModifier = ComposeSupport.materialize(composer, ModifierCompanion.EMPTY);
            composer.startNode();
            if (composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            InteropUtils.update(setPolicy, composer, boxPolicy);
            InteropUtils.update(setLocals, composer, boxLocals);
            NodeUpdaters.setKeyHash(boxHash, composer, setKeyHash, composer);
            InteropUtils.update(setModifier, composer, boxModifier);
            ClickHandler openMenu;
            // A row with no actions gets no click handler, so its menu can never be opened.
            if (!actions.isEmpty()) {
               composer.startGroup(-2110768754);
               Object opener = composer.rememberedValue();
               if (opener == empty) {
                  opener = new StateSetterLambda(menuOpen, (byte) 13);
                  composer.updateRememberedValue(opener);
               }

               openMenu = (ClickHandler) opener;
               composer.closeGroup(false);
            } else {
               composer.startGroup(-2110747272);
               composer.closeGroup(false);
               openMenu = null;
            }

            ListItems.card(
               null,
               0L,
               0L,
               openMenu,
               ComposeSupport.rememberLambda(
                  -164094449, new GroupMemberRow(member, isSelf, selectedKey, online, actions, onAction, state, channelMap, groupTitle), composer
               ),
               composer,
               24576,
               7
            );
            // The dropdown follows the remembered state, and its dismiss handler and action lambda
            // both receive that same state so they can close the menu.
            boolean expanded = (Boolean) menuOpen.getValue();
            Object dismiss = composer.rememberedValue();
            if (dismiss == empty) {
               dismiss = new StateSetterLambda(menuOpen, (byte) 14);
               composer.updateRememberedValue(dismiss);
            }

            Menus.dropdown(
               expanded,
               (ClickHandler) dismiss,
               null,
               null,
               null,
               null,
               0L,
               0.0F,
               ComposeSupport.rememberLambda(
                  -204275136,
                  new MemberActionsLambda(actions, scope, context, groupName, navigator, groupId, member, menuOpen, pendingRequest, pendingInvite),
                  composer
               ),
               composer,
               48
            );
            // Closes the member's box node opened above; the true argument ends a node rather than
            // a plain group.
            composer.closeGroup(true);
         }

         composer.closeGroup(false);
         ActionCallback showDialog = this.showDialog;
         // The settings card is shown only to owners and admins.
         if (canManage) {
            composer.startGroup(-1611825710);
            ListItems.card(
               null,
               0L,
               0L,
               null,
               ComposeSupport.rememberLambda(-1053895484, new GroupSettingsContent(group, scope, context, groupName, navigator, groupId, showDialog), composer),
               composer,
               24576,
               15
            );
            composer.closeGroup(false);
         } else {
            composer.startGroup(-1607654009);
            composer.closeGroup(false);
         }

         // This card is shown to everyone, members or not.
         ListItems.card(
            null,
            0L,
            0L,
            null,
            ComposeSupport.rememberLambda(-227327896, new ScreenContent2(state, scope, context, groupName, navigator, groupId), composer),
            composer,
            24576,
            15
         );
         PaddingSpec defaultPadding = ColorProviders.contentPadding;
         // All bottom buttons share primary and on-primary colors from the current theme.
         ContentColor buttonColors = ColorProviders.buttonColors(UiHelpers.colors(composer).primary, UiHelpers.colors(composer).onPrimary, composer);
         ActionCallback showSettings = this.showSettings;
         ActionCallback showLeave = this.showLeave;
         ActionCallback showDelete = this.showDelete;
         if (self != null) {
            composer.startGroup(-1606395347);
            // A sole owner (member count exactly 1) gets a button whose click is built on the
            // settings holder instead of the leave or delete flow.
            if (role == owner && members.size() == 1) {
               composer.startGroup(-1606322714);
               RoundedShape shape = ShapeFactory.rounded(14.0F);
               UiModifier buttonModifier = Sizing.height(Sizing.FILL_WIDTH, 50.0F);
               Object click = composer.rememberedValue();
               if (click == empty) {
                  click = new StateSetterLambda(showSettings, (byte) 1);
                  composer.updateRememberedValue(click);
               }

               ClickHandler onClick = (ClickHandler) click;
               ComposableContent label = CoroutineBuilders.ownerButtonLabel;
               // The button label is built once and stored in a static field, so every later pass
               // and every instance reuses the same content object.
               if (label == null) {
                  LambdaFactoryD block = new LambdaFactoryD((byte) 8);
                  label = CoroutineBuilders.ownerButtonLabel = new ComposableContent(2142082650, false, block);
               }

               Widgets.button(onClick, buttonModifier, false, shape, buttonColors, null, null, null, label, composer, 805306422, 484);
               composer.closeGroup(false);
            } else {
               composer.startGroup(-1605957162);
               RoundedShape shape = ShapeFactory.rounded(14.0F);
               UiModifier buttonModifier = Sizing.height(Sizing.FILL_WIDTH, 50.0F);
               // The click handler depends on the role, so a role change rebuilds it; a null role
               // would be keyed as -1.
               boolean roleChanged = composer.changedInt(role == null ? -1 : role.ordinal());
               Object click = composer.rememberedValue();
               if (roleChanged || click == empty) {
                  click = new ChannelSettingsLambda(role, showLeave, showDelete, (byte) 8);
                  composer.updateRememberedValue(click);
               }

               ClickHandler onClick = (ClickHandler) click;
               ComposableContent label = CoroutineBuilders.memberButtonLabel;
               if (label == null) {
                  LambdaFactoryD block = new LambdaFactoryD((byte) 9);
                  label = CoroutineBuilders.memberButtonLabel = new ComposableContent(1029746147, false, block);
               }

               Widgets.button(onClick, buttonModifier, false, shape, buttonColors, null, null, null, label, composer, 805306416, 484);
               composer.closeGroup(false);
            }

            composer.closeGroup(false);
         } else {
            // Viewers who are not members get a button whose click is built on the settings
            // holder.
            composer.startGroup(-1605536523);
            RoundedShape shape = ShapeFactory.rounded(14.0F);
            UiModifier buttonModifier = Sizing.height(Sizing.FILL_WIDTH, 50.0F);
            Object click = composer.rememberedValue();
            if (click == empty) {
               click = new StateSetterLambda(showSettings, (byte) 2);
               composer.updateRememberedValue(click);
            }

            ClickHandler onClick = (ClickHandler) click;
            ComposableContent label = CoroutineBuilders.guestButtonLabel;
            if (label == null) {
               ActionButtonContent block = new ActionButtonContent((byte) 2);
               label = CoroutineBuilders.guestButtonLabel = new ComposableContent(1554475784, false, block);
            }

            Widgets.button(onClick, buttonModifier, false, shape, buttonColors, null, null, null, label, composer, 805306422, 484);
            composer.closeGroup(false);
         }

         // Closes the column node opened before the header card; the dialogs after it are outside
         // the scrolling column.
         composer.closeGroup(true);
         // Pending request confirmation: shown while a target member is held; confirm runs the
         // request action in mode 0 with the target, and cancel works through the same holder.
         GroupMember requestTarget = (GroupMember) pendingRequest.getValue();
         if (requestTarget == null) {
            composer.startGroup(339356073);
            composer.closeGroup(false);
         } else {
            composer.startGroup(339356074);
            RoundedShape dialogShape = UiHelpers.shapes(composer).dialog;
            Object dismiss = composer.rememberedValue();
            if (dismiss == empty) {
               dismiss = new StateSetterLambda(pendingRequest, (byte) 3);
               composer.updateRememberedValue(dismiss);
            }

            ClickHandler onDismiss = (ClickHandler) dismiss;
            ComposableContent confirm = ComposeSupport.rememberLambda(
               133874456, new PendingRequestLambda((byte) 0, navigator, scope, requestTarget, pendingRequest, context, groupName, groupId), composer
            );
            ComposableContent cancel = ComposeSupport.rememberLambda(-1539715430, new ChannelLambda(pendingRequest, (byte) 8), composer);
            ComposableContent title = CoroutineBuilders.pendingRequestTitle;
            if (title == null) {
               ComposeTitleLambda block = new ComposeTitleLambda((byte) 24);
               title = new ComposableContent(1081661980, false, block);
               CoroutineBuilders.pendingRequestTitle = title;
            }

            Dialogs.alert(
               onDismiss,
               confirm,
               null,
               cancel,
               title,
               ComposeSupport.rememberLambda(244867037, new GroupNoticeVisitor(requestTarget, (byte) 1), composer),
               dialogShape,
               0L,
               0L,
               0L,
               0L,
               null,
               composer,
               1772598,
               16148
            );
            composer.closeGroup(false);
         }

         // Pending invite confirmation follows the same shape as the request dialog, with mode 1
         // and its own holder.
         GroupMember inviteTarget = (GroupMember) pendingInvite.getValue();
         if (inviteTarget == null) {
            composer.startGroup(340131600);
            composer.closeGroup(false);
         } else {
            composer.startGroup(340131601);
            RoundedShape dialogShape = UiHelpers.shapes(composer).dialog;
            Object dismiss = composer.rememberedValue();
            if (dismiss == empty) {
               dismiss = new StateSetterLambda(pendingInvite, (byte) 4);
               composer.updateRememberedValue(dismiss);
            }

            ClickHandler onDismiss = (ClickHandler) dismiss;
            ComposableContent confirm = ComposeSupport.rememberLambda(
               1161151311, new PendingRequestLambda((byte) 1, navigator, scope, inviteTarget, pendingInvite, context, groupName, groupId), composer
            );
            ComposableContent cancel = ComposeSupport.rememberLambda(-840960431, new ChannelLambda(pendingInvite, (byte) 9), composer);
            ComposableContent title = CoroutineBuilders.pendingInviteTitle;
            if (title == null) {
               ComposeTitleLambda block = new ComposeTitleLambda((byte) 20);
               title = new ComposableContent(1451895123, false, block);
               CoroutineBuilders.pendingInviteTitle = title;
            }

            Dialogs.alert(
               onDismiss,
               confirm,
               null,
               cancel,
               title,
               ComposeSupport.rememberLambda(450839252, new GroupNoticeVisitor(inviteTarget, (byte) 2), composer),
               dialogShape,
               0L,
               0L,
               0L,
               0L,
               null,
               composer,
               1772598,
               16148
            );
            composer.closeGroup(false);
         }

         // Delete confirmation: the body is built from the group, and confirm receives the delete
         // holder together with the action context.
         if ((Boolean) showDelete.getValue()) {
            composer.startGroup(340945072);
            RoundedShape dialogShape = UiHelpers.shapes(composer).dialog;
            Object dismiss = composer.rememberedValue();
            if (dismiss == empty) {
               dismiss = new StateSetterLambda(showDelete, (byte) 6);
               composer.updateRememberedValue(dismiss);
            }

            ClickHandler onDismiss = (ClickHandler) dismiss;
            ComposableContent confirm = ComposeSupport.rememberLambda(
               63707151, new GroupInviteLambda(scope, context, groupName, navigator, groupId, showDelete), composer
            );
            ComposableContent cancel = ComposeSupport.rememberLambda(-808703411, new ChannelLambda(showDelete, (byte) 10), composer);
            ComposableContent title = CoroutineBuilders.deleteDialogTitle;
            if (title == null) {
               ComposeTitleLambda block = new ComposeTitleLambda((byte) 23);
               title = CoroutineBuilders.deleteDialogTitle = new ComposableContent(-1681113973, false, block);
            }

            Dialogs.alert(
               onDismiss,
               confirm,
               null,
               cancel,
               title,
               ComposeSupport.rememberLambda(30164394, new GroupDialogBodyLambda(group, (byte) 0), composer),
               dialogShape,
               0L,
               0L,
               0L,
               0L,
               null,
               composer,
               1772598,
               16148
            );
            composer.closeGroup(false);
         } else {
            composer.startGroup(341674781);
            composer.closeGroup(false);
         }

         if ((Boolean) showLeave.getValue()) {
            composer.startGroup(341732875);
            RoundedShape dialogShape = UiHelpers.shapes(composer).dialog;
            Object dismiss = composer.rememberedValue();
            if (dismiss == empty) {
               dismiss = new StateSetterLambda(showLeave, (byte) 7);
               composer.updateRememberedValue(dismiss);
            }

            ClickHandler onDismiss = (ClickHandler) dismiss;
            ComposableContent confirm = ComposeSupport.rememberLambda(327404176, new ChannelLambda(showLeave, (byte) 11), composer);
            ComposableContent title = CoroutineBuilders.leaveDialogTitle;
            if (title == null) {
               ComposeTitleLambda block = new ComposeTitleLambda((byte) 19);
               title = CoroutineBuilders.leaveDialogTitle = new ComposableContent(-1417416948, false, block);
            }

            ComposableContent text = CoroutineBuilders.leaveDialogText;
            if (text == null) {
               ComposeTitleLambda block = new ComposeTitleLambda((byte) 14);
               text = CoroutineBuilders.leaveDialogText = new ComposableContent(293861419, false, block);
            }

            // The leave dialog has a confirm action and fixed title and text, but passes no cancel
            // action; dismissal goes through the outside-dismiss handler only.
            Dialogs.alert(onDismiss, confirm, null, null, title, text, dialogShape, 0L, 0L, 0L, 0L, null, composer, 1769526, 16156);
            composer.closeGroup(false);
         } else {
            composer.startGroup(342159869);
            composer.closeGroup(false);
         }

         // Settings dialog: its confirm action receives the avatar painter and the settings
         // holder, and its body is built from the group.
         if ((Boolean) showSettings.getValue()) {
            composer.startGroup(342230518);
            RoundedShape dialogShape = UiHelpers.shapes(composer).dialog;
            Object dismiss = composer.rememberedValue();
            if (dismiss == empty) {
               dismiss = new StateSetterLambda(showSettings, (byte) 8);
               composer.updateRememberedValue(dismiss);
            }

            ClickHandler onDismiss = (ClickHandler) dismiss;
            ClickHandler avatarPainter = this.avatarPainter;
            ComposableContent confirm = ComposeSupport.rememberLambda(
               591101201, new ChannelSettingsLambdaHolder(navigator, scope, avatarPainter, showSettings, context, groupName, groupId), composer
            );
            ComposableContent cancel = ComposeSupport.rememberLambda(-281309361, new ChannelLambda(showSettings, (byte) 12), composer);
            ComposableContent title = CoroutineBuilders.settingsDialogTitle;
            if (title == null) {
               ComposeTitleLambda block = new ComposeTitleLambda((byte) 22);
               title = CoroutineBuilders.settingsDialogTitle = new ComposableContent(-1153719923, false, block);
            }

            Dialogs.alert(
               onDismiss,
               confirm,
               null,
               cancel,
               title,
               ComposeSupport.rememberLambda(557558444, new GroupDialogBodyLambda(group, (byte) 1), composer),
               dialogShape,
               0L,
               0L,
               0L,
               0L,
               null,
               composer,
               1772598,
               16148
            );
            composer.closeGroup(false);
         } else {
            composer.startGroup(343138973);
            composer.closeGroup(false);
         }

         // Edit-group dialog built from the group state; its action handler is cached and rebuilt
         // when the scope, context, group name, navigator or group id changes.
         if ((Boolean) showMenu.getValue()) {
            composer.startGroup(343170748);
            Object dismiss = composer.rememberedValue();
            if (dismiss == empty) {
               dismiss = new StateSetterLambda(showMenu, (byte) 9);
               composer.updateRememberedValue(dismiss);
            }

            ClickHandler onDismiss = (ClickHandler) dismiss;
            boolean handlerChanged = composer.changedInstance(scope) | composer.changedInstance(context) | composer.changed(groupName)
               | composer.changedInstance(navigator) | composer.changedInstance(groupId);
            Object handler = composer.rememberedValue();
            if (handlerChanged || handler == empty) {
               handler = new GroupInviteLambda(showMenu, navigator, groupId, scope, context, groupName);
               composer.updateRememberedValue(handler);
            }

            ReflectionCache.editGroupDialog(state, onDismiss, (ChannelAction) handler, composer, 56);
            composer.closeGroup(false);
         } else {
            composer.startGroup(343448477);
            composer.endGroup();
         }

         // Text input dialog whose handler is cached on the same keys as the edit dialog's
         // handler.
         if ((Boolean) showDialog.getValue()) {
            composer.startGroup(343485801);
            Object dismiss = composer.rememberedValue();
            if (dismiss == empty) {
               dismiss = new StateSetterLambda(showDialog, (byte) 10);
               composer.updateRememberedValue(dismiss);
            }

            ClickHandler onDismiss = (ClickHandler) dismiss;
            boolean handlerChanged = composer.changedInstance(scope) | composer.changedInstance(context) | composer.changed(groupName)
               | composer.changedInstance(navigator) | composer.changedInstance(groupId);
            Object handler = composer.rememberedValue();
            if (handlerChanged || handler == empty) {
               handler = new GroupKickLambda(showDialog, navigator, groupId, scope, context, groupName);
               composer.updateRememberedValue(handler);
            }

            ReflectionCache.textInputDialog(onDismiss, (Callback3) handler, composer, 6);
            composer.endGroup();
         } else {
            composer.startGroup(343751037);
            composer.endGroup();
         }

         if ((Boolean) showChannels.getValue()) {
            composer.startGroup(343806279);
            // The dialog receives the set of existing channel names, collected from the group's
            // channels, together with the group title.
            Iterable channelEntries = channels;
            int nameCount = ListFactory.sizeOrDefault(channelEntries, 10);
            ArrayList names = new ArrayList<>(nameCount);

            for (ChannelEntry entry : (Iterable<ChannelEntry>) channelEntries) {
               names.add(entry.name);
            }

            Set existingNames = CollectionOps.toSet(names);
            Object dismiss = composer.rememberedValue();
            if (dismiss == empty) {
               dismiss = new StateSetterLambda(showChannels, (byte) 11);
               composer.updateRememberedValue(dismiss);
            }

            ClickHandler onDismiss = (ClickHandler) dismiss;
            boolean handlerChanged = composer.changedInstance(scope) | composer.changedInstance(navigator) | composer.changedInstance(groupId)
               | composer.changedInstance(context) | composer.changed(groupName);
            Object handler = composer.rememberedValue();
            if (handlerChanged || handler == empty) {
               handler = new GroupKickLambda(scope, showChannels, navigator, groupId, context, groupName);
               composer.updateRememberedValue(handler);
            }

            ReflectionCache.createChannelDialog(existingNames, groupTitle, onDismiss, (Callback3) handler, composer, 384);
            composer.endGroup();
         } else {
            composer.startGroup(344534717);
            composer.endGroup();
         }

         // The channel dialog is composed last; with no channel selected, the method closes an
         // empty group and returns.
         ChannelInfo chosenChannel = (ChannelInfo) selectedChannel.getValue();
         if (chosenChannel == null) {
            composer.startGroup(344576163);
            composer.endGroup();
            return unit;
         }

         composer.startGroup(344576164);
         String chosenName = chosenChannel.name;
         Object dismiss = composer.rememberedValue();
         if (dismiss == empty) {
            dismiss = new StateSetterLambda(selectedChannel, (byte) 12);
            composer.updateRememberedValue(dismiss);
         }

         ClickHandler onDismiss = (ClickHandler) dismiss;
         // The handler is also keyed on the chosen channel, so choosing a different channel
         // rebuilds it.
         boolean handlerChanged = composer.changedInstance(scope) | composer.changedInstance(context) | composer.changed(groupName)
            | composer.changedInstance(navigator) | composer.changedInstance(groupId) | composer.changedInstance(chosenChannel);
         Object handler = composer.rememberedValue();
         if (handlerChanged || handler == empty) {
            handler = new GroupErrorLambda2(selectedChannel, navigator, groupId, chosenChannel, scope, context, groupName);
            composer.updateRememberedValue(handler);
         }

         ReflectionCache.channelDialog(chosenName, onDismiss, (ClickHandler) handler, composer, 48);
         composer.endGroup();
         return unit;
      }

      // Skipped pass: the composer keeps the previous output and moves past this group without
      // re-running the body.
      composer.skipToGroupEnd();
      return unit;
   }
}
