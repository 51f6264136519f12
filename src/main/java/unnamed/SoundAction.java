package unnamed;

/** Plays a click sound (a view's sound effect). */
public interface SoundAction {
    void play();
}
