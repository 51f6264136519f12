package unnamed;

import android.content.Context;
import android.view.textclassifier.TextClassifier;

/** A text classifier's owner: the context (b), the widget kind (c) and the classification session made for it (f). */
public final class u82 {
    public final Context b;
    public final go2 c;
    public TextClassifier f;

    public u82(Context b, go2 c) {
        this.b = b;
        this.c = c;
    }
}
