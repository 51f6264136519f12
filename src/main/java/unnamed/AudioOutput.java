package unnamed;

/**
 * Where received audio plays.
 */
public enum AudioOutput {
    SPEAKER, EARPIECE, BLUETOOTH
}
