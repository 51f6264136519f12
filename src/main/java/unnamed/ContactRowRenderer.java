package unnamed;

/** ObserverModifierNode.observeReads: runs the block for a node (reads made in it are the node's). */
public final class ContactRowRenderer {
    private ContactRowRenderer() {
    }

    /**
     * A group's avatar: the first letter of the group's title in the accent colour, centred (the
     * group's image is not drawn by this host).
     */
    public static void render(MemberListItem item, float size, Modifier modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-1830521427);
        ThemeValues theme = (ThemeValues) composer.consume(dp1.a);
        String title = item.group.title;
        String initial = title == null || title.isEmpty() ? "#" : title.substring(0, 1).toUpperCase(java.util.Locale.ROOT);
        BoxLayouts.layout(composer, BoxLayouts.measurePolicy(Calculator.Center, false), modifier != null ? modifier : pr1.a, (c, ch) -> {
            TextKt.Text(initial, null, theme.colorScheme.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    theme.typography.titleMedium, (Composer) c, 0, 0, 131070);
            return kotlin.Unit.INSTANCE;
        });
        composer.endReplaceGroup();
    }

    public static void attach(State node, ClickHandler block) {
        block.invoke();
    }

    public static void observeReads(State node, kotlin.jvm.functions.Function0 block) {
        block.invoke();
    }

    /** AndroidContentType's hint list: the one hint. */
    public static java.util.List toItems(String hint) {
        return java.util.Collections.singletonList(hint);
    }

    /**
     * LifecycleEventEffect(event, lifecycleOwner, onEvent): while the call site is remembered, onEvent
     * runs each time the owner's lifecycle (the composition view's owner when none is given) reaches event.
     */
    public static void onLifecycleEvent(LifecycleEvent event, androidx.lifecycle.LifecycleOwner owner, ClickHandler onEvent, Composer composer, int changed) {
        androidx.lifecycle.LifecycleOwner lifecycleOwner = owner != null ? owner
                : (androidx.lifecycle.LifecycleOwner) InteropUtils.findLifecycleOwner(StateFactory.hostView(composer));
        Object current = StateFactory.rememberState(onEvent, composer);
        boolean changedOwner = composer.changed(lifecycleOwner) | composer.changed(event);
        Object remembered = composer.rememberedValue();
        if (changedOwner || remembered == Composer.EMPTY) {
            remembered = new LifecycleEffect(lifecycleOwner, event, (ActionCallback) current);
            composer.updateRememberedValue(remembered);
        }
    }

    static final class LifecycleEffect implements cf2, LifecycleEventObserver {
        final androidx.lifecycle.LifecycleOwner owner;
        final LifecycleEvent event;
        final ActionCallback onEvent;

        LifecycleEffect(androidx.lifecycle.LifecycleOwner owner, LifecycleEvent event, ActionCallback onEvent) {
            this.owner = owner;
            this.event = event;
            this.onEvent = onEvent;
        }

        @Override
        public void onStateChanged(androidx.lifecycle.LifecycleOwner source, LifecycleEvent e) {
            if (e == event) {
                ((ClickHandler) onEvent.getValue()).invoke();
            }
        }

        @Override
        public void a() {
            if (owner != null) {
                owner.getLifecycle().addObserver(this);
            }
        }

        @Override
        public void b() {
        }

        @Override
        public void d() {
            if (owner != null) {
                owner.getLifecycle().removeObserver(this);
            }
        }
    }
}
