package unnamed;

import kotlin.reflect.KClass;
import kotlin.jvm.JvmClassMappingKt;

public class ReflectTypeFactory implements AdapterFactory {

    @Override
    public ViewModel create(Class c) {
        return RangeMath.instantiate(c);
    }

    public static ReflectTypeFactory instance;

    /** The context is not used; delegates to {@link #create(Class)}. */
    @Override
    public ViewModel createWithContext(Class c, TypeContext context) {
        return create(c);
    }

    /**
     * createFromToken is final and passes only the raw class on, so any generic type arguments in
     * the token never reach create.
     */
    @Override
    public final ViewModel createFromToken(KClass token, TypeContext context) {
        // no generic-type-specific support, send it the raw class
        Class clazz = JvmClassMappingKt.getJavaClass(token);

        return createWithContext(clazz, context);
    }
}
