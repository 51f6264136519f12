/*
 * Submits a code to add a contact or join a group, passing the input text as an optional tag, then
 * clears the loading flag and calls onSuccess or shows a toast.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun submitCode(client: WalkieRepository, code: String, onSuccess: () -> Unit, context: Context, message: String, inputState: State<String>, loadingState: MutableState<Boolean>) {
    // Blank input, including whitespace only, is sent as no tag.
    val tag = inputState.value.takeUnless { it.isBlank() }
    val r = client.addContactById(code, tag)
    loadingState.value = false
    // A duplicate contact counts as success too.
    if (r != AddContactResult.ADDED && r != AddContactResult.DUPLICATE) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    } else {
        onSuccess()
    }
}

suspend fun submitKey(client: WalkieRepository, code: String, onSuccess: () -> Unit, context: Context, message: String, inputState: State<String>, loadingState: MutableState<Boolean>) {
    val value = inputState.value

    // Here only an empty string becomes null; whitespace is kept as a tag.
    val tag = value.ifEmpty { null }

    val ok = withContext(Dispatchers.IO) {
        client.joinGroupById(code, tag)
    }
    loadingState.value = false
    if (ok) {
        onSuccess()
    } else {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}
