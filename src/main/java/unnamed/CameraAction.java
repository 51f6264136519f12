/*
 * Opens a contact's talk screen on click, but only when the availability check passes for that
 * contact's public key. The check reads the presence, contacts, availability and permission
 * states.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;

/**
 * The home screen's contact click (kind 1): the contact's talk screen opens when the availability
 * check passes (own presence, the contact's presence; ComposeSupport.checkPeerAvailability).
 */
public final class CameraAction implements ChannelAction {
    public final Router router;
    public final Context context;
    public final ActionCallback presenceState;
    public final ActionCallback contactsState;
    public final ActionCallback availabilityState;
    public final ActionCallback permissionState;
    public final byte kind;

    public CameraAction(Router router, Context context, ActionCallback presenceState, ActionCallback contactsState,
            ActionCallback availabilityState, ActionCallback permissionState, byte kind) {
        this.router = router;
        this.context = context;
        this.presenceState = presenceState;
        this.contactsState = contactsState;
        this.availabilityState = availabilityState;
        this.permissionState = permissionState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object contact) {
        // The contact's presence public key is what the check looks at and, once encoded, the
        // route's argument.
        byte[] id = ((ContactRecord) contact).presence.publicKey;
        if (ComposeSupport.checkPeerAvailability(this.context, this.presenceState, this.contactsState, this.availabilityState,
                this.permissionState, id)) {
            // The route is "talk/" followed by the encoded key; a failed check leaves navigation
            // untouched.
            Router.navigateTo(this.router, "talk/" + SurfaceKt.encodeId(id));
        }
        return Unit.INSTANCE;
    }
}
