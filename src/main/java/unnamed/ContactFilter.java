package unnamed;

/** Typography as ThemeValues holds it; every typography the code builds is one of these. */
public class ContactFilter extends u93 {
    public ContactFilter(b63 titleLarge, b63 titleMedium, b63 titleSmall, b63 bodyLarge, b63 bodyMedium,
            b63 bodySmall, b63 labelLarge, b63 labelMedium, b63 labelSmall) {
        super(titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium,
                labelSmall);
    }

    /** Typography() with the Material baseline sizes. */
    public static ContactFilter baseline() {
        return new ContactFilter(b63.of(22f, 400, 28f), b63.of(16f, 500, 24f), b63.of(14f, 500, 20f),
                b63.of(16f, 400, 24f), b63.of(14f, 400, 20f), b63.of(12f, 400, 16f), b63.of(14f, 500, 20f),
                b63.of(12f, 500, 16f), b63.of(11f, 500, 16f));
    }
}
