/*
 * Whatever the kind, invoke copies the given ContactPresence with the same key, nickname and added
 * time, and sets its last flag to true.
 */
package unnamed;

/**
 * Merged Function1 lambdas. Kind 20 marks a contact verified.
 */
public final class ai implements rv0 {
    public final byte kind;

    public ai(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            default: {
                ContactPresence contact = (ContactPresence) arg;
                return new ContactPresence(contact.publicKey, contact.nickname, contact.addedAt, true);
            }
        }
    }
}
