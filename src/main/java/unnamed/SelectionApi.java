package unnamed;

import android.view.textclassifier.TextSelection;

/** The API 31 part of the smart-selection request: ask for the classification with the selection. */
public final class SelectionApi {
    private SelectionApi() {
    }

    public static TextSelection.Request.Builder applyExtras(TextSelection.Request.Builder request) {
        return request.setIncludeTextClassification(true);
    }
}
