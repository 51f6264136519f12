package unnamed;

/** A readable state (Compose's State) as the settings contents type it. */
public interface ObservableValue extends Getter {
}
