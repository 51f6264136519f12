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

    /**
     * SegmentedButton(selected, onClick, shape, modifier, enabled, colors, border, contentPadding,
     * interactionSource, icon, label) in a segmented row: a radio-button segment, filled while
     * selected, with the icon before the label; mask bit 4 defaults enabled (true).
     */
    public static void e(GridItemScope scope, boolean selected, ClickHandler onClick, Shape shape, Modifier modifier, boolean enabled,
            Object colors, Object border, Object contentPadding, kotlin.jvm.functions.Function2 icon, kotlin.jvm.functions.Function2 label,
            Composer composer, int changed, int changed1, int mask) {
        boolean on = (mask & 16) != 0 || enabled;
        Navigator scheme = ThemeAccess.colors(composer);
        long fill = selected ? FloatWrapper.withAlpha(0.16f, scheme.primary) : scheme.surface;
        Modifier base = modifier != null ? modifier : pr1.a;
        Modifier segment = SizeKt.padding(base.then(new ButtonElement(null, null, on, true, null, AlignmentSpec.RadioButton, onClick))
                .then(new ToggleStateElement(selected)), 0f, 0f);
        Modifier background = SizeKt.padding(SizeKt.background(segment, fill, shape), 12f, 8f);
        BoxLayouts.layout(composer, new ti2(false, new Padding(6f), Bias.CenterVertically), background, (c, ch) -> {
            icon.invoke(c, 0);
            label.invoke(c, 0);
            return kotlin.Unit.INSTANCE;
        });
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

    /**
     * The composable ShareUserScreen kind 5 restarts (items, the selected one, a click and a select
     * action). The first commit holds no body for it and nothing calls it, so it shows nothing.
     */
    public static void selectionList(java.util.Set items, String selected, ClickHandler onClick, ChannelAction onSelect, Composer composer, int changed) {
    }
}
