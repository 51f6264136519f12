package unnamed;

/** The group's avatar: the app's round initial badge of the group's title. */
public final class Avatars {
    private Avatars() {
    }

    public static void avatar(MemberListItem item, float size, Modifier modifier, Composer composer, int changed) {
        b7.q(item.group.title, null, size, 0L, 0L, null, 0L, composer, 0, 0);
    }
}
