/*
 * Makes view models by class, by class plus creation extras, or by Kotlin class plus extras.
 */
package unnamed;

import kotlin.reflect.KClass;

/** androidx.lifecycle.ViewModelProvider.Factory. */
public interface AdapterFactory {
    ViewModel create(Class modelClass);

    ViewModel createWithContext(Class modelClass, TypeContext extras);

    ViewModel createFromToken(KClass modelClass, TypeContext extras);
}
