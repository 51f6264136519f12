/*
 * Renders a card's body for a shared contact. The entry's name is shown in the theme's medium
 * title style with 16 dp padding all round. Its link follows as a small monospace line in the
 * on-surface-variant color, padded 16 dp horizontally only.
 */
package unnamed;

import kotlin.Unit;

/** Card contents (scope, composer, changed); kind 7 shows the shared name and its contact link. */
public final class ActionLauncherContent implements ComposableLambda2 {
    public final ContactEntry entry;
    public final byte kind;

    public ActionLauncherContent(ContactEntry entry, byte kind) {
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // The mask 17 reads the skip bit together with the scope's change bits; only the value 16
        // lets the composer skip the group.
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier padded = SizeKt.padding(ModifierCompanion.INSTANCE, 16.0F);
        TextKt.Text(entry.name, padded, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ThemeAccess.typography(composer).titleMedium,
                composer, 0, 0, 131068);
        TextKt.Text(entry.link, SizeKt.padding(ModifierCompanion.INSTANCE, 16.0F, 0.0F), ThemeAccess.colors(composer).onSurfaceVariant,
                0L, null, FontFamilies.MONOSPACE, 0L, null, 0L, 0, false, 0, 0, ThemeAccess.typography(composer).bodySmall, composer, 0, 0,
                131034);
        return Unit.INSTANCE;
    }
}
