package unnamed;

/** androidx.compose.foundation.interaction.Interaction. */
public interface kb1 {
}
