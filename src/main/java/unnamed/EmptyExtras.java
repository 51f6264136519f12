package unnamed;

/** androidx.navigation's Navigator.Extras with nothing in them (no shared elements, no activity options). */
public enum EmptyExtras {
    INSTANCE
}
