package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * PlatformTextInputService: the platform side of a TextInputService. b() is startInput() (the
 * form without a request), g() is stopInput(), f()/d() show/hide the software keyboard, c()
 * updateState, h() notifyFocusedRect, e() updateTextLayoutResult.
 */
public interface a92 {
    void startInput(z43 value, c81 imeOptions, Function1 onEditCommand, Function1 onImeActionPerformed);

    void b();

    void g();

    void f();

    void d();

    void c(z43 oldValue, z43 newValue);

    void h(Bounds rect);

    void e(z43 value, fz1 offsetMapping, n53 textLayoutResult, Function1 textFieldToRootTransform, Bounds innerTextFieldBounds, Bounds decorationBoxBounds);
}
