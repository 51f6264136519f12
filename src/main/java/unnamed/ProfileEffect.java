package unnamed;

import kotlin.Unit;

/** The backup dialog's dismiss request (kind 1): it closes unless a backup is being made. */
public final class ProfileEffect implements ClickHandler {
    final ActionCallback loading;
    final ActionCallback dialogVisible;
    final byte kind;

    public ProfileEffect(ActionCallback loading, ActionCallback dialogVisible, byte kind) {
        this.loading = loading;
        this.dialogVisible = dialogVisible;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (!(Boolean) loading.getValue()) {
            dialogVisible.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
