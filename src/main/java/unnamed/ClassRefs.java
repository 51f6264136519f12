package unnamed;

/** A class reference (KClass) as far as its simple name is read. */
public final class ClassRefs {
    public final Class<?> jClass;

    private ClassRefs(Class<?> jClass) {
        this.jClass = jClass;
    }

    public static ClassRefs of(Class<?> jClass) {
        return new ClassRefs(jClass);
    }

    public String simpleName() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass).getSimpleName();
    }
}
