package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

/**
 * Merged static helpers; only the coroutine-context ones are here (CoroutineContext.Element's
 * default members and a cancellable resume).
 */
public final class ComposeHolderJ {
    /** Cached ComposableSingletons blocks of ClickContentLambda's app bars and buttons. */
    public static MyComposable iconContent;

    /** Element.plus: the context holding this element and toAttach. */
    public static CoroutineContext applyValue(CoroutineContext.Element element, CoroutineContext toAttach) {
        return CoroutineContext.Element.DefaultImpls.plus(element, toAttach);
    }

    /** element + context (Element.plus), e.g. a job plus a dispatcher. */
    public static CoroutineContext withDispatcher(CoroutineContext.Element element, CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(element, context);
    }

    /** Element.minusKey: the empty context when the key is this element's, else the element. */
    public static CoroutineContext bindKey(CoroutineContext.Element element, CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
    }

    /** Element.get: this element when the key is its own, else null. */
    public static Link withKey(Link element, CoroutineContext.Key key) {
        return (Link) CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    /** Resumes through the continuation's dispatcher, honouring cancellation. */
    public static void resumeWith(Continuation continuation, Object result) {
        DispatchedContinuationKt.resumeCancellableWith(continuation, result);
    }

    /** RectangleShape, and the shape a ripple falls back to (a rectangle). */
    public static final Shape RECTANGLE = ShapeFactory.RECTANGLE;

    /** Modifier.alpha(alpha): the content drawn through a layer of that opacity. */
    public static sr1 alpha(Modifier modifier, float alpha) {
        return modifier.then(new AlphaElement(alpha));
    }

    static final class AlphaElement extends AbstractStateFactory {
        final float alpha;

        AlphaElement(float alpha) {
            this.alpha = alpha;
        }

        @Override
        public State create() {
            AlphaNode node = new AlphaNode();
            node.element = this;
            node.alpha = alpha;
            return node;
        }

        @Override
        public void update(State node) {
            ((AlphaNode) node).alpha = alpha;
            node.invalidateDraw();
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof AlphaElement && ((AlphaElement) o).alpha == alpha;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(alpha);
        }
    }

    static final class AlphaNode extends State implements DrawNode {
        float alpha;

        @Override
        public void draw(NodeDrawScope scope) {
            if (alpha >= 1f) {
                scope.drawContent();
                return;
            }
            android.graphics.Canvas canvas = scope.nativeCanvas();
            int saved = canvas.saveLayerAlpha(null, Math.round(alpha * 255));
            scope.drawContent();
            canvas.restoreToCount(saved);
        }
    }
    public static final Shape DEFAULT_SHAPE = ShapeFactory.RECTANGLE;

    /** AndroidUiDispatcher.Main's context: the dispatcher plus its frame clock. */
    public static CoroutineContext create(CoroutineContext dispatcher, CoroutineContext frameClock) {
        return dispatcher.plus(frameClock);
    }

    /** Measurable.layoutId: the id a layoutId modifier left as the child's parent data, else null. */
    public static Object getLayoutId(Measurable measurable) {
        Object data = measurable.getParentData();
        return data instanceof LayoutIdNode ? ((LayoutIdNode) data).layoutId : null;
    }

    /** AnimationVector.copy: a new vector with the same components. */
    public static Key copy(Key vector) {
        Key copy = vector.newVector();
        for (int i = 0; i < copy.getSize(); i++) {
            copy.set(vector.get(i), i);
        }
        return copy;
    }

    /** Modifier.background(color, shape). */
    public static sr1 background(Modifier modifier, long color, Shape shape) {
        return SizeKt.background(modifier, color, shape);
    }
}
