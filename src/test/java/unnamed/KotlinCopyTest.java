/*
 * Checks Java classes that behave like Kotlin helpers. DistinctSource drops consecutive repeats of
 * a flow, and DistinctFlow keeps a downstream failure in a ValueHolder before rethrowing it.
 * ChainedKeyComparator compares by a list of key functions in turn. CollectionPredicate either
 * tests membership in a collection or removes the items of a list that are not in it, chosen by
 * its byte argument.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The first commit's copies of Kotlin helpers: distinct flows, chained comparators, predicates. */
@RunWith(RobolectricTestRunner.class)
// A plain application: these parts run without the container WalkieApp builds.
@Config(application = Application.class)
public class KotlinCopyTest {
    @Test
    public void distinctFlowPassesOnlyChangesAndKeepsAFailure() throws InterruptedException {
        List<Object> got = new ArrayList<>();
        FlowCollector<Object> sink = (value, cont) -> {
            got.add(value);
            return Unit.INSTANCE;
        };
        // Null counts as a value: the two leading nulls collapse to one, and "a" passes again
        // after "b" because only neighbours are compared.
        DistinctSource distinct = new DistinctSource(FlowKt.flowOf(new Object[] {null, null, "a", "a", "b", "a"}));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> distinct.collect(sink, cont));
        assertEquals(Arrays.asList(null, "a", "b", "a"), got);

        IllegalStateException failure = new IllegalStateException("closed");
        ValueHolder caught = new ValueHolder();
        DistinctFlow guarded = new DistinctFlow((value, cont) -> {
            throw failure;
        }, caught);
        try {
            // A null continuation is enough, since the downstream lambda throws before anything
            // suspends.
            guarded.emit("x", (Continuation) null);
            fail();
        } catch (IllegalStateException e) {
            // The holder keeps the very exception that was thrown.
            assertSame(failure, caught.value);
        }
    }

    @Test
    public void chainedComparatorAsksLaterKeysOnlyOnTies() {
        // Keys are tried in order, length first and then the string itself, so "al" and "jo" come
        // before "amy", "bob" and "zed", each group in text order.
        ChainedKeyComparator byLengthThenText = new ChainedKeyComparator(new ChannelAction[] {
                value -> ((String) value).length(),
                value -> value,
        });
        List<String> names = new ArrayList<>(Arrays.asList("bob", "al", "amy", "zed", "jo"));
        names.sort(byLengthThenText);
        assertEquals(Arrays.asList("al", "jo", "amy", "bob", "zed"), names);
        // With no keys every pair ties, so compare returns 0.
        assertEquals(0, new ChainedKeyComparator(new ChannelAction[0]).compare("a", "b"));
    }

    @Test
    public void collectionPredicateTestsMembershipOrTrims() {
        List<String> allowed = Arrays.asList("a", "b");
        assertEquals(true, new CollectionPredicate(allowed, (byte) 0).invoke("a"));
        assertEquals(false, new CollectionPredicate(allowed, (byte) 1).invoke("c"));
        List<String> items = new ArrayList<>(Arrays.asList("a", "c", "b"));
        // Kind 2 removes "c" and returns true because the list changed; the second call has
        // nothing to remove and returns false.
        assertEquals(true, new CollectionPredicate(allowed, (byte) 2).invoke(items));
        assertEquals(Arrays.asList("a", "b"), items);
        assertFalse((Boolean) new CollectionPredicate(allowed, (byte) 2).invoke(items));
    }
}
