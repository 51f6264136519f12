/*
 * Fills a list scope with rows and item sections, reading every piece of state from the
 * ActionCallback fields each time invoke runs. The constructor only stores its collaborators.
 * invoke then appends content in a fixed order: an optional setup row, an optional row tied to the
 * current release info, a header row, a click row, the items section, the header-items section or
 * a cached placeholder, the banner rows, and finally three grouped lists. Because state is read
 * inside invoke, what is added reflects the values current at that call, not at construction.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Implemented as a ChannelAction so the list builder can be passed wherever a one-argument action
 * is expected; invoke is its only behaviour and always returns Unit.INSTANCE.
 */
public final class ListContent implements ChannelAction {
    /**
     * Read as a Boolean; when false, a setup row bound to $resolver is emitted first. The same
     * callback is also handed to the header binder.
     */
    public final ActionCallback $readyState$delegate;
    public final ActionHandler $resolver;
    public final ActionCallback $resultState$delegate;
    /**
     * Holds a nullable Integer that is compared with the current release info's versionCode to
     * decide whether the release row is added.
     */
    public final ActionCallback $selectedIndex$delegate;
    public final WalkieRepository $response;
    public final ActionCallback $scrollState$delegate;
    public final ActionCallback $titleState$delegate;
    public final ActionCallback $subtitleState$delegate;
    public final ActionCallback $footerState$delegate;
    public final Context $config;
    public final String $title;
    public final String $subtitle;
    public final String $caption;
    public final ActionCallback $pageState$delegate;
    public final ClickHandler $clickCallback;
    public final ClickHandler $longClickCallback;
    /**
     * Must yield a List; an empty list skips the whole items section, including its observer row.
     */
    public final ActionCallback $itemsState$delegate;
    public final ActionCallback $selectionState$delegate;
    public final CoroutineScope $analytics;
    public final ActionCallback $headerItems$delegate;
    public final ChannelAction $itemFormatter;
    /**
     * Shared by the header-items section and the banner section, so both render against the same
     * footer items.
     */
    public final ActionCallback $footerItems$delegate;
    public final ChannelAction $itemSelector;
    public final ActionCallback $bannerItems$delegate;
    public final ClickHandler $bannerClick;
    public final ClickHandler $bannerLongClick;
    public final ChannelAction $bannerFormatter;
    public final ActionCallback $topItems$delegate;
    public final ActionCallback $middleItems$delegate;
    public final ActionCallback $bottomItems$delegate;
    public final ActionCallback $middleTarget$delegate;

    /**
     * Stores each argument in exactly one field without checks. Argument order differs from field
     * order, so follow the assignments: actionCallback becomes the ready state and
     * actionCallback17 the middle target, for example.
     */
    public ListContent(WalkieRepository walkieRepository, CoroutineScope analytics, ClickHandler clickHandler, ClickHandler clickHandler2, ClickHandler clickHandler3, ClickHandler clickHandler4, ChannelAction channelAction, ChannelAction channelAction2, ChannelAction channelAction3, ActionHandler actionHandler, ActionCallback actionCallback, ActionCallback actionCallback2, ActionCallback actionCallback3, ActionCallback actionCallback4, ActionCallback actionCallback5, ActionCallback actionCallback6, ActionCallback actionCallback7, ActionCallback actionCallback8, ActionCallback actionCallback9, ActionCallback actionCallback10, ActionCallback actionCallback11, ActionCallback actionCallback12, ActionCallback actionCallback13, ActionCallback actionCallback14, ActionCallback actionCallback15, ActionCallback actionCallback16, ActionCallback actionCallback17, Context context, String str, String str2, String str3) {
        this.$readyState$delegate = actionCallback;
        this.$resolver = actionHandler;
        this.$resultState$delegate = actionCallback2;
        this.$selectedIndex$delegate = actionCallback3;
        this.$response = walkieRepository;
        this.$scrollState$delegate = actionCallback4;
        this.$titleState$delegate = actionCallback5;
        this.$subtitleState$delegate = actionCallback6;
        this.$footerState$delegate = actionCallback7;
        this.$config = context;
        this.$title = str;
        this.$subtitle = str2;
        this.$caption = str3;
        this.$pageState$delegate = actionCallback8;
        this.$clickCallback = clickHandler;
        this.$longClickCallback = clickHandler2;
        this.$itemsState$delegate = actionCallback9;
        this.$selectionState$delegate = actionCallback10;
        this.$analytics = analytics;
        this.$headerItems$delegate = actionCallback11;
        this.$itemFormatter = channelAction;
        this.$footerItems$delegate = actionCallback12;
        this.$itemSelector = channelAction2;
        this.$bannerItems$delegate = actionCallback13;
        this.$bannerClick = clickHandler3;
        this.$bannerLongClick = clickHandler4;
        this.$bannerFormatter = channelAction3;
        this.$topItems$delegate = actionCallback14;
        this.$middleItems$delegate = actionCallback15;
        this.$bottomItems$delegate = actionCallback16;
        this.$middleTarget$delegate = actionCallback17;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for anything but a ListScope, and getClass() throws
        // NullPointerException on a null argument before any content is added.
        ListScope listScope = (ListScope) obj;
        listScope.getClass();
        ActionHandler actionHandler = this.$resolver;
        ActionCallback actionCallback = this.$resultState$delegate;
        // Unboxing throws if the callback yields null, so the ready state must always hold a
        // Boolean.
        boolean booleanValue = ((Boolean) this.$readyState$delegate.getValue()).booleanValue();
        if (!booleanValue) {
            ListScope.addContent(listScope, new ComposableLambdaImpl(1178462567, true, new SetupEffect(actionHandler, (byte) 0)));
        }
        UiState uiState = (UiState) actionCallback.getValue();
        // Only four UiState subtypes carry releaseInfo; any other state, and null (instanceof is
        // false for null), yields null and skips the release row. A LoadedState whose versionCode
        // is 42 gives i = 42 below.
        ReleaseInfo releaseInfo = uiState instanceof LoadedState ? ((LoadedState) uiState).releaseInfo : uiState instanceof DownloadingState ? ((DownloadingState) uiState).releaseInfo : uiState instanceof EmptyState ? ((EmptyState) uiState).releaseInfo : uiState instanceof LoadingState ? ((LoadingState) uiState).releaseInfo : null;
        if (releaseInfo != null) {
            int i = releaseInfo.versionCode;
            Integer num = (Integer) this.$selectedIndex$delegate.getValue();
            // The row is added when no index is stored yet or the stored one differs: stored 41
            // against versionCode 42 adds it, stored 42 does not.
            if (num == null || num.intValue() != i) {
                ListScope.addContent(listScope, new ComposableLambdaImpl(-1677097762, true, new SizeEffect(releaseInfo, this.$resultState$delegate, this.$response, this.$scrollState$delegate, (byte) 1)));
            }
        }
        ActionCallback actionCallback2 = this.$footerState$delegate;
        // Always added; the header binder receives the three text callbacks, the context and
        // strings, the page state, the repository, the ready state and the resolver.
        ListScope.addContent(listScope, new ComposableLambdaImpl(616113420, true, new HeaderItemBinder(this.$titleState$delegate, this.$subtitleState$delegate, actionCallback2, this.$config, this.$title, this.$subtitle, this.$caption, this.$pageState$delegate, this.$response, this.$readyState$delegate, this.$resolver)));
        ListScope.addContent(listScope, new ComposableLambdaImpl(-928748733, true, new ClickBinder(this.$clickCallback, this.$longClickCallback, (byte) 1)));
        // Checked before both the observer row and the items, so an empty list emits neither.
        if (!((List) this.$itemsState$delegate.getValue()).isEmpty()) {
            ListScope.addContent(listScope, new ComposableLambdaImpl(-451431969, true, new ItemsObserver(this.$itemsState$delegate, (byte) 5)));
            // The list is read once and shared by the key, content-type and item lambdas, so all
            // three index the same list of list.size() entries.
            List list = (List) this.$itemsState$delegate.getValue();
            KeyFactory keyFactory = new KeyFactory((byte) 19);
            ItemKeyFunction itemKeyFunction = new ItemKeyFunction(keyFactory, list, (byte) 10);
            listScope.items(list.size(), itemKeyFunction, new ItemContentTypeFunction(list, (byte) 5), new ComposableLambdaImpl(802480018, true, new ListItemContent(list, this.$selectionState$delegate, this.$analytics, this.$response)));
        }
        // Unlike the items section, this observer row is added whether or not the header items are
        // empty.
        ListScope.addContent(listScope, new ComposableLambdaImpl(296917060, true, new ItemsObserver(this.$headerItems$delegate, (byte) 2)));
        if (((List) this.$headerItems$delegate.getValue()).isEmpty()) {
            // The placeholder is created on first use and stored in a static field, so later calls
            // reuse the same instance instead of building a new lambda.
            ComposableLambdaImpl composableLambdaImpl = ComposableCache.emptyHeader;
            if (composableLambdaImpl == null) {
                composableLambdaImpl = new ComposableLambdaImpl(774233824, false, new ActionButtonContent((byte) 19));
                ComposableCache.emptyHeader = composableLambdaImpl;
            }
            ListScope.addContent(listScope, composableLambdaImpl);
        } else {
            List list2 = (List) this.$headerItems$delegate.getValue();
            KeyFactory keyFactory2 = new KeyFactory((byte) 20);
            ItemKeyFunction itemKeyFunction2 = new ItemKeyFunction(keyFactory2, list2, (byte) 11);
            // Each header item is rendered with the item formatter, the selector, the footer
            // items, the footer state and the selection state.
            listScope.items(list2.size(), itemKeyFunction2, new ItemContentTypeFunction(list2, (byte) 6), new ComposableLambdaImpl(802480018, true, new FooterSection(list2, this.$itemFormatter, this.$footerItems$delegate, actionCallback2, this.$itemSelector, this.$selectionState$delegate)));
        }
        // The banner observer and banner click row are always added before the banner content or
        // its placeholder.
        ListScope.addContent(listScope, new ComposableLambdaImpl(1522582853, true, new ItemsObserver(this.$bannerItems$delegate, (byte) 3)));
        ListScope.addContent(listScope, new ComposableLambdaImpl(-1546718650, true, new ClickBinder(this.$bannerClick, this.$bannerLongClick, (byte) 0)));
        if (((List) this.$bannerItems$delegate.getValue()).isEmpty()) {
            // Same lazy caching as the empty-header placeholder, but in its own static field.
            ComposableLambdaImpl composableLambdaImpl2 = ComposableCache.emptyBanner;
            if (composableLambdaImpl2 == null) {
                composableLambdaImpl2 = new ComposableLambdaImpl(1999899617, false, new ActionButtonContent((byte) 20));
                ComposableCache.emptyBanner = composableLambdaImpl2;
            }
            ListScope.addContent(listScope, composableLambdaImpl2);
        } else {
            List list3 = (List) this.$bannerItems$delegate.getValue();
            KeyFactory keyFactory3 = new KeyFactory((byte) 21);
            ItemKeyFunction itemKeyFunction3 = new ItemKeyFunction(keyFactory3, list3, (byte) 6);
            listScope.items(list3.size(), itemKeyFunction3, new ItemContentTypeFunction(list3, (byte) 1), new ComposableLambdaImpl(802480018, true, new ListItemContent(list3, this.$bannerFormatter, this.$footerItems$delegate, actionCallback2)));
        }
        // Returns early only when all three lists are empty; a single non-empty list is enough to
        // emit the grouped header and all three sections, empty ones contributing zero items.
        if (((List) this.$topItems$delegate.getValue()).isEmpty()) {
            if (((List) this.$middleItems$delegate.getValue()).isEmpty()) {
                if (((List) this.$bottomItems$delegate.getValue()).isEmpty()) {
                    return Unit.INSTANCE;
                }
            }
        }
        // The grouped header row receives all three list callbacks rather than the lists
        // themselves.
        ListScope.addContent(listScope, new ComposableLambdaImpl(-1069401886, true, new ComposeContentLambda(this.$topItems$delegate, this.$middleItems$delegate, this.$bottomItems$delegate, (byte) 4)));
        List list4 = (List) this.$topItems$delegate.getValue();
        KeyFactory keyFactory4 = new KeyFactory((byte) 22);
        ItemKeyFunction itemKeyFunction4 = new ItemKeyFunction(keyFactory4, list4, (byte) 7);
        // Sections are appended top, then bottom, then middle, so bottom items appear before
        // middle items in the list.
        listScope.items(list4.size(), itemKeyFunction4, new ItemContentTypeFunction(list4, (byte) 2), new ComposableLambdaImpl(802480018, true, new ItemsSection(list4, this.$analytics, this.$response, (byte) 0)));
        List list5 = (List) this.$bottomItems$delegate.getValue();
        KeyFactory keyFactory5 = new KeyFactory((byte) 23);
        ItemKeyFunction itemKeyFunction5 = new ItemKeyFunction(keyFactory5, list5, (byte) 8);
        listScope.items(list5.size(), itemKeyFunction5, new ItemContentTypeFunction(list5, (byte) 3), new ComposableLambdaImpl(802480018, true, new ItemsSection(list5, this.$analytics, this.$response, (byte) 1)));
        List list6 = (List) this.$middleItems$delegate.getValue();
        KeyFactory keyFactory6 = new KeyFactory((byte) 24);
        ItemKeyFunction itemKeyFunction6 = new ItemKeyFunction(keyFactory6, list6, (byte) 9);
        // Only the middle section receives $middleTarget$delegate; the top and bottom sections get
        // just the scope and repository.
        listScope.items(list6.size(), itemKeyFunction6, new ItemContentTypeFunction(list6, (byte) 4), new ComposableLambdaImpl(802480018, true, new ListItemContent(list6, this.$analytics, this.$response, this.$middleTarget$delegate)));
        return Unit.INSTANCE;
    }
}
