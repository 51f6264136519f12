/*
 * Holds the state behind entering a code to add a contact or a group, exposed as state flows.
 * onInput classifies text only while the state is clean. A group link sets the group name, while
 * an identity link or a Base32 key sets a scan state with a contact status; anything else sets the
 * invalid flag. submit launches work in the view model scope for an identity or key scan state,
 * and reset returns every flow to its starting value.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class GroupSelectionState extends ViewModel {
    public final WalkieRepository repository;

    public final MutableStateFlow stateFlow;

    /**
     * Each alias is the same flow object as its source, so writes through either name are seen by
     * both.
     */
    public final MutableStateFlow stateAlias;

    public final MutableStateFlow isInvalid;

    public final MutableStateFlow isInvalidAlias;

    public final MutableStateFlow isSubmitting;

    public final MutableStateFlow isSubmittingAlias;

    public final MutableStateFlow groupName;

    public final MutableStateFlow groupNameAlias;
    /** The scan state under the scanner sheet's name for it. */
    public final MutableStateFlow itemsFlow;

    public GroupSelectionState(WalkieRepository repository) {
        this.repository = repository;
        this.stateFlow = ComposeHolderF.create(EmptyScanState.INSTANCE);
        this.stateAlias = this.stateFlow;
        this.isInvalid = ComposeHolderF.create(false);
        this.isInvalidAlias = this.isInvalid;
        this.isSubmitting = ComposeHolderF.create(false);
        this.isSubmittingAlias = this.isSubmitting;
        this.groupName = ComposeHolderF.create(null);
        this.groupNameAlias = this.groupName;
        this.itemsFlow = this.stateFlow;
    }

    /**
     * Clears the submitting flag, the scan state, the group link and the invalid flag: the add, scan and join screens start clean.
     */
    public final void reset() {
        this.isSubmitting.setValue(false);
        this.stateFlow.setValue(EmptyScanState.INSTANCE);
        this.groupName.setValue(null);
        this.isInvalid.setValue(false);
    }

    public final void onInput(String input) {
        MutableStateFlow stateFlow = this.stateFlow;
        // Input is ignored once a scan state or group name is set, so reset is needed before
        // another code is taken.
        if (stateFlow.getValue() instanceof EmptyScanState && this.groupName.getValue() == null) {
            String trimmed = Strings.trim(input).toString();
            MutableStateFlow groupNameStream = this.groupName;
            MutableStateFlow invalidStream = this.isInvalid;
            // The group marker is checked before any other form. For "join wtgrp:xyz now" the
            // marker is at 5, the scan stops at the space at 14, and the token is "wtgrp:xyz".
            int idx = Strings.indexOf(trimmed, "wtgrp:", 0, false, 6);
            if (idx >= 0) {
                int end = idx;
                while (end < trimmed.length() && !CharChecks.isWhitespace(trimmed.charAt(end))) {
                    end++;
                }
                String substring = trimmed.substring(idx, end);
                // An unparseable token sets only the invalid flag; the group name stays null.
                if (Conversions.parseGroupCode(substring) == null) {
                    invalidStream.setValue(true);
                    return;
                }
                invalidStream.setValue(false);
                groupNameStream.setValue(substring);
                return;
            }
            IdentityUri uid = ObjectUtils.parseIdentity(trimmed);
            if (uid != null) {
                invalidStream.setValue(false);
                // The connection manager checks the identity's id, and its result is stored with
                // the identity in the scan state.
                AddContactResult connectionStatus = this.repository.getConnectionManager().validateKey(uid.id);
                stateFlow.setValue(new IdentityScanState(uid, connectionStatus));
                return;
            }
            String decodedKey = Base32.decode(trimmed);
            if (decodedKey != null) {
                invalidStream.setValue(false);
                AddContactResult status;
                Object peersValue = this.repository.peersState.getValue();
                IdentityState currentIdentity = peersValue instanceof IdentityState ? (IdentityState) peersValue : null;
                // Our own key is compared with dashes removed from its Base32 form, matching how
                // each contact's key is compared below.
                if (ObjectUtils.areEqual(currentIdentity != null ? StringUtils.replace(Base32.encode(currentIdentity.record.publicKey), "-", "") : null, decodedKey)) {
                    status = AddContactResult.OWN_KEY;
                } else {
                    Iterable contacts = (Iterable) this.repository.getConnectionManager().contacts.getValue();
                    // Starts as DUPLICATE and becomes ADDED only when no contact key matches and
                    // the stats collector has no pending entry for the key.
                    status = AddContactResult.DUPLICATE;
                    boolean known = false;
                    for (Object contact : contacts) {
                        kotlin.text.Regex codec = Base32.PATTERN;
                        if (StringUtils.replace(Base32.encode(((ContactPresence) contact).publicKey), "-", "").equals(decodedKey)) {
                            known = true;
                            break;
                        }
                    }
                    if (!known && this.repository.getStatsCollector().findPending(decodedKey) == null) {
                        status = AddContactResult.ADDED;
                    }
                }
                stateFlow.setValue(new KeyScanState(decodedKey, status));
            } else {
                invalidStream.setValue(true);
            }
        }
    }

    public final void submit(ClickHandler callback) {
        // The cast assumes every value of the flow is a GroupScanState.
        GroupScanState state = (GroupScanState) this.stateAlias.getValue();
        IdentityScanState identity;
        KeyScanState peer;
        if (state instanceof IdentityScanState) {
            identity = (IdentityScanState) state;
            CoroutineBuilders.launch(ObjectUtils.viewModelScope(this), null, null, new TaskBlock(callback, this, identity, null, (byte) 25), 3);
        } else if (state instanceof KeyScanState) {
            peer = (KeyScanState) state;
            CoroutineBuilders.launch(ObjectUtils.viewModelScope(this), null, null, new TaskBlock(this, peer, callback, null, (byte) 26), 3);
        } else if (!ObjectUtils.areEqual(state, EmptyScanState.INSTANCE)) {
            GestureScopeKt.noBranchMatched(state);
            throw null;
        }
    }
}
