/*
 * A click handler that navigates the router to a route built from the hex form of id. Opcode 0
 * opens "group/<hex>/info", and any other opcode opens "contact/<hex>".
 */
package unnamed;

import kotlin.Unit;

public final class GroupInfoTask implements ClickHandler {
    public final Router client;
    public final byte[] id;
    public final byte opcode;

    public GroupInfoTask(Router client, byte[] id, byte opcode) {
        this.opcode = opcode;
        this.client = client;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Every non-zero opcode takes the contact route, not just one value.
        if (this.opcode != 0) {
            Router navigationHandler = this.client;
            byte[] contactId = this.id;
            Router.navigateTo(navigationHandler, "contact/".concat(SurfaceKt.toHexString(contactId)));
        } else {
            Router navigationHandler = this.client;
            byte[] peerId = this.id;
            Router.navigateTo(navigationHandler, "group/" + SurfaceKt.toHexString(peerId) + "/info");
        }
        return Unit.INSTANCE;
    }
}
