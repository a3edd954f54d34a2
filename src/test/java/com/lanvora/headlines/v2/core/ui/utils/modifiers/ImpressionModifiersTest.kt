/*
 * Composes three boxes inside a clipping container, all sharing one ScreenInteractionStoreImpl:
 * one visible card, one card pushed far below the screen, and one box tracked as an ad
 * opportunity. Right after settling, only the opportunity callback has run. After a real wait past
 * the minimum screen time and a forced layout, the visible card is reported once, both to the list
 * and to the store, while the off-screen card never is.
 */
package com.lanvora.headlines.v2.core.ui.utils.modifiers

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.core.ui.settle
import com.lanvora.headlines.v2.core.ui.utils.ScreenInteractionStore.InteractionInfo
import com.lanvora.headlines.v2.core.ui.utils.ScreenInteractionStore.InteractionType
import com.lanvora.headlines.v2.core.ui.utils.ScreenInteractionStoreImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImpressionModifiersTest {
    /**
     * Built at construction; JUnit creates a new test-class instance for each test, so each test
     * gets its own activity.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @Test
    fun aShownCardIsSeenOnceAfterASecondAndAnOffScreenOneNever() {
        val store = ScreenInteractionStoreImpl()
        val shown = InteractionInfo("card-1", InteractionType.IMPRESSION)
        val hidden = InteractionInfo("card-2", InteractionType.IMPRESSION)
        val opportunity = InteractionInfo("ad-1", InteractionType.OPPORTUNITY_VIEW)
        val seen = mutableListOf<String>()
        activity.setContent {
            // Like the app's lists and pagers, the container clips what lies outside it.
            Box(Modifier.fillMaxSize().clipToBounds()) {
                Box(Modifier.size(100.dp).onImpression(store, shown) { seen += "card-1" })
                // Placed 10000 dp down, far outside the clipped container, so it has no visible
                // area and must never count.
                Box(Modifier.offset(y = 10000.dp).size(100.dp).onImpression(store, hidden) { seen += "card-2" })
                Box(Modifier.size(50.dp).trackImpression(store, opportunity) { seen += "ad-1" })
            }
        }
        settle()
        // The opportunity counts at once; an impression only after the minimum screen time.
        assertEquals(listOf("ad-1"), seen)
        // Waits 1.3 seconds of real time, past the one second named in the test, so the visible
        // card has been on screen long enough.
        Thread.sleep(1300)
        settle()
        // Forces a new layout pass after the wait, so the visibility checks run again now that the
        // time has elapsed.
        activity.window.decorView.requestLayout()
        settle()
        assertEquals(listOf("ad-1", "card-1"), seen)
        // Only the card whose callback ran is recorded in the store; the hidden one is absent.
        assertTrue(store.hasInteraction(shown))
        assertFalse(store.hasInteraction(hidden))
    }
}
