package unnamed;

/** androidx.compose.ui.Modifier.Companion: the empty modifier (INSTANCE, DEFAULT, EMPTY come from pr1). */
public class ModifierCompanion extends pr1 {
    ModifierCompanion() {
    }
}
