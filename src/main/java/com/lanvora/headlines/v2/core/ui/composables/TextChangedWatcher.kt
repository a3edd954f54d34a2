/*
 * Mirrors each finished edit of an Android text view into Compose state and then notifies a
 * listener.
 */
package com.lanvora.headlines.v2.core.ui.composables

import android.text.Editable
import android.text.TextWatcher
import androidx.compose.runtime.MutableState

internal class TextChangedWatcher(
  private val currentText: MutableState<String>,
  private val onTextChanged: (String) -> Unit
) : TextWatcher {
  override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

  override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

  override fun afterTextChanged(editable: Editable?) {
    // A null Editable becomes an empty string, so neither receiver ever gets null.
    val value = editable?.toString().orEmpty()
    // The state is written first, so when the listener runs, updateEditText already sees the view
    // and state agreeing and skips setText.
    currentText.value = value
    onTextChanged.invoke(value)
  }
}
