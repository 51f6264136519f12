package unnamed;

/** Kind 1: the contact row's button hands its contact to onSelect. */
public final class ContactActionLambda implements pv0 {
    public final rv0 onSelect;
    public final ContactRecord contact;
    public final byte kind;

    public ContactActionLambda(rv0 onSelect, ContactRecord contact, byte kind) {
        this.onSelect = onSelect;
        this.contact = contact;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onSelect.invoke(contact);
        return kotlin.Unit.INSTANCE;
    }
}
