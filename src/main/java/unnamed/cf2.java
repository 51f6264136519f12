package unnamed;

/**
 * A remembered value that is told when it enters and leaves the composition (Compose's
 * RememberObserver): a() when remembered, d() when forgotten, b() when abandoned.
 */
public interface cf2 {
    void a();

    void b();

    void d();
}
