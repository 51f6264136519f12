/*
 * Two-argument composable function with a mode fixed by the constructor used. The first
 * constructor (kind 0) forwards label, text, enabled flag and click callback to SurfaceKt.surface.
 * The second (kind 1) renders a button through ResultUtils.render, whose click callback is
 * remembered in the composition and rebuilt only when the content lambda or the label changes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GatedComposable implements Function2 {
    public final byte kind;
    /**
     * Holds a String for kind 0 and a Function2 for kind 1; invoke casts according to kind, so the
     * stored type always matches the constructor that set it.
     */
    public final Object content;
    public final String label;
    public final boolean enabled;
    public final Object state;

    public GatedComposable(String label, String content, boolean enabled, ClickHandler state, int flags) {
        kind = 0;
        this.label = label;
        this.content = content;
        this.enabled = enabled;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                String text = (String) this.content;
                ClickHandler onClick = (ClickHandler) this.state;
                Composer composer = (Composer) composerArg;
                int updatedFlags = ChunkFlags.updateChangedFlags(385);
                SurfaceKt.surface(this.label, text, this.enabled, onClick, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Function2 contentLambda = (Function2) this.content;
                ActionCallback callback = (ActionCallback) this.state;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The composer receives the lowest bit of changed and whether its two low bits
                // differ from 2; changed 2 gives 0 and false, and changed 3 gives 1 and true. When
                // it declines, the whole group is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    boolean contentChanged = composer.changed(contentLambda);
                    String labelText = this.label;
                    boolean invalid = contentChanged | composer.changed(labelText);
                    Object remembered = composer.rememberedValue();
                    // A fresh AnimationClock is stored only when the content lambda or the label
                    // changed, or when nothing has been remembered yet.
                    if (invalid || remembered == DefaultsHolder.DEFAULT_OBSERVER) {
                        remembered = new AnimationClock(contentLambda, labelText, callback, (byte) 7);
                        composer.updateRememberedValue(remembered);
                    }
                    ClickHandler onClick = (ClickHandler) remembered;
                    ComposableLambda buttonLambda = CoroutineBuilders.cachedButtonLambda;
                    // The button's composable lambda is built once and kept in a static field, so
                    // every instance shares it after the first render.
                    if (buttonLambda == null) {
                        ActionButtonContent buttonContent = new ActionButtonContent((byte) 1);
                        buttonLambda = CoroutineBuilders.cachedButtonLambda =
                                new ComposableLambda(764547900, false, buttonContent);
                    }
                    ResultUtils.render(onClick, null, this.enabled, null,
                            null, null, buttonLambda,
                            composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public GatedComposable(Function2 content, String label, boolean enabled, ActionCallback state) {
        kind = 1;
        this.content = content;
        this.label = label;
        this.enabled = enabled;
        this.state = state;
    }
}
