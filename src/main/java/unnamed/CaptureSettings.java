package unnamed;

/** The capture settings (tags and template) a request control submits capture parameters with. */
public interface CaptureSettings {
}
