/*
 * Holds text, a long selection, an Android TextClassification and a list of icons, with equality,
 * hash and text form covering all four fields.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

import java.util.ArrayList;

public final class TextClassificationResult {
    public final CharSequence text;
    public final long selection;
    public final TextClassification classification;
    public final ArrayList icons;

    public TextClassificationResult(CharSequence charSequence, long j, TextClassification textClassification, ArrayList arrayList) {
        this.text = charSequence;
        this.selection = j;
        this.classification = textClassification;
        this.icons = arrayList;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof TextClassificationResult)) {
            return false;
        }

        TextClassificationResult that = (TextClassificationResult) o;

        // Text and classification are compared through cc1.j and the selection through u53.b,
        // while icons use ArrayList.equals, which compares elements in order.
        return cc1.j(this.text, that.text)
            && u53.b(this.selection, that.selection)
            && cc1.j(this.classification, that.classification)
            && this.icons.equals(that.icons);
    }

    @Override
    public final int hashCode() {
        // Folds fields in a multiply-by-31 chain: text first, then selection via bb0.b, then
        // classification, with the icon hash added last.
        int hash1 = text.hashCode() * 31;

        int seed = u53.c;
        int selectionHash = bb0.b(this.selection, hash1, 31);
        return icons.hashCode() + (this.classification.hashCode() + selectionHash) * 31;
    }

    @Override
    public final String toString() {
        long value = this.selection;
        String obj = String.valueOf(text);

        // The selection is rendered through u53.h rather than as the raw long.
        String obj2 = u53.h(value);
        TextClassification textClassification = classification;

        StringBuilder sb = new StringBuilder();
        sb.append("TextClassificationResult(text=");
        sb.append(obj);
        sb.append(", selection=");
        sb.append(obj2);
        sb.append(", textClassification=");
        sb.append(textClassification);
        sb.append(", icons=");
        sb.append(this.icons);
        sb.append(")");

        return sb.toString();
    }
}
