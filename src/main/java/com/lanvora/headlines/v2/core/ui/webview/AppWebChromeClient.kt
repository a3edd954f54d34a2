/*
 * Shows a page's full-screen custom view by adding it on top of the activity's decor view. On hide
 * it removes the view, restores the saved orientation and tells the WebView through the stored
 * callback. With fast click enabled, it also switches the WebView to the ScrollOnly touch listener
 * once loading reaches 100%.
 */
package com.lanvora.headlines.v2.core.ui.webview

import android.app.Activity
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout

class AppWebChromeClient(
    private val activity: Activity,
    private val isFastClickEnabled: Boolean,
    private val statusBarPadding: Float
) : WebChromeClient() {
    /**
     * Non-null only while a custom view is shown; the callback and saved orientation belong to
     * that same view.
     */
    private var mCustomView: View? = null
    private var mCustomViewCallback: CustomViewCallback? = null
    private var mOriginalOrientation = 0

    override fun onHideCustomView() {
        (activity.window.decorView as FrameLayout).removeView(mCustomView)
        mCustomView = null
        activity.requestedOrientation = mOriginalOrientation
        mCustomViewCallback?.onCustomViewHidden()
        mCustomViewCallback = null
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        if (isFastClickEnabled && newProgress == 100) {
            view?.setOnTouchListener(WebViewTouchListener.ScrollOnly)
        }
    }

    override fun onShowCustomView(paramView: View, paramCustomViewCallback: CustomViewCallback) {
        // A second show request while one is showing hides the current view instead of replacing
        // it.
        if (mCustomView != null) {
            onHideCustomView()
            return
        }
        mCustomView = paramView
        mOriginalOrientation = activity.requestedOrientation
        mCustomViewCallback = paramCustomViewCallback

        mCustomView?.let {
            // statusBarPadding is in dp; for example, 24 × density 2.75 = 66 px of top padding,
            // truncated by toInt.
            it.setPadding(
                it.paddingLeft,
                (statusBarPadding * paramView.context.resources.displayMetrics.density).toInt(),
                it.paddingRight,
                it.paddingBottom
            )
        }

        (activity.window.decorView as FrameLayout).addView(mCustomView)
    }
}
