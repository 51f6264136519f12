/*
 * Click handler that launches a ByteArrayWriteCoroutine writing payload through the repository,
 * using the captured scope, context and text for Preconditions2.launch.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class DialogLauncher implements ClickHandler {
    public final byte mode;
    public final WalkieRepository repository;
    public final byte[] payload;
    public final CoroutineScope scope;
    public final Context context;
    public final String text;

    /**
     * b is kept as mode and chooses the branch in invoke; str becomes the text passed to the
     * launch.
     */
    public DialogLauncher(WalkieRepository repository, byte[] bArr, CoroutineScope scope, Context context, String str, byte b) {
        this.mode = b;
        this.repository = repository;
        this.payload = bArr;
        this.scope = scope;
        this.context = context;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        String str = this.text;
        Context context = this.context;
        CoroutineScope scope = this.scope;
        byte[] bArr = this.payload;
        WalkieRepository repository = this.repository;
        // The mode maps inversely onto the coroutine's variant: mode 0 passes 1, and every other
        // mode passes 0.
        switch (b) {
            case 0:
                Preconditions2.launch(scope, context, str, new ByteArrayWriteCoroutine(repository, bArr, null, (byte) 1));
                return unit;
            default:
                Preconditions2.launch(scope, context, str, new ByteArrayWriteCoroutine(repository, bArr, null, (byte) 0));
                return unit;
        }
    }
}
