/*
 * Drives the in-app review Compose overlay inside a Robolectric ComponentActivity without a
 * Compose test rule. A click finds a semantics node on the RootForTest and invokes its OnClick
 * action, text goes in through the underlying EditText, and the main looper is idled by hand.
 * waitFor polls the view model's state flow and the events recorded by an inline AnalyticsStrategy
 * until the expected state appears. The counters tell apart the dialog model's callbacks and the
 * overlay's own onClose.
 */
package com.lanvora.sharedlibs.inappreview

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextStyle
import com.lanvora.sharedlibs.analytics.core.AnalyticsEvent
import com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy
import com.lanvora.sharedlibs.inappreview.analytics.InAppReviewEventTracker
import com.lanvora.sharedlibs.inappreview.model.InAppReviewCallbacks
import com.lanvora.sharedlibs.inappreview.model.InAppReviewDataModel
import com.lanvora.sharedlibs.inappreview.model.InAppReviewDialogModel
import com.lanvora.sharedlibs.inappreview.model.InAppReviewStyleModel
import com.lanvora.sharedlibs.inappreview.view.InAppReviewOverlay
import com.lanvora.sharedlibs.inappreview.viewmodel.InAppReviewViewModel
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class InAppReviewOverlayTest {
    /**
     * A thread-safe list, because events may be logged from a thread other than the test thread.
     */
    private val events = CopyOnWriteArrayList<AnalyticsEvent>()
    /**
     * Incremented by the dialog model's onSubmit and onClose. The test expects submitted 1 and
     * closed 0, because closing after a submit goes through the overlay's onClose lambda instead.
     */
    private var submitted = 0
    private var closed = 0
    private val style = TextStyle()
    /**
     * maxLength = 20 is what truncates the typed feedback. The option types "ads" and "slow" are
     * the values reported as details.
     */
    private val dialogModel = InAppReviewDialogModel(
        data = InAppReviewDataModel(
            title = "Tell us more", subtitle = "What went wrong?", optionsTitle = "Pick any",
            options = listOf(
                InAppReviewDataModel.Option("Too many ads", type = InAppReviewDataModel.OptionType("ads")),
                InAppReviewDataModel.Option("Slow", type = InAppReviewDataModel.OptionType("slow")),
            ),
            feedbackTitle = "Anything else?", placeholder = "Type here", maxLength = 20,
            submitText = "Submit", toastText = "Thanks!",
        ),
        style = InAppReviewStyleModel(
            titleStyle = style, subtitleStyle = style, optionsTitleStyle = style, optionsTextStyle = style,
            manualFeedbackTitleStyle = style, manualFeedbackTextColor = Color.Black,
            manualFeedbackHintTextColor = Color.Gray, submitButtonTextStyle = style,
            submitButtonBackgroundColor = Color.Blue,
        ),
        callbacks = InAppReviewCallbacks(onClose = { closed++ }, onSubmit = { submitted++ }),
    )

    @Test
    fun feedbackOverlayTakesAnOptionAndTextAndSubmits() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val strategy = object : AnalyticsStrategy {
            override fun logEvent(event: AnalyticsEvent) { events.add(event) }
        }
        val viewModel = InAppReviewViewModel(dialogModel, InAppReviewEventTracker(strategy))
        var overlayClosed = 0
        // overlayClosed counts the onClose passed to the overlay, which is separate from
        // dialogModel's onClose.
        activity.setContent { InAppReviewOverlay(dialogModel, onClose = { overlayClosed++ }, model = viewModel) }
        idle()

        // "Slow" is the second option, so its state appears at index 1.
        click(activity, "Slow")
        waitFor { viewModel.container.stateFlow.value.data.options[1].selected }
        // The text is 30 characters long. The field's length filter keeps the first 20, which
        // gives "Crashes at start and".
        activity.findEditText(activity.window.decorView).setText("Crashes at start and more text")
        waitFor { viewModel.container.stateFlow.value.manualFeedBackText.isNotEmpty() }
        click(activity, "Submit")
        // The toast event is the last thing waited for; the submit event is read only after it has
        // appeared.
        waitFor { events.any { it.name == "c_inapp_review_toast_shown" } }

        val submit = events.single { it.name == "c_inapp_review_feedback_submitted" }
        // The field's length filter keeps the first maxLength characters.
        assertEquals("Crashes at start and", submit.params["feedback"])
        assertEquals("slow", submit.params["details"])
        assertEquals(1, submitted)
        assertEquals(1, overlayClosed)
        assertEquals(0, closed)
        // After submit, the view model's feedback text is cleared.
        assertEquals("", viewModel.container.stateFlow.value.manualFeedBackText)
    }

    private fun idle() = ShadowLooper.idleMainLooper()

    /**
     * Polls for up to ten seconds, idling the main looper between tries so that work posted to it
     * runs. The final idle and assertTrue fail the test if the deadline passed first.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(10)
        }
        idle()
        assertTrue(condition())
    }

    private fun click(activity: ComponentActivity, text: String) {
        val root = activity.findRoot(activity.window.decorView)
        // Merged semantics let a clickable parent carry its children's text. The node must have
        // both the text and an OnClick action, and first throws if no node matches.
        val node = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).first { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true &&
                node.config.getOrNull(SemanticsActions.OnClick) != null
        }
        // Invokes the action's lambda directly, with no touch event involved.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /**
     * Depth-first search of the view tree. A leaf that is neither a RootForTest nor a ViewGroup
     * throws ClassCastException, which runCatching turns into null so the search moves on to the
     * next sibling. firstNotNullOf throws if no child yields a root.
     */
    private fun ComponentActivity.findRoot(view: View): RootForTest =
        view as? RootForTest ?: (view as ViewGroup).let { group ->
            (0 until group.childCount).firstNotNullOf { runCatching { findRoot(group.getChildAt(it)) }.getOrNull() }
        }

    /**
     * Uses the same search as findRoot and returns the first EditText in depth-first order.
     */
    private fun ComponentActivity.findEditText(view: View): EditText =
        view as? EditText ?: (view as ViewGroup).let { group ->
            (0 until group.childCount).firstNotNullOf { runCatching { findEditText(group.getChildAt(it)) }.getOrNull() }
        }
}
