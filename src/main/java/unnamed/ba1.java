package unnamed;

/**
 * InputMethodSession: the input method session a platform text input session runs a request in
 * (the receiver of CameraCoroutine kind 2); dispose() closes it and its input connections.
 */
public interface ba1 {
    void dispose();
}
