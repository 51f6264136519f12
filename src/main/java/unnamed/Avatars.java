package unnamed;

/** The group's avatar: the app's round badge of the group's title, or of its stored image when it has one. */
public final class Avatars {
    private Avatars() {
    }

    public static void avatar(MemberListItem item, float size, Modifier modifier, Composer composer, int changed) {
        // The group's image text (its hash names the stored image), read again when the group's image changes.
        byte[] hash = item.group.image;
        boolean imageChanged = composer.changed(hash);
        Object image = composer.rememberedValue();
        if (imageChanged || image == Composer.EMPTY) {
            image = hash == null ? null : UiHelpers.rememberWalkieRepository(composer).getAudioEngine().loadImage(item.key, hash);
            composer.updateRememberedValue(image);
        }
        b7.q(item.group.title, (String) image, size, 0L, 0L, null, 0L, composer, 0, 0);
    }
}
