package unnamed;

import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * The legacy text field's inner content (CoreTextField's SimpleLayout content): a layout with
 * no children measured by TextFieldMeasurePolicy: the value's text is laid out (in the ambient
 * text style, wrapped to the width unless the field has one line); a new layout becomes the
 * field state's layout result and is handed to onTextLayout. The selection manager, enabled
 * flag, scope, offset mapping, density and requester belong to the selection handles and the
 * focused-rectangle report, which this content does not draw.
 */
public final class ja0 implements fw0 {
    public final q43 manager;
    public final ej1 state;
    public final boolean enabled;
    public final ug3 value4;
    public final CoroutineScope scope;
    public final rv0 onTextLayout;
    public final z43 value;
    public final fz1 offsetMapping;
    public final cg0 density;
    public final jo requester;
    public final int maxLines;

    public ja0(q43 manager, ej1 state, boolean enabled, ug3 value4, CoroutineScope scope, rv0 onTextLayout, z43 value,
            fz1 offsetMapping, cg0 density, jo requester, int maxLines) {
        this.manager = manager;
        this.state = state;
        this.enabled = enabled;
        this.value4 = value4;
        this.scope = scope;
        this.onTextLayout = onTextLayout;
        this.value = value;
        this.offsetMapping = offsetMapping;
        this.density = density;
        this.requester = requester;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        gx0 composer = (gx0) composerArg;
        int changed = (Integer) changedArg;
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            TextStyle style = (TextStyle) composer.consume(TextKt.LocalTextStyle);
            MeasurePolicy policy = (scope, measurables, constraints) -> measure(scope, style, constraints);
            BoxLayouts.layout(composer, policy, pr1.a, null);
        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }

    private MeasureResult measure(MeasureScope scope, TextStyle style, long constraints) {
        String text = value.a.V;
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(TextKt.fontSizePx(style, scope));
        int desired = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
        int maxWidth = Constraints.getMaxWidth(constraints);
        int layoutWidth = maxLines == 1 || maxWidth == Constraints.Infinity ? desired : Math.max(maxWidth, 0);
        Layout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(layoutWidth, 1)).build();
        TextLayoutResultProxy previous = state.layoutResult;
        if (previous == null || !previous.a.a.a.V.equals(text) || previous.a.layout.getWidth() != layout.getWidth()
                || previous.a.layout.getPaint().getTextSize() != layout.getPaint().getTextSize()) {
            n53 result = new n53(new TextLayoutInput(value.a), layout);
            state.layoutResult = new TextLayoutResultProxy(result);
            onTextLayout.invoke(result);
        }
        int width = Constraints.constrainWidth(constraints, Math.min(desired, Math.max(layoutWidth, 0)));
        int height = Constraints.constrainHeight(constraints, layout.getHeight());
        Function1 place = placement -> Unit.INSTANCE;
        return scope.layout(width, height, Collections.emptyMap(), place);
    }
}
