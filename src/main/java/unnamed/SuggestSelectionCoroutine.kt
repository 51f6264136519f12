/*
 * Asks a TextClassifier to suggest a selection inside the text and returns that range. A
 * classification result is stored on the owner along the way.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import kotlinx.coroutines.sync.withLock

class SuggestSelectionCoroutine(
    private val text: CharSequence,
    private val range: Long,
    private val owner: TextClassifierHelper,
) {
    suspend operator fun invoke(classifier: TextClassifier): TextRange {
        // The input range comes packed in a Long; it is split into start and end here, and the
        // suggested bounds are packed again below.
        val start = TextRange.start(range)
        val end = TextRange.end(range)
        val request = TextSelection.Request.Builder(text, start, end)
            .setDefaultLocales(owner.buildLocaleList())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            SelectionApi.applyExtras(request)
        }
        val selection = classifier.suggestSelection(request.build())
        val sel = RangeMath.pack(selection.selectionStartIndex, selection.selectionEndIndex)
        // On API 31 and later the suggestion may already carry a classification, which is used
        // without a second classifier call; otherwise classifyAndStore produces the result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && selection.textClassification != null) {
            val result = owner.buildResult(text, sel, selection.textClassification!!)
            val mutex = owner.mutex
            mutex.withLock {
                owner.resultState.value = result
            }
        } else {
            owner.classifyAndStore(text, sel, classifier)
        }
        // Returns the classifier's suggested range, which can differ from the input range.
        return TextRange(sel)
    }
}
