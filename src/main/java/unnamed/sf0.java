package unnamed;

/**
 * DelegatingSoftwareKeyboardController: a() shows and b() hides the software keyboard through
 * the text input service's platform service, only while an input session is open.
 */
public final class sf0 implements ru2 {
    public final TextInputHost textInputService;

    public sf0(TextInputHost textInputService) {
        this.textInputService = textInputService;
    }

    public final void a() {
        if (textInputService.currentSession.get() != null) {
            textInputService.platformService.f();
        }
    }

    public final void b() {
        textInputService.platformService.d();
    }
}
