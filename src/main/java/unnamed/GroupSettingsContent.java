/*
 * Composable content with two forms, chosen by the constructor that sets kind. Kind 0 draws a
 * group settings panel from a GroupState. It holds three join-mode options, a button row, an extra
 * button shown only when a password hash exists, two talk-mode options and a members-can-edit
 * switch. Kind 1 draws a tile for a JoinRequest, with an avatar, the name, id text and two action
 * buttons. Each click handler is built with the repository, payload, scope, context and group
 * name. It is kept in a composer slot and rebuilt only when one of those inputs changes.
 */
package unnamed;

import android.content.Context;

import com.valleto.p2p.R;

import java.util.Map;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class GroupSettingsContent implements gw0 {
   /**
    * 0 from the first constructor, 1 from the second; invoke draws the join-request tile for any
    * value other than 0.
    */
   public final byte kind;
   /**
    * A GroupState for kind 0 or a JoinRequest for kind 1; invoke casts it to the type its kind
    * expects.
    */
   public final Object target;
   /**
    * Kind 0 wraps it in an mb as the first button's click. Kind 1 reads getValue() as a Map to
    * look up an avatar value by member key.
    */
   public final ActionCallback callbacks;
   public final CoroutineScope group;
   public final Context context;
   public final String groupName;
   public final WalkieRepository handler;
   /**
    * Passed into every action built below and checked with composer.h when deciding whether to
    * rebuild them.
    */
   public final byte[] payload;

   /**
    * Settings-panel form, kind 0.
    */
   public GroupSettingsContent(GroupState state, CoroutineScope group, Context context, String groupName, WalkieRepository handler, byte[] payload, ActionCallback callbacks) {
      this.kind = 0;
      this.target = state;
      this.group = group;
      this.context = context;
      this.groupName = groupName;
      this.handler = handler;
      this.payload = payload;
      this.callbacks = callbacks;
   }

   /**
    * Join-request tile form, kind 1; its parameter order differs from the first constructor, with
    * callbacks second.
    */
   public GroupSettingsContent(JoinRequest member, ActionCallback callbacks, CoroutineScope group, Context context, String groupName, WalkieRepository handler, byte[] payload) {
      this.kind = 1;
      this.target = member;
      this.callbacks = callbacks;
      this.group = group;
      this.context = context;
      this.groupName = groupName;
      this.handler = handler;
      this.payload = payload;
   }

   @Override
   public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
      byte kind = this.kind;
      Unit unit = ha3.a;
      x2 nodeFactory = cg1.M0;
      pr1 modifier = pr1.a;
      // Marker that M() returns for a slot never written; seeing it forces the remembered value to
      // be created.
      o9 emptyMarker = t60.a;
      ActionCallback callbacks = this.callbacks;
      Object target = this.target;
      switch (kind) {
         case 0: {
            GroupState state = (GroupState)target;
            gx0 composer = (gx0)composerObject;
            int changed = (Integer)changedObject;
            // P receives bit 0 of changed and whether bits 0x11 are anything other than exactly
            // 16. For changed = 0x10 the second argument is false, and for 0x11 it is true. When P
            // returns false, nothing is emitted and S() is called instead.
            if (composer.P(changed & 1, (changed & 0x11) != 16)) {
               k53.b(vm0.W(R.string.group_settings_title, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                     false, 0, 0, on0.K(composer).h, composer, 0, 0, 131070);
               xk0.h(composer, mt2.c(modifier, 12.0F));
               String joinModeTitle = vm0.W(R.string.group_join_mode_title, composer);
               b63 joinModeTitleStyle = on0.K(composer).i;
               k53.b(joinModeTitle, null, on0.A(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, joinModeTitleStyle, composer, 0, 0, 131066);
               xk0.h(composer, mt2.c(modifier, 8.0F));
               // Join-mode entries are spaced 6.0F apart.
               pi columnSpacing = new pi(6.0F, new li((byte) 0));
               vm start = r2.i0;
               e30 joinColumnPolicy = c30.a(columnSpacing, start, composer, 6);
               int joinColumnKey = Long.hashCode(composer.U);
               k72 joinColumnLocals = composer.l();
               sr1 joinColumnModifier = dv1.A(composer, modifier);
               // Every layout block follows the same order: a0, then k(nodeFactory) when
               // composer.T is set or j0 otherwise, then the setters, then a closing p(true).
               composer.a0();
               if (composer.T) {
                  composer.k(nodeFactory);
               } else {
                  composer.j0();
               }

               // These r2 setters apply measure policy, locals, composite key and modifier to the
               // node, and are reused by each later block.
               q50 setMeasurePolicy = r2.w0;
               xl0.B(setMeasurePolicy, composer, joinColumnPolicy);
               q50 setLocals = r2.v0;
               xl0.B(setLocals, composer, joinColumnLocals);
               Integer joinColumnKeyBoxed = joinColumnKey;
               q50 setCompositeKey = r2.x0;
               xl0.B(setCompositeKey, composer, joinColumnKeyBoxed);
               // Later blocks pass the key and setter to bb0.q instead of these two separate
               // steps.
               xl0.z(composer);
               q50 setModifier = r2.u0;
               xl0.B(setModifier, composer, joinColumnModifier);
               GroupSettings settings = state.settings;
               AccessMode joinMode = settings.access;
               // access is compared with == against PASSWORD, APPROVAL and CLOSED, so at most one
               // join-mode entry is shown selected.
               boolean passwordSelected = joinMode == AccessMode.PASSWORD;
               String passwordLabel = vm0.W(R.string.group_join_mode_password, composer);
               CoroutineScope group = this.group;
               Context context = this.context;
               String groupName = this.groupName;
               WalkieRepository handler = this.handler;
               byte[] payload = this.payload;
               // Each remembered callback is rebuilt when any captured value changes
               boolean passwordInvalid = composer.h(group) | composer.h(context) | composer.f(groupName) | composer.h(handler) | composer.h(payload) | composer.h(state);
               // M() returns the value remembered at this position, and g0 writes a replacement
               // when one is needed.
               Object onPassword = composer.M();
               if (passwordInvalid || onPassword == emptyMarker) {
                  // Action kind 2 is the password entry; approval uses 3, closed 4, and the
                  // talk-mode entries 0 and 1.
                  onPassword = new GroupSettingsAction(handler, payload, state, group, context, groupName, (byte) 2);
                  composer.g0(onPassword);
               }

               // cc1.g draws one option from its selected flag, label and click action.
               cc1.g(passwordSelected, passwordLabel, false, (pv0)onPassword, composer, 0);
               // Read here but used only after the button row, for the talk-mode options.
               InvitePolicy talkMode = settings.invite;
               boolean approvalSelected = joinMode == AccessMode.APPROVAL;
               String approvalLabel = vm0.W(R.string.group_join_mode_approval, composer);
               // Bitwise | rather than || makes every composer.h and composer.f call run, even
               // after one has already reported a change.
               boolean approvalInvalid = composer.h(group) | composer.h(context) | composer.f(groupName) | composer.h(handler) | composer.h(payload) | composer.h(state);
               Object onApproval = composer.M();
               if (approvalInvalid || onApproval == emptyMarker) {
                  onApproval = new GroupSettingsAction(handler, payload, state, group, context, groupName, (byte) 3);
                  composer.g0(onApproval);
               }

               cc1.g(approvalSelected, approvalLabel, false, (pv0)onApproval, composer, 0);
               boolean closedSelected = joinMode == AccessMode.CLOSED;
               String closedLabel = vm0.W(R.string.group_join_mode_closed, composer);
               boolean closedInvalid = composer.h(group) | composer.h(context) | composer.f(groupName) | composer.h(handler) | composer.h(payload) | composer.h(state);
               Object onClosed = composer.M();
               if (closedInvalid || onClosed == emptyMarker) {
                  GroupSettingsAction closedAction = new GroupSettingsAction(handler, payload, state, group, context, groupName, (byte) 4);
                  composer.g0(closedAction);
                  onClosed = closedAction;
               }

               cc1.g(closedSelected, closedLabel, false, (pv0)onClosed, composer, 0);
               // Closes the join-mode column.
               composer.p(true);
               xk0.h(composer, mt2.c(modifier, 10.0F));
               pi rowSpacing = new pi(8.0F, new li((byte) 0));
               jq0 fillWidth = mt2.a;
               // Full-width row with 8.0F spacing holding the first button and the optional extra
               // button.
               ti2 buttonRowPolicy = si2.a(rowSpacing, r2.f0, composer, 6);
               int buttonRowKey = Long.hashCode(composer.U);
               k72 buttonRowLocals = composer.l();
               sr1 buttonRowModifier = dv1.A(composer, fillWidth);
               composer.a0();
               if (composer.T) {
                  composer.k(nodeFactory);
               } else {
                  composer.j0();
               }

               xl0.B(setMeasurePolicy, composer, buttonRowPolicy);
               xl0.B(setLocals, composer, buttonRowLocals);
               bb0.q(buttonRowKey, composer, setCompositeKey, composer);
               xl0.B(setModifier, composer, buttonRowModifier);
               oi2 buttonPadding = pi2.a(12.0F);
               sg1 buttonWeight = new sg1(1.0F, true);
               // Not keyed on callbacks, so the mb is created once for this slot and reused on
               // later compositions.
               Object onButton = composer.M();
               if (onButton == emptyMarker) {
                  onButton = new mb(callbacks, (byte) 24);
                  composer.g0(onButton);
               }

               // The button has weight 1.0 and 12.0F padding; its content is an ap built from
               // state and wrapped by dv1.D under a fixed key.
               n93.e((pv0)onButton, buttonWeight, false, buttonPadding, null, null, null, dv1.D(-1834862182, new ap(state, (byte) 4), composer),
                     composer, 805306374, 500);
               // The two branches open different X keys, so each keeps its own slots; both close
               // with p(false).
               if (state.passwordHash != null) {
                  composer.X(1812637524);
                  oi2 extraPadding = pi2.a(12.0F);
                  sg1 extraWeight = new sg1(1.0F, true);
                  // state is not checked here, because GroupExtraAction is built without it.
                  boolean extraInvalid = composer.h(group) | composer.h(context) | composer.f(groupName) | composer.h(handler) | composer.h(payload);
                  Object onExtra = composer.M();
                  if (extraInvalid || onExtra == emptyMarker) {
                     onExtra = new GroupExtraAction(handler, payload, group, context, groupName, (byte) 0);
                     composer.g0(onExtra);
                  }

                  pv0 onExtraClick = (pv0)onExtra;
                  // The content lambda is created on first use and cached in the static io1.Y,
                  // then shared by all later compositions.
                  g50 extraContent = io1.Y;
                  if (extraContent == null) {
                     l50 content = new l50((byte) 19);
                     extraContent = io1.Y = new g50(-2144836363, false, content);
                  }

                  n93.e(onExtraClick, extraWeight, false, extraPadding, null, null, null, extraContent, composer, 805306368, 500);
                  composer.p(false);
               } else {
                  composer.X(1813038106);
                  composer.p(false);
               }

               // Closes the button row.
               composer.p(true);
               xk0.h(composer, mt2.c(modifier, 14.0F));
               String talkModeTitle = vm0.W(R.string.group_talk_mode_title, composer);
               b63 talkModeTitleStyle = on0.K(composer).i;
               k53.b(talkModeTitle, null, on0.A(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, talkModeTitleStyle, composer, 0, 0, 131066);
               xk0.h(composer, mt2.c(modifier, 8.0F));
               // Talk-mode column, with the same spacing and start alignment as the join-mode
               // column.
               e30 talkColumnPolicy = c30.a(new pi(6.0F, new li((byte) 0)), start, composer, 6);
               int talkColumnKey = Long.hashCode(composer.U);
               k72 talkColumnLocals = composer.l();
               sr1 talkColumnModifier = dv1.A(composer, modifier);
               composer.a0();
               if (composer.T) {
                  composer.k(nodeFactory);
               } else {
                  composer.j0();
               }

               xl0.B(setMeasurePolicy, composer, talkColumnPolicy);
               xl0.B(setLocals, composer, talkColumnLocals);
               bb0.q(talkColumnKey, composer, setCompositeKey, composer);
               xl0.B(setModifier, composer, talkColumnModifier);
               // ALL selects the first talk option and ADMINS the second; any other invite value
               // selects neither.
               boolean allSelected = talkMode == InvitePolicy.ALL;
               String allLabel = vm0.W(R.string.group_talk_mode_all, composer);
               boolean allInvalid = composer.h(group) | composer.h(context) | composer.f(groupName) | composer.h(handler) | composer.h(payload) | composer.h(state);
               Object onAll = composer.M();
               if (allInvalid || onAll == emptyMarker) {
                  onAll = new GroupSettingsAction(handler, payload, state, group, context, groupName, (byte) 0);
                  composer.g0(onAll);
               }

               cc1.g(allSelected, allLabel, false, (pv0)onAll, composer, 0);
               boolean adminsSelected = talkMode == InvitePolicy.ADMINS;
               String adminsLabel = vm0.W(R.string.group_talk_mode_admins, composer);
               boolean adminsInvalid = composer.h(group) | composer.h(context) | composer.f(groupName) | composer.h(handler) | composer.h(payload) | composer.h(state);
               Object onAdmins = composer.M();
               if (adminsInvalid || onAdmins == emptyMarker) {
                  GroupSettingsAction adminsAction = new GroupSettingsAction(handler, payload, state, group, context, groupName, (byte) 1);
                  composer.g0(adminsAction);
                  onAdmins = adminsAction;
               }

               cc1.g(adminsSelected, adminsLabel, false, (pv0)onAdmins, composer, 0);
               composer.p(true);
               xk0.h(composer, mt2.c(modifier, 12.0F));
               String canEditLabel = vm0.W(R.string.group_members_can_edit, composer);
               wm centerVertically = r2.g0;
               // Full-width row centering the label and switch vertically.
               ti2 canEditRowPolicy = si2.a(b7.e, centerVertically, composer, 48);
               int canEditRowKey = Long.hashCode(composer.U);
               k72 canEditRowLocals = composer.l();
               sr1 canEditRowModifier = dv1.A(composer, fillWidth);
               composer.a0();
               if (composer.T) {
                  composer.k(nodeFactory);
               } else {
                  composer.j0();
               }

               xl0.B(setMeasurePolicy, composer, canEditRowPolicy);
               xl0.B(setLocals, composer, canEditRowLocals);
               bb0.q(canEditRowKey, composer, setCompositeKey, composer);
               xl0.B(setModifier, composer, canEditRowModifier);
               b63 canEditStyle = on0.K(composer).k;
               // The label takes weight 1.0 with end padding of 8.0F, so the switch sits after it.
               k53.b(canEditLabel, b7.W(new sg1(1.0F, true), 0.0F, 0.0F, 8.0F, 11), 0L, 0L, null, null, 0L, null, 0L, 0,
                     false, 0, 0, canEditStyle, composer, 0, 0, 131068);
               // The switch's checked state comes from settings.forceRefresh.
               boolean membersCanEdit = settings.forceRefresh;
               boolean toggleInvalid = composer.h(group) | composer.h(context) | composer.f(groupName) | composer.h(handler) | composer.h(payload) | composer.h(state);
               Object onToggle = composer.M();
               if (toggleInvalid || onToggle == emptyMarker) {
                  // MembersCanEditToggle is an rv0, since the switch passes the new checked value
                  // to it.
                  MembersCanEditToggle toggle = new MembersCanEditToggle(handler, payload, state, group, context, groupName);
                  composer.g0(toggle);
                  onToggle = toggle;
               }

               rv0 onCheckedChange = (rv0)onToggle;
               // The t4 semantics value depends only on the label, so it is rebuilt only when the
               // label string changes.
               boolean labelChanged = composer.f(canEditLabel);
               Object semantics = composer.M();
               if (labelChanged || semantics == emptyMarker) {
                  semantics = new t4(canEditLabel, (byte) 3);
                  composer.g0(semantics);
               }

               // zo2.a applies the label semantics to the switch modifier without merging
               // descendants.
               io1.c(membersCanEdit, onCheckedChange, zo2.a(modifier, false, (rv0)semantics), false, null, composer, 0, 120);
               // Closes the members-can-edit row.
               composer.p(true);
            } else {
               composer.S();
            }

            return unit;
         }
         default: {
            JoinRequest member = (JoinRequest)target;
            gx0 composer = (gx0)composerObject;
            int changed = (Integer)changedObject;
            if (composer.P(changed & 1, (changed & 0x11) != 16)) {
               wm centerVertically = r2.g0;
               // Tile row, 12.0F spacing, vertically centered: avatar, text column, action row.
               ti2 tileRowPolicy = si2.a(new pi(12.0F, new li((byte) 0)), centerVertically, composer, 54);
               int tileRowKey = Long.hashCode(composer.U);
               k72 tileRowLocals = composer.l();
               sr1 tileRowModifier = dv1.A(composer, modifier);
               composer.a0();
               if (composer.T) {
                  composer.k(nodeFactory);
               } else {
                  composer.j0();
               }

               q50 setMeasurePolicy = r2.w0;
               xl0.B(setMeasurePolicy, composer, tileRowPolicy);
               q50 setLocals = r2.v0;
               xl0.B(setLocals, composer, tileRowLocals);
               Integer tileRowKeyBoxed = tileRowKey;
               q50 setCompositeKey = r2.x0;
               xl0.B(setCompositeKey, composer, tileRowKeyBoxed);
               xl0.z(composer);
               q50 setModifier = r2.u0;
               xl0.B(setModifier, composer, tileRowModifier);
               String avatarName = member.name;
               byte[] id = member.key;
               // The avatar key comes from aj.r0 applied to the member key. A key missing from the
               // map passes null as the second argument.
               b7.q(avatarName, (String)((Map)callbacks.getValue()).get(aj.r0(id, new tn0((byte) 18))), 42.0F, 0L, 0L, null,
                     0L, composer, 384, 120);
               // The text column takes weight 1.0, pushing the action row to the end.
               sg1 textWeight = new sg1(1.0F, true);
               e30 textColumnPolicy = c30.a(b7.g, r2.i0, composer, 0);
               int textColumnKey = Long.hashCode(composer.U);
               k72 textColumnLocals = composer.l();
               sr1 textColumnModifier = dv1.A(composer, textWeight);
               composer.a0();
               if (composer.T) {
                  composer.k(nodeFactory);
               } else {
                  composer.j0();
               }

               xl0.B(setMeasurePolicy, composer, textColumnPolicy);
               xl0.B(setLocals, composer, textColumnLocals);
               bb0.q(textColumnKey, composer, setCompositeKey, composer);
               xl0.B(setModifier, composer, textColumnModifier);
               String displayName = member.name;
               zk0 localTheme = dp1.a;
               // The name and id styles, and the id color, come from the theme read with
               // composer.j(dp1.a).
               k53.b(displayName, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((bp1)composer.j(localTheme)).b.h, composer, 0,
                     0, 131070);
               // rc3.e turns the raw member key into the displayed id text.
               String idText = rc3.e(id);
               b63 idStyle = ((bp1)composer.j(localTheme)).b.l;
               k53.b(idText, null, ((bp1)composer.j(localTheme)).a.s, 0L, null, d03.c, 0L, null, 0L, 0, false, 0, 0, idStyle, composer, 0, 0,
                     130938);
               // Closes the text column.
               composer.p(true);
               ti2 actionRowPolicy = si2.a(b7.e, r2.f0, composer, 0);
               int actionRowKey = Long.hashCode(composer.U);
               k72 actionRowLocals = composer.l();
               sr1 actionRowModifier = dv1.A(composer, modifier);
               composer.a0();
               if (composer.T) {
                  composer.k(nodeFactory);
               } else {
                  composer.j0();
               }

               xl0.B(setMeasurePolicy, composer, actionRowPolicy);
               xl0.B(setLocals, composer, actionRowLocals);
               bb0.q(actionRowKey, composer, setCompositeKey, composer);
               xl0.B(setModifier, composer, actionRowModifier);
               CoroutineScope group = this.group;
               Context context = this.context;
               String groupName = this.groupName;
               WalkieRepository handler = this.handler;
               byte[] payload = this.payload;
               // Also keyed on member, so a tile shown for a different request rebuilds both
               // actions.
               boolean firstInvalid = composer.h(group) | composer.h(context) | composer.f(groupName) | composer.h(handler) | composer.h(payload) | composer.h(member);
               Object onFirst = composer.M();
               if (firstInvalid || onFirst == emptyMarker) {
                  // JoinRequestAction kind 0 for the first button, kind 1 for the second.
                  onFirst = new JoinRequestAction(handler, payload, member, group, context, groupName, (byte) 0);
                  composer.g0(onFirst);
               }

               pv0 onFirstClick = (pv0)onFirst;
               // Button contents are cached in static io1.U and io1.V on first use and shared
               // afterwards.
               g50 firstContent = io1.U;
               if (firstContent == null) {
                  l50 content = new l50((byte) 15);
                  firstContent = io1.U = new g50(-1365596874, false, content);
               }

               n93.i(onFirstClick, null, false, null, null, null, firstContent, composer, 805306368, 510);
               boolean secondInvalid = composer.h(group) | composer.h(context) | composer.f(groupName) | composer.h(handler) | composer.h(payload) | composer.h(member);
               Object onSecond = composer.M();
               if (secondInvalid || onSecond == emptyMarker) {
                  JoinRequestAction secondAction = new JoinRequestAction(handler, payload, member, group, context, groupName, (byte) 1);
                  composer.g0(secondAction);
                  onSecond = secondAction;
               }

               pv0 onSecondClick = (pv0)onSecond;
               g50 secondContent = io1.V;
               if (secondContent == null) {
                  l50 content = new l50((byte) 21);
                  secondContent = io1.V = new g50(1468591085, false, content);
               }

               n93.i(onSecondClick, null, false, null, null, null, secondContent, composer, 805306368, 510);
               // The first p(true) closes the action row and the second closes the tile row.
               composer.p(true);
               composer.p(true);
            } else {
               composer.S();
            }

            return unit;
         }
      }
   }
}
