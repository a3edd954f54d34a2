package com.lanvora.headlines.v2.core.ui.composables

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A field's focus callback runs on gaining focus only; the keyboard hides once no field holds focus. */
@RunWith(RobolectricTestRunner::class)
class FocusChangeListenerTest {
    @Test
    fun focusGainRunsTheCallbackAndLosingAllFocusHidesTheKeyboard() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val first = EditText(activity)
        val second = EditText(activity)
        val button = Button(activity)
        activity.setContentView(LinearLayout(activity).apply { addView(first); addView(second); addView(button) })
        var focusRequests = 0
        first.onFocusChangeListener = FocusChangeListener({ focusRequests++ }, 1)
        second.onFocusChangeListener = FocusChangeListener(arrayOf(first, second), 2)

        first.requestFocus()
        second.requestFocus()
        assertEquals(1, focusRequests)

        val keyboard = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        keyboard.showSoftInput(second, 0)
        button.requestFocus()
        assertFalse(shadowOf(keyboard).isSoftInputVisible)
    }
}
