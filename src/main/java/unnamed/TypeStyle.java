package unnamed;

/** androidx.compose.ui.text.TextStyle; its attributes come with the compose-ui text copy. */
public class TypeStyle {
}
