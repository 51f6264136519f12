package unnamed;

/** The controller a StateHolder is driven by (nothing sets it yet). */
public class StateController {
}
