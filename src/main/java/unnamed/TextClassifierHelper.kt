package unnamed

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The text context menu's smart-selection helper: asks the platform TextClassifier for the
 * selection around a range and keeps the last classification (with its action icons) in
 * resultState, written under mutex.
 */
class TextClassifierHelper(val context: Context) {
    val mutex = Mutex()
    val resultState: StateHolder2 = Preconditions2.createState(null)

    fun buildLocaleList(): LocaleList = LocaleList.getDefault()

    fun buildResult(text: CharSequence, selection: Long, classification: TextClassification): TextClassificationResult {
        val icons = ArrayList<Any?>()
        for (action in classification.actions) {
            icons.add(action.icon)
        }
        return TextClassificationResult(text, selection, classification, icons)
    }

    suspend fun classifyAndStore(text: CharSequence, selection: Long, classifier: TextClassifier) {
        val request = TextClassification.Request.Builder(text, TextRange.start(selection), TextRange.end(selection))
            .setDefaultLocales(buildLocaleList())
            .build()
        val result = buildResult(text, selection, classifier.classifyText(request))
        mutex.withLock {
            resultState.value = result
        }
    }

    /** Suggests the selection around range in text; null when there is no text or no classifier. */
    suspend fun prefetch(text: CharSequence?, range: Long): Any? {
        if (text == null) return null
        val manager = context.getSystemService(TextClassificationManager::class.java) ?: return null
        val classifier = manager.textClassifier
        return withContext(Dispatchers.Default) {
            SuggestSelectionCoroutine(text, range, this@TextClassifierHelper).invoke(classifier)
        }
    }
}
