package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 1: the contact row's button content, the chevron that opens the contact (described by its name). */
public final class ContactContentLambda implements Function2 {
    public final ContactRecord contact;
    public final byte kind;

    public ContactContentLambda(ContactRecord contact, byte kind) {
        this.contact = contact;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        AlertDialogKt.Icon(fk0.z(), contact.presence.name, null, 0L, composer, 0, 12);
        return Unit.INSTANCE;
    }
}
