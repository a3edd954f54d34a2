package com.lanvora.headlines.v2.core.ui.composables

import android.widget.EditText
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import com.lanvora.headlines.v2.core.ui.click
import com.lanvora.headlines.v2.core.ui.semanticsNodes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InputsTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @Test
    fun toggleRowSwitchShowsTheStateItIsGiven() {
        val toggles = mutableListOf<Boolean>()
        activity.setContent { toggleRowView(message = "Top stories", checked = true, action = { toggles += it }) }
        val switch = activity.semanticsNodes().single { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        assertEquals(ToggleableState.On, switch.config[SemanticsProperties.ToggleableState])
        activity.click("ToggleTestTag")
        assertEquals(listOf(false), toggles)
    }

    @Test
    fun multiLineFieldStaysEnabledAndTakesLongText() {
        val editText = EditText(activity)
        val text = "A feedback note longer than three characters"
        updateEditText(editText, mutableStateOf(text), "Tell us more", singleLine = false, maxLines = 3)
        assertTrue(editText.isEnabled)
        assertEquals(3, editText.maxLines)
        assertEquals(text, editText.text.toString())
    }
}
