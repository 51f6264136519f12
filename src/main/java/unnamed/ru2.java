package unnamed;

/** SoftwareKeyboardController, the value of LocalSoftwareKeyboardController (r70.k). */
public interface ru2 {
}
