/*
 * Runs composables inside a ComposeContentView set as a Robolectric activity's content. The test
 * advances the main looper 50 ms per frame and reads results back from the view's semantics nodes.
 * The first test shows that presses and a toggle write state that the next frame shows. The second
 * shows that a state write reruns only the lambda that read it, that a remembered value persists
 * across reruns, and that leaving a replace group reports its remembered observer as forgotten.
 * The third waits for an avatar to swap its initial letter for a decoded picture.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.valleto.stubs.StandInRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * Compose runtime and UI: composables set into a ComposeContentView under a
 * Robolectric activity, read back and pressed through the semantics tree.
 */
@RunWith(StandInRunner.class)
// A plain application: these parts run without the container WalkieApp builds.
@Config(application = Application.class)
public class ComposeTest {
    /**
     * Both fields are rebuilt by setUp for each test, so no composition carries over between
     * tests.
     */
    private Activity activity;
    private ComposeContentView view;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new ComposeContentView(activity);
    }

    /**
     * Content is set before the view is attached, then one frame runs so the first composition
     * exists before any assertion.
     */
    private void show(Function2 content) {
        view.setContent(content);
        activity.setContentView(view);
        frame();
    }

    private static void frame() {
        // idleFor runs every main-looper task due within the next 50 ms, which is where pending
        // recompositions run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private List<String> texts() {
        // Texts are listed in semantics-node order, which is why the second test can compare exact
        // ordered lists.
        return view.getSemanticsNodes().stream().map(SemanticsTree.Entry::getText).collect(Collectors.toList());
    }

    private SemanticsTree.Entry node(String text) {
        // Matches the exact text and returns the first such node, or null if there is none;
        // assertNotNull(node("Count 2")) relies on this.
        return view.getSemanticsNodes().stream().filter(e -> e.getText().equals(text)).findFirst().orElse(null);
    }

    private static void text(Composer composer, String text) {
        // Every parameter except the text and the composer is passed as null, zero or true, so
        // only the string changes between calls.
        TextKt.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0);
    }

    private static void box(Composer composer, Function2 content) {
        // Places content inside BoxLayouts.layout with a measure policy built from
        // AlignmentDefaults.CENTER and false.
        BoxLayouts.layout(composer, BoxLayouts.measurePolicy(AlignmentDefaults.CENTER, false), pr1.a, content);
    }

    @Test
    public void aThemedScreenShowsItsTextsAndClicksRecomposeIt() {
        ParcelableMutableIntState count = new ParcelableMutableIntState(0);
        StateHolder2 loud = Preconditions2.createState(false);
        g50 up = new g50(11, true, (Function2) (c, changed) -> {
            text((Composer) c, "Up");
            return Unit.INSTANCE;
        });
        g50 screen = new g50(10, true, (Function2) (c, changed) -> {
            box((Composer) c, (c2, changed2) -> {
                gx0 composer = (gx0) c2;
                text(composer, "Volume");
                u4.d(() -> {
                    // The increment reads and then writes count, so the two presses below take it
                    // from 0 to 1 to 2.
                    count.updateValue(count.readValue() + 1);
                    return Unit.INSTANCE;
                }, null, null, up, composer, 0);
                // The text is built from count.readValue() inside the composition, so a later
                // write to count leads to this text being recomposed.
                text(composer, "Count " + count.readValue());
                pm0.g((Boolean) loud.getValue(), null, null, value -> {
                    loud.setValue(value);
                    return Unit.INSTANCE;
                }, composer, 0);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        show((c, changed) -> {
            dp1.b(null, null, null, screen, (gx0) c, 0);
            return Unit.INSTANCE;
        });

        assertTrue(texts().containsAll(List.of("Volume", "Up", "Count 0")));
        SemanticsTree.Entry button = node("Up");
        assertTrue(button.isClickable());
        assertTrue(button.click());
        // Both presses happen before one frame runs. Both writes take effect, so that single frame
        // shows "Count 2" and not "Count 1".
        assertTrue(node("Up").click());
        frame();
        assertNotNull(node("Count 2"));

        // The toggle has no text of its own, so it is found by the presence of a ToggleableState
        // property instead.
        SemanticsTree.Entry toggle = view.getSemanticsNodes().stream()
                .filter(e -> e.config.getByName("ToggleableState") != null).findFirst().get();
        // loud starts false, which is reported as "Off"; after the press and a frame, loud is true
        // and some node reports "On".
        assertEquals("Off", String.valueOf(toggle.config.getByName("ToggleableState")));
        assertTrue(toggle.click());
        frame();
        assertEquals(true, loud.getValue());
        assertTrue(view.getSemanticsNodes().stream()
                .anyMatch(e -> "On".equals(String.valueOf(e.config.getByName("ToggleableState")))));
    }

    @Test
    public void aStateWriteRecomposesOnlyItsReadersAndRememberedValuesLast() {
        StateHolder2 shown = Preconditions2.createState(true);
        ParcelableMutableIntState count = new ParcelableMutableIntState(0);
        // runs[0] counts runs of reader and runs[1] counts runs of other; these counts show which
        // lambda reran after each write.
        int[] runs = new int[2];
        List<Object> remembered = new ArrayList<>();
        List<String> observed = new ArrayList<>();
        // Records each callback by name: a() as remembered, b() as abandoned and d() as forgotten.
        cf2 observer = new cf2() {
            public void a() { observed.add("remembered"); }
            public void b() { observed.add("abandoned"); }
            public void d() { observed.add("forgotten"); }
        };
        ComposableLambdaImpl reader = new ComposableLambdaImpl(21, true, (Function2) (c, changed) -> {
            Composer composer = (Composer) c;
            runs[0]++;
            Object kept = composer.rememberedValue();
            if (kept == Composer.EMPTY) {
                kept = new Object();
                composer.updateRememberedValue(kept);
            }
            remembered.add(kept);
            text(composer, "Count " + count.readValue());
            return Unit.INSTANCE;
        });
        ComposableLambdaImpl other = new ComposableLambdaImpl(22, true, (Function2) (c, changed) -> {
            Composer composer = (Composer) c;
            runs[1]++;
            if ((Boolean) shown.getValue()) {
                // The replace group holds the observer's remembered slot, so when shown turns
                // false the group leaves the composition and d() records "forgotten".
                composer.startReplaceGroup(23);
                if (composer.rememberedValue() == Composer.EMPTY) {
                    composer.updateRememberedValue(observer);
                }
                text(composer, "Shown");
                composer.endReplaceGroup();
            }
            return Unit.INSTANCE;
        });
        show((c, changed) -> {
            box((Composer) c, (c2, changed2) -> {
                reader.invoke((Composer) c2, 0);
                other.invoke((Composer) c2, 0);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        assertEquals(List.of("Count 0", "Shown"), texts());
        assertEquals(List.of("remembered"), observed);

        count.updateValue(5);
        frame();
        assertEquals(List.of("Count 5", "Shown"), texts());
        assertEquals(2, runs[0]);
        // Only reader read count, so writing 5 reruns reader (runs[0] goes from 1 to 2) while
        // other stays at one run.
        assertEquals(1, runs[1]);
        assertEquals(remembered.get(0), remembered.get(1));

        shown.setValue(false);
        frame();
        // Setting shown to false reruns only other: "Shown" disappears and the observer is
        // forgotten, while reader's count stays at 2.
        assertEquals(List.of("Count 5"), texts());
        assertEquals(List.of("remembered", "forgotten"), observed);
        assertEquals(2, runs[0]);
    }

    @Test
    public void anAvatarDrawsItsPictureInsteadOfTheInitialOnceDecoded() throws Exception {
        // A 1x1 PNG as base64 image text, as a profile image is stored.
        String png = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";
        // image starts null, so the avatar first shows "A", the initial of "Ann".
        StateHolder2 image = Preconditions2.createState(null);
        show((c, changed) -> {
            b7.q("Ann", (String) image.getValue(), 40f, 0L, 0L, null, 0L, (Composer) c, 0, 0);
            return Unit.INSTANCE;
        });
        assertTrue(texts().contains("A"));
        image.setValue(png);
        // Polls up to 100 times, sleeping 20 ms and running a frame each time (about 2 s at most),
        // and stops as soon as "A" is gone.
        for (int i = 0; i < 100 && texts().contains("A"); i++) {
            Thread.sleep(20);
            frame();
        }
        assertFalse(texts().contains("A"));
    }
}
