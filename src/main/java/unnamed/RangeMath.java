package unnamed;

import android.app.Notification;
import android.app.Service;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;

/** Grab-bag of statics (R8-merged): view model instantiation, foreground start, text ranges. */
public final class RangeMath {
    /** The id the foreground service's notification is shown under. */
    public static final int FOREGROUND_ID = 1;

    /** What an attached Item2 node measures. */
    public static Object measure(Item2 item) {
        return item.measure();
    }

    private RangeMath() {
    }

    /** ViewModelProvider.NewInstanceFactory: the class's no-argument constructor. */
    public static ViewModel instantiate(Class modelClass) {
        try {
            return (ViewModel) modelClass.getDeclaredConstructor().newInstance();
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        } catch (InstantiationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }

    /** What AndroidViewModelFactory hands a plain ViewModel class to: the NewInstanceFactory way. */
    public static ViewModel createUnsupported(Class modelClass) {
        return instantiate(modelClass);
    }

    /** ServiceCompat.startForeground: the service type is passed from API 29 on. */
    public static void startForegroundCompat(Service service, Notification notification, int serviceType) {
        if (Build.VERSION.SDK_INT >= 29) {
            service.startForeground(FOREGROUND_ID, notification, serviceType);
        } else {
            service.startForeground(FOREGROUND_ID, notification);
        }
    }

    /** TextRange's packing of a start and an end into one long. */
    public static long pack(int start, int end) {
        return (((long) start) << 32) | (((long) end) & 0xFFFFFFFFL);
    }
}
