package com.lanvora.headlines.v2.features.inappreview

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.lanvora.headlines.v2.core.ui.click
import com.lanvora.headlines.v2.core.ui.screenshot
import com.lanvora.headlines.v2.core.ui.texts
import com.lanvora.headlines.v2.features.inappreview.ui.InAppReviewLoveDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InAppReviewLoveDialogTest {

    @Test
    fun loveDialogShowsItsTextsAndReportsEachAnswer() {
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
        activity.click("No")
        activity.click("Yes")
        assertEquals(listOf("no", "yes"), answers)
    }
}
