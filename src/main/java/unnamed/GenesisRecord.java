/*
 * Carries the material for a group's genesis transfer: a public key, a private key, a nonce, a
 * group name, a description, settings and a member name. The constructor checks every value and
 * fails on the first bad one, so a finished instance has passed all the checks. getType reports
 * the record as a GENESIS transfer.
 */
package unnamed;

public final class GenesisRecord implements TransferSource {
    public final byte[] publicKey;
    public final byte[] privateKey;
    public final byte[] nonce;
    public final String groupName;
    public final String description;
    public final GroupSettings settings;
    public final String memberName;

    public GenesisRecord(byte[] publicKey, byte[] privateKey, byte[] nonce, String groupName, String description, GroupSettings settings, String memberName) {
        // Reading description's class makes a null description fail at once. The key arrays and
        // memberName are dereferenced by the checks below, so they must not be null either.
        description.getClass();
        this.publicKey = publicKey;
        this.privateKey = privateKey;
        this.nonce = nonce;
        this.groupName = groupName;
        this.description = description;
        this.settings = settings;
        this.memberName = memberName;
        // Both keys must be exactly 32 bytes and the nonce exactly 16 bytes.
        if (publicKey.length != 32 || privateKey.length != 32 || nonce.length != 16) {
            CoroutineIntrinsics.fail("bad key sizes");
            throw null;
        }
        if (!GestureScopeKt.isValidGroupName(groupName)) {
            CoroutineIntrinsics.fail("invalid group name");
            throw null;
        }
        if (!GestureScopeKt.isValidDescription(description)) {
            CoroutineIntrinsics.fail("invalid description");
            throw null;
        }
        int length = memberName.length();
        // The member name must be 1 to 32 characters long. An empty name fails, a 32-character
        // name passes, and a 33-character name fails.
        if (1 > length || length >= 33) {
            CoroutineIntrinsics.fail("invalid member name");
            throw null;
        }
        // Any ISO control character in the name, such as a tab or a newline, rejects the whole
        // name.
        for (int index = 0; index < memberName.length(); index++) {
            if (Character.isISOControl(memberName.charAt(index))) {
                CoroutineIntrinsics.fail("invalid member name");
                throw null;
            }
        }
    }

    @Override
    public final TransferType getType() {
        return TransferType.GENESIS;
    }
}
