/*
 * Binds the views of fragment_sprint_smf_address_entry: bind looks up the cancel view and the
 * WebView by id and wraps them together with the root.
 */
package com.valsaro.dm.ms.databinding

import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import com.valsaro.dm.scopes.R

/** View binding of fragment_sprint_smf_address_entry. */
class FragmentSprintSmfAddressEntryBinding private constructor(
    val root: LinearLayout,
    val sprintSmfVowifiCancel: View,
    val sprintSmfVowifiWebview: WebView,
) {
    companion object {
        @JvmStatic
        fun bind(rootView: View): FragmentSprintSmfAddressEntryBinding {
            // A missing view fails fast with a NullPointerException that names its id.
            val cancel = rootView.findViewById<View>(R.id.sprint_smf_vowifi_cancel)
                ?: throw NullPointerException("Missing required view with ID: sprint_smf_vowifi_cancel")
            val webview = rootView.findViewById<WebView>(R.id.sprint_smf_vowifi_webview)
                ?: throw NullPointerException("Missing required view with ID: sprint_smf_vowifi_webview")
            // The root must be a LinearLayout, and any other view type throws ClassCastException
            // here.
            return FragmentSprintSmfAddressEntryBinding(rootView as LinearLayout, cancel, webview)
        }
    }
}
