/*
 * Tests the in-app review love dialog in two ways. First, the dialog is rendered alone with fixed
 * texts, and each of its buttons must call its own callback. Second, the answer goes through
 * CarouselLockScreenViewModel: a positive answer must be tracked and must emit a single unlock
 * side effect once the review manager reports success. The view model is built by reflection over
 * its one constructor, with Mockito mocks for every dependency the test does not check. Its side
 * effects are collected on the main dispatcher, so the main looper must be idled for them to
 * arrive.
 */
package com.lanvora.headlines.v2.features.inappreview

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.lanvora.headlines.v2.core.ui.click
import com.lanvora.headlines.v2.core.ui.screenshot
import com.lanvora.headlines.v2.core.ui.texts
import com.lanvora.headlines.v2.features.inappreview.analytics.InAppReviewLoveDialogTracker
import com.lanvora.headlines.v2.features.inappreview.ui.InAppReviewLoveDialog
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.mockito.Mockito.verify
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InAppReviewLoveDialogTest {

    @Test
    fun loveDialogShowsItsTextsAndReportsEachAnswer() {
        // Taken through setup so the activity is resumed before content is set on it.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val answers = mutableListOf<String>()
        activity.setContent {
            InAppReviewLoveDialog(
                title = "Your Feedback Matters",
                subtitle = "Do you love the lock screen news?",
                positiveButtonText = "Yes",
                negativeButtonText = "No",
                onPositiveAction = { answers += "yes" },
                onNegativeAction = { answers += "no" },
            )
        }
        assertTrue(activity.texts().containsAll(listOf("Your Feedback Matters", "Do you love the lock screen news?", "Yes", "No")))
        activity.screenshot("features-inapp-review-love-dialog")
        // No is clicked before Yes, so the recorded order shows that each button fires only its
        // own callback, once per click.
        activity.click("No")
        activity.click("Yes")
        assertEquals(listOf("no", "yes"), answers)
    }

    @Test
    fun yesOnTheCarouselLockScreenUnlocksForThePlayReviewOnceTheReviewInfoIsStored() {
        // Play's review service is not on the test device (its request fails at once): the manager here reports the
        // review info stored.
        val manager = mock(InAppReviewLoveDialogManager::class.java) { call ->
            if (call.method.name.startsWith("handleLoveAppAction")) (call.arguments[0] as () -> Unit)()
            null
        }
        val tracker = mock(InAppReviewLoveDialogTracker::class.java)
        // The view model's other parts are Mockito stand-ins (its start-up fails on them; orbit's handler logs that).
        val constructor = CarouselLockScreenViewModel::class.java.constructors.single()
        // Each parameter is matched on its exact class: the manager, the tracker and the
        // dispatcher get real values, and the rest get bare mocks. The resulting array is spread
        // into newInstance in parameter order.
        val viewModel = constructor.newInstance(*constructor.parameterTypes.map {
            when (it) {
                InAppReviewLoveDialogManager::class.java -> manager
                InAppReviewLoveDialogTracker::class.java -> tracker
                // Under Robolectric, work dispatched on Dispatchers.Main runs only when the main
                // looper is idled, as the loop below does.
                CoroutineDispatcher::class.java -> Dispatchers.Main
                else -> mock(it)
            }
        }.toTypedArray()) as CarouselLockScreenViewModel
        val effects = mutableListOf<LockScreenSideEffects>()
        // Launched on Dispatchers.Main, so collection starts only once the loop idles the main
        // looper.
        val collector = CoroutineScope(Dispatchers.Main).launch { viewModel.container.sideEffectFlow.collect { effects += it } }

        viewModel.onAction(LockScreenAction.InAppReviewDialogPositiveAction)
        val deadline = System.currentTimeMillis() + 10_000 // orbit runs intents off the main thread
        // Stops at the first effect, or after 10 s of real time without failing; an empty list
        // then fails the last assertion.
        while (effects.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Cancelled before asserting, so the list cannot change while it is read.
        collector.cancel()

        verify(tracker).trackLoveAppClicked()
        // Exactly one effect is expected; a repeated or different effect fails here.
        assertEquals(listOf(LockScreenSideEffects.UnlockForPlayStoreReview), effects)
    }
}
