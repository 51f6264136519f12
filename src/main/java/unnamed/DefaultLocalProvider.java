/*
 * Acts as one shared zero-argument callback whose byte kind picks the fixed default value that
 * invoke produces, so many different defaults share a single class. Most kinds return a constant,
 * a fresh object or a random value. Kinds 19, 20 and 24 throw instead of returning, and kind 5
 * builds a frame clock bound to the main thread. Kinds 22 and 23 assemble lists of size-set
 * builders, and any kind outside 0 to 28, including a negative byte, falls to the default branch.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.camera.core.internal.compat.quirk.BackportedFixQuirk;

import java.util.ArrayList;
import java.util.UUID;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;

public final class DefaultLocalProvider implements ClickHandler {
    /**
     * Selects the branch in invoke; it is fixed at construction, so one instance always produces
     * the same kind of value.
     */
    public final byte kind;

    public DefaultLocalProvider(byte i) {
        kind = i;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 -> {
                // nextInt(2147418112) yields 0 to 2147418111, so adding 65536 gives 65536 to
                // 2147483647, reaching exactly Integer.MAX_VALUE without overflow; values below
                // 65536 never occur.
                return RandomSource.SHARED.random().nextInt(2147418112) + 65536;
            }
            case 1 -> {
                // Returns a new random UUID as a string on each call, whereas kinds 2 and 3 return
                // the UUID object itself.
                return UUID.randomUUID().toString();
            }
            case 2 -> {
                return UUID.randomUUID();
            }
            case 3 -> {
                return UUID.randomUUID();
            }
            case 4 -> {
                return "DEFAULT_TEST_TAG";
            }
            case 5 -> {
                Object lock = FrameClock.LOCK;
                Choreographer choreographer;
                // Choreographer.getInstance returns the instance for the calling thread's looper,
                // so it is called directly only on the main thread; elsewhere the lookup runs on
                // the main dispatcher while this thread blocks until it completes.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    choreographer = Choreographer.getInstance();
                } else {
                    Dispatchers coroutineDispatcher = Dispatchers.INSTANCE;
                    choreographer = (Choreographer) ComposeUtils
                            .runBlockingTask(Dispatchers.getMain(), new ChoreographerCallback(2,
                                    null, (byte) 0));
                }
                // The handler posts asynchronously to the main looper, so its messages are not
                // held back by synchronization barriers; it is paired with the main-thread
                // choreographer in the frame clock.
                Handler handler =
                        Handler.createAsync(Looper.getMainLooper());
                FrameClock frameClock =
                        new FrameClock(choreographer, handler);
                // The clock and its own frame callback are handed together to
                // ComposeHolderJ.create, which builds the returned value.
                return ComposeHolderJ.create(frameClock, frameClock.frameCallback);
            }
            case 6 -> {
                return Unit.INSTANCE;
            }
            case 7 -> {
                return Unit.INSTANCE;
            }
            case 8 -> {
                return Unit.INSTANCE;
            }
            case 9 -> {
                // Returns 1.0 boxed as a Float, while kind 13 returns 1 boxed as an Integer; a
                // caller that casts the result must use the matching type.
                return 1.0f;
            }
            case 10 -> {
                return new PackedValue(5620469498617266176L);
            }
            case 11 -> {
                SafeLazy safeLazy = BackportedFixQuirk.a;
                return new DefaultBackportState();
            }
            case 12 -> {
                // Kinds 12, 17, 18 and 26 all yield null, so callers of this provider must accept
                // a null default.
                return null;
            }
            case 13 -> {
                return 1;
            }
            case 14 -> {
                return new PlatformDefaults();
            }
            case 15 -> {
                return Unit.INSTANCE;
            }
            case 16 -> {
                return new Controller(2);
            }
            case 17 -> {
                return null;
            }
            case 18 -> {
                return null;
            }
            case 19 -> {
                // Kinds 19 and 24 fail at once with IllegalStateException when read, naming the
                // local that has no value.
                String message = "CompositionLocal LocalOwner not present".toString();
                throw new IllegalStateException(message);
            }
            // MathUtils.createException builds the exception thrown here; this branch never
            // returns.
            case 20 -> throw MathUtils.createException("Unexpected call to default provider");
            case 21 -> {
                return Boolean.TRUE;
            }
            case 22 -> {
                SafeLazy safeLazy = ResolutionPresets.PRESETS;
                // Entries are appended in a fixed order: two single PRIV builders at 1080p and
                // 720p 16:9, then ranges from resolutionsBetween starting at 1080p 16:9, then at
                // 720p 16:9, then two 4:3 ranges.
                ArrayList result = new ArrayList<>();

                {
                    SizeSetBuilder sizeSetBuilder = new SizeSetBuilder();
                    ResolutionSelector selector = ResolutionSelectors.DEFAULT;
                    ResolutionSize resolutionSize = ResolutionSize.S1080P_16_9;
                    selector = ResolutionSelectors.DEFAULT;
                    sizeSetBuilder.add(SizeFactory.create(ImageFormat.PRIV, resolutionSize,
                            selector));
                    result.add(sizeSetBuilder);
                }
                {
                    SizeSetBuilder sizeSetBuilder = new SizeSetBuilder();
                    ResolutionSize resolutionSize = ResolutionSize.S720P_16_9;
                    ResolutionSelector selector = ResolutionSelectors.DEFAULT;
                    sizeSetBuilder.add(SizeFactory.create(ImageFormat.PRIV, resolutionSize,
                            selector));
                    result.add(sizeSetBuilder);
                }
                {
                    result.addAll(ResolutionPresets.resolutionsBetween(ResolutionSize.S1080P_16_9,
                            ResolutionSize.MAXIMUM_16_9));
                }
                {
                    result.addAll(ResolutionPresets.resolutionsBetween(ResolutionSize.S1080P_16_9,
                            ResolutionSize.UHD));
                }
                {
                    result.addAll(ResolutionPresets.resolutionsBetween(ResolutionSize.S1080P_16_9,
                            ResolutionSize.S1440P_16_9));
                }
                {
                    // A range whose start and end are both 1080p 16:9 is still appended; what it
                    // contains depends on resolutionsBetween.
                    result.addAll(ResolutionPresets.resolutionsBetween(ResolutionSize.S1080P_16_9,
                            ResolutionSize.S1080P_16_9));
                }
                {
                    result.addAll(ResolutionPresets.resolutionsBetween(ResolutionSize.S720P_16_9,
                            ResolutionSize.MAXIMUM_16_9));
                }
                {
                    result.addAll(ResolutionPresets.resolutionsBetween(ResolutionSize.S720P_16_9,
                            ResolutionSize.UHD));
                }
                {
                    result.addAll(ResolutionPresets.resolutionsBetween(ResolutionSize.S720P_16_9,
                            ResolutionSize.S1080P_16_9));
                }
                {
                    result.addAll(ResolutionPresets.resolutionsBetween(ResolutionSize.X_VGA,
                            ResolutionSize.MAXIMUM_4_3));
                }
                {
                    result.addAll(ResolutionPresets.resolutionsBetween(ResolutionSize.S1080P_4_3,
                            ResolutionSize.MAXIMUM_4_3));
                }
                return result;
            }
            case 23 -> {
                ArrayList arrayList = new ArrayList<>();
                // Each builder in this list describes one combination of surfaces; firstSet holds
                // two PRIV entries at 1080p 16:9.
                SizeSetBuilder firstSet = new SizeSetBuilder();
                ResolutionSelector selector1 = ResolutionSelectors.DEFAULT;
                ResolutionSize resolutionSize1 =
                        ResolutionSize.S1080P_16_9;
                ResolutionSelector selector = ResolutionSelectors.DEFAULT;
                firstSet.add(
                        SizeFactory.create(
                                ImageFormat.PRIV
                                ,
                                resolutionSize1,
                                selector));
                firstSet.add(
                        SizeFactory.create(
                                ImageFormat.PRIV
                                ,
                                resolutionSize1,
                                selector));

                // firstSet is handed to SizeSetLists.addAndCreate together with the list, and the
                // builder it returns becomes secondSet; this method never adds firstSet to
                // arrayList directly.
                SizeSetBuilder secondSet = SizeSetLists.addAndCreate(arrayList, firstSet);
                secondSet.add(
                        SizeFactory.create(
                                ImageFormat.PRIV
                                ,
                                resolutionSize1,
                                selector));
                secondSet.add(
                        SizeFactory.create(
                                ImageFormat.PRIV
                                ,
                                ResolutionSize.S1440P_16_9,
                                selector));
                arrayList.add(secondSet);

                SizeSetBuilder thirdSet = new SizeSetBuilder();
                thirdSet.add(
                        SizeFactory.create(
                                ImageFormat.PRIV
                                ,
                                resolutionSize1,
                                selector));
                thirdSet.add(
                        SizeFactory.create(
                                ImageFormat.PRIV
                                ,
                                ResolutionSize.UHD,
                                selector));
                arrayList.add(thirdSet);

                // fourthSet is the only set here that mixes formats: PRIV, YUV, then PRIV again,
                // all at 1080p 16:9.
                SizeSetBuilder fourthSet = new SizeSetBuilder();
                fourthSet.add(
                        SizeFactory.create(
                                ImageFormat.PRIV
                                ,
                                resolutionSize1,
                                selector));
                fourthSet.add(
                        SizeFactory.create(
                                ImageFormat.YUV
                                ,
                                resolutionSize1,
                                selector));
                fourthSet.add(
                        SizeFactory.create(
                                ImageFormat.PRIV
                                ,
                                resolutionSize1,
                                selector));
                arrayList.add(fourthSet);
                return arrayList;
            }
            case 24 -> {
                String string2 = "CompositionLocal LocalHostDefaultProvider not present";
                throw new IllegalStateException(string2.toString());
            }
            case 25 -> {
                ComposeLocalKey localKey = LocalKeys.KEY;
                return DefaultLocalValue.VALUE;
            }
            case 26 -> {
                return null;
            }
            case 27 -> {
                return new Dp(48.0f);
            }
            case 28 -> {
                // True only when Build.BRAND matches the literal exactly; String.equals is
                // case-sensitive, so a brand that differs only in case yields false.
                return Build.BRAND.equals("google");
            }
            default -> {
                // Reached for every kind not listed above, including negative bytes; returns a
                // fresh Controller(3), whereas kind 16 returns Controller(2).
                return new Controller(3);
            }
        }
    }
}
