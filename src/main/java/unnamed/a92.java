package unnamed;

/**
 * PlatformTextInputService: the platform side of a TextInputService. b() is startInput() (the
 * form without a request), g() is stopInput().
 */
public interface a92 {
    void b();

    void g();
}
