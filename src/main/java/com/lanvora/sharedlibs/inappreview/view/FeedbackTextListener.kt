/*
 * A String callback that forwards each new text, then scrolls the requester's target into view.
 */
package com.lanvora.sharedlibs.inappreview.view

import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FeedbackTextListener(
    val onTextChanged: (String) -> Unit,
    val scope: CoroutineScope,
    val requester: BringIntoViewRequester
) : (String) -> Unit {

    override fun invoke(newText: String) {
        onTextChanged(newText)
        // Launched in scope because bringIntoView suspends, so invoke returns at once.
        scope.launch { requester.bringIntoView() }
    }
}
