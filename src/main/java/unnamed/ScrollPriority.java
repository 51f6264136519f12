package unnamed;

/** androidx.compose.foundation.MutatePriority: a mutation cancels a running one of no higher priority. */
public enum ScrollPriority {
    Default,
    UserInput,
    PreventUserInput
}
