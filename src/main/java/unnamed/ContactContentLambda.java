package unnamed;

import com.valleto.p2p.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 1: the contact row's button content, the icon of the home contact click that opens the contact's talk screen (described as talking to it). */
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
        AlertDialogKt.Icon(fk0.z(), Preconditions2.stringResource(R.string.home_contact_talk, new Object[] {contact.presence.name}, composer),
                null, 0L, composer, 0, 12);
        return Unit.INSTANCE;
    }
}
