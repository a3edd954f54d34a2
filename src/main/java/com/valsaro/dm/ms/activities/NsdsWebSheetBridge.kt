package com.valsaro.dm.ms.activities

import android.webkit.JavascriptInterface
import timber.log.Timber

/**
 * Class attached as a JS interface to the NSDS Garden address webview
 * to handle address web page JavaScript controller calls
 */
class NsdsWebSheetBridge(val fragment: AddressEntryFragment) {
    /**
     * Called by the web sheet when it should be closed
     */
    @JavascriptInterface
    fun cancelButtonPressed() {
        Timber.d("cancelButtonPressed(): Fired by Web sheet")
        // Script calls arrive on a WebView thread, not the main thread. This ends the activity
        // with the canceled result, 101.
        fragment.mActivity.finishWithResult(
            VowifiEnablement.ACTIVITY_RESULT_ADDRESS_DB_CANCELED,
            true
        )
    }

    /**
     * Called by the web sheet when the workflow completes
     */
    @JavascriptInterface
    fun workflowCompleted() {
        Timber.d("workflowCompleted(): Fired by Web sheet")
        // Ends the activity with the completed result, 100, animated.
        fragment.mActivity.finishWithResult(
            VowifiEnablement.ACTIVITY_RESULT_ADDRESS_DB_COMPLETED,
            true
        )
    }
}
