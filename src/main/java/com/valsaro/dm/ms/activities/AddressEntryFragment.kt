/*
 * Hosts the address-entry web page in a WebView and turns what happens there into result codes on
 * the owning VowifiEnablement. onCreate captures the host activity. onViewCreated binds the
 * layout, configures the WebView, installs the page, chrome and JavaScript bridge handlers, and
 * then POSTs to the host's addressUrl with an empty body. Main-frame load errors and SSL errors
 * finish the host with ACTIVITY_RESULT_FAILED, while the cancel button finishes it with
 * ACTIVITY_RESULT_ADDRESS_DB_CANCELED. The host reads binding to drive Back navigation, so binding
 * is non-null only between onViewCreated and onDestroyView.
 */
package com.valsaro.dm.ms.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Message
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.valsaro.dm.scopes.R
import com.valsaro.dm.ms.databinding.FragmentSprintSmfAddressEntryBinding
import com.valsaro.dm.ms.internal.http.HttpRequest
import timber.log.Timber

class AddressEntryFragment : Fragment(R.layout.fragment_sprint_smf_address_entry),
    View.OnClickListener {

    /**
     * Set in onCreate by casting the host activity, so attaching this fragment to any other
     * activity throws ClassCastException; NsdsWebSheetBridge also finishes the flow through it.
     */
    lateinit var mActivity: VowifiEnablement
    /**
     * Nullable so that the host's onBackPressed and the page callbacks can tell when no view
     * exists.
     */
    var binding: FragmentSprintSmfAddressEntryBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before onViewCreated, because the WebView callbacks and the bridge all reach
        // the activity through mActivity.
        mActivity = activity as VowifiEnablement
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding after the view is destroyed keeps the fragment from holding on to
        // the dead view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val localBinding = FragmentSprintSmfAddressEntryBinding.bind(view)
        binding = localBinding
        localBinding.sprintSmfVowifiCancel.setOnClickListener(this)
        // JavaScript is needed for the page to call NsdsWebSheetBridge; window opening, together
        // with multiple-window support below, sends window.open requests to onCreateWindow.
        localBinding.sprintSmfVowifiWebview.settings.apply {
            userAgentString = HttpRequest.USER_AGENT
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            allowFileAccess = false
        }
        localBinding.sprintSmfVowifiWebview.requestFocus(View.FOCUS_DOWN)
        // A transparent background lets the container behind the WebView show through until the
        // page paints.
        localBinding.sprintSmfVowifiWebview.setBackgroundColor(Color.TRANSPARENT)
        localBinding.sprintSmfVowifiWebview.settings.setSupportMultipleWindows(true)
        localBinding.sprintSmfVowifiWebview.webViewClient = object : WebViewClient() {
            override fun onPageStarted(
                view: WebView,
                url: String,
                bitmap: Bitmap?
            ) {
                Timber.v("onPageStarted(): URL Loading: $url")
                // Once a URL containing "updateaddress.do" starts loading, the native cancel
                // button is hidden and nothing in this file shows it again; for example,
                // ".../updateaddress.do?x=1" hides it, while any other URL leaves its visibility
                // unchanged.
                if (-1 != url.indexOf(NSDS_GARDEN_BACK_BUTTON_RESET_URL) &&
                    binding != null && binding!!.sprintSmfVowifiCancel != null
                ) {
                    binding!!.sprintSmfVowifiCancel.visibility = View.GONE
                }
            }

            override fun onPageFinished(view: WebView, url: String) {
                Timber.v("onPageFinished(): Loading completed: $url")
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                Timber.w(
                    "onReceivedError(): %s, desc: %s",
                    error?.errorCode,
                    error?.description
                )
                // A failed load of the main page ends the flow with ACTIVITY_RESULT_FAILED.
                if (request != null && !request.isForMainFrame) return
                // Reached when the request is null or belongs to the main frame; errors on
                // subresources such as images or scripts are only logged.
                Toast.makeText(mActivity, R.string.sprint_smf_activity_error_loading, Toast.LENGTH_SHORT).show()
                mActivity.finishWithResult(VowifiEnablement.ACTIVITY_RESULT_FAILED, true)
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                Timber.w(
                    "onReceivedSslError(): %s",
                    error.primaryError
                )
                // Any SSL error, whatever its primaryError value, ends the flow the same way as a
                // main-frame load failure.
                Toast.makeText(mActivity, R.string.sprint_smf_activity_error_loading, Toast.LENGTH_SHORT).show()
                mActivity.finishWithResult(VowifiEnablement.ACTIVITY_RESULT_FAILED, true)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest?
            ): Boolean {
                // A null request gives an empty URL, which falls through to return false and lets
                // the WebView load normally.
                val url = request?.url?.toString() ?: ""
                if (url.isNotEmpty() && -1 != url.indexOf(".pdf")) {
                    val context = view.context
                    val openPdf = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    try {
                        // Start activity intent we crafted using url
                        context.startActivity(openPdf)
                    } catch (e: ActivityNotFoundException) {
                        // If no app can view the URL the error is only logged, but the navigation
                        // is still consumed, so the WebView stays on the current page.
                        Timber.e(e, "shouldOverrideUrlLoading(): Error: %s Failed to open new window", "1071")
                    }

                    // Do not load url in current window
                    return true
                }
                // Returning false lets the WebView load every other URL itself.
                return false
            }
        }
        localBinding.sprintSmfVowifiWebview.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                // Page console output is logged at error level whatever the message's own level
                // is.
                Timber.e(
                    "${consoleMessage?.message()} -- From line " +
                            "${consoleMessage?.lineNumber()} " +
                            "of ${consoleMessage?.sourceId()}"
                )
                return super.onConsoleMessage(consoleMessage)
            }

            override fun onCreateWindow(
                view: WebView,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message
            ): Boolean {
                // The URL comes from the WebView's last hit-test result, not from resultMsg, and
                // it is null or empty when the hit target carries no extra string.
                val newWebSiteUrl = view.hitTestResult.extra
                Timber.v("onCreateWindow(): OnWebViewCreateWindow fired. Creating window for url: %s", newWebSiteUrl)
                // Every non-empty URL, whether or not it is a PDF, is opened in an external
                // ACTION_VIEW handler.
                if (!newWebSiteUrl.isNullOrEmpty()) {
                    val context = view.context
                    val openPdf = Intent(Intent.ACTION_VIEW, Uri.parse(newWebSiteUrl))
                    try {
                        // Start activity intent we crafted using url
                        context.startActivity(openPdf)
                    } catch (e: ActivityNotFoundException) {
                        Timber.e(e, "onCreateWindow(): Error: %s Failed to open new window", "1072")
                    }
                }
                // Returning false tells the WebView that no new window was created, so resultMsg
                // is never sent and the page stays in this WebView.
                return false
            }
        }
        // The bridge keeps this fragment and reaches the activity through mActivity, which lets
        // the page's JavaScript end the flow.
        val interfaceBridge =
            NsdsWebSheetBridge(this)
        // Page JavaScript can call only the bridge's @JavascriptInterface methods, under the
        // controller object name.
        localBinding.sprintSmfVowifiWebview.addJavascriptInterface(
            interfaceBridge,
            NSDS_MAIN_WEB_SHEET_CONTROLLER_OBJECT
        )
        // The host sets addressUrl before it commits this fragment; if the value is null or empty,
        // nothing is loaded and the WebView stays blank.
        val addressUrl = mActivity.addressUrl
        if (!addressUrl.isNullOrEmpty()) {
            // The address page is requested with POST and an empty body, not with GET.
            localBinding.sprintSmfVowifiWebview.postUrl(addressUrl, ByteArray(0))
        }
    }

    override fun onClick(view: View?) {
        // Only the cancel button is registered with this listener; any other id, or a null view,
        // does nothing.
        when (view?.id) {
            R.id.sprint_smf_vowifi_cancel -> {
                Timber.v("onClick(): Center button clicked")
                mActivity.finishWithResult(VowifiEnablement.ACTIVITY_RESULT_ADDRESS_DB_CANCELED, true)
            }
        }
    }

    companion object {
        const val NSDS_MAIN_WEB_SHEET_CONTROLLER_OBJECT = "NsdsWebSheetController"
        const val NSDS_GARDEN_BACK_BUTTON_RESET_URL = "updateaddress.do"
    }
}
