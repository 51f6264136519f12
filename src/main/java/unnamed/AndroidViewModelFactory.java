/*
 * Builds ViewModel instances. AndroidViewModel subclasses are created reflectively through a
 * public constructor that takes an Application, and every other class goes to
 * RangeMath.createUnsupported. The Application comes from the constructor when one was given,
 * otherwise from the extras map under applicationKey.
 */
package unnamed;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;

public final class AndroidViewModelFactory extends ReflectTypeFactory {
    public final Application application;

    public AndroidViewModelFactory(Application application) {
        this.application = application;
    }

    /**
     * Usable only when an Application was passed to the constructor; without one it throws, and
     * callers must use createWithContext instead.
     */
    @Override
    public final ViewModel create(Class modelClass) {
        Application app = application;
        if (app == null) {
            throw new UnsupportedOperationException(
                    "AndroidViewModelFactory constructed with empty "
                            + "constructor works only with "
                            + "create(modelClass: Class<T>, extras: CreationExtras).");
        }
        return createViewModel(modelClass, app);
    }

    @Override
    public final ViewModel createWithContext(Class modelClass, TypeContext extras) {
        // An Application given to the constructor takes precedence over one found in the extras.
        if (application != null) {
            return create(modelClass);
        }
        Application app = (Application) extras.map.get(applicationKey);
        if (app != null) {
            return createViewModel(modelClass, app);
        } else {
            // With no Application anywhere, AndroidViewModel subclasses fail, while other classes
            // are still handed to RangeMath.createUnsupported.
            if (AndroidViewModel.class.isAssignableFrom(modelClass)) {
                CoroutineIntrinsics.fail(
                        "CreationExtras must have an application by "
                                + "`APPLICATION_KEY`");
                return null;
            }
            return RangeMath.createUnsupported(modelClass);
        }
    }

    /**
     * AndroidViewModel subclasses need a public constructor taking Application; any reflection
     * failure is thrown by Errors.logError as a RuntimeException.
     */
    public final ViewModel createViewModel(Class modelClass, Application app) {
        if (AndroidViewModel.class.isAssignableFrom(modelClass)) {
            ViewModel viewModel;
            try {
                viewModel = (ViewModel) modelClass.getConstructor(Application.class)
                        .newInstance(app);
            } catch (NoSuchMethodException e) {
                Errors.logError("Cannot create an instance of ", modelClass, e);
                return null;
            } catch (IllegalAccessException e) {
                Errors.logError("Cannot create an instance of ", modelClass, e);
                return null;
            } catch (InstantiationException e) {
                Errors.logError("Cannot create an instance of ", modelClass, e);
                return null;
            } catch (InvocationTargetException e) {
                Errors.logError("Cannot create an instance of ", modelClass, e);
                return null;
            }
            return viewModel;
        }
        return RangeMath.createUnsupported(modelClass);
    }

    public static AndroidViewModelFactory instance2;

    /**
     * Key under which createWithContext looks up the Application in the extras map.
     */
    public static final ApplicationKey applicationKey = new ApplicationKey((byte) 3);
}
