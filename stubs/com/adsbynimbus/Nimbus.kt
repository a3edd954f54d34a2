// Stand-in for the Nimbus ads SDK (com.adsbynimbus; the SDK is not served). No network: showAd answers 'no bid'
// through the listener, unless a test has set NimbusAdManager.testMarkup: then that markup is shown in a WebView.
package com.adsbynimbus

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import com.adsbynimbus.render.AdController
import com.adsbynimbus.render.AdEvent
import com.adsbynimbus.render.Renderer
import com.adsbynimbus.request.NimbusRequest
import com.adsbynimbus.request.NimbusResponse
import com.adsbynimbus.request.RequestManager

object Nimbus {
    var publisherKey: String = ""
        private set
    var usPrivacyString: String? = null
    var sessionId: String = ""
    var testMode: Boolean = false

    @JvmStatic
    fun initialize(context: Context, publisherKey: String, apiKey: String) {
        this.publisherKey = publisherKey
    }
}

class NimbusError(val errorType: ErrorType, message: String?, cause: Throwable?) : Exception(message, cause) {
    enum class ErrorType { NO_BID, NETWORK_ERROR, RENDERER_ERROR }

    interface Listener {
        fun onError(error: NimbusError)
    }
}

/** Callbacks come on the main thread; refreshInterval is kept but the stand-in never refreshes. */
class NimbusAdManager {
    fun showAd(request: NimbusRequest, viewGroup: ViewGroup, listener: Listener) = showAd(request, 0, viewGroup, listener)

    fun showAd(request: NimbusRequest, refreshInterval: Int, viewGroup: ViewGroup, listener: Listener) {
        val markup = testMarkup
        Handler(Looper.getMainLooper()).post {
            if (markup == null) {
                listener.onError(NimbusError(NimbusError.ErrorType.NO_BID, "No bid for ${request.position}", null))
                return@post
            }
            listener.onAdResponse(NimbusResponse(request.position, markup))
            val controller = MarkupAdController(viewGroup, markup)
            listener.onAdRendered(controller)
            controller.dispatch(AdEvent.LOADED)
            controller.dispatch(AdEvent.IMPRESSION)
        }
    }

    interface Listener : RequestManager.Listener, Renderer.Listener, NimbusError.Listener {
        override fun onAdResponse(nimbusResponse: NimbusResponse) {}
    }

    companion object {
        /** Set by a test's own call to fill the next requests with this markup; null (the default) means no bid. */
        @JvmStatic
        var testMarkup: String? = null
    }
}

/** Shows the markup in a WebView added to the container; a click on it is reported as CLICKED. */
@SuppressLint("ClickableViewAccessibility")
private class MarkupAdController(private val container: ViewGroup, markup: String) : AdController() {
    override val view = WebView(container.context).apply {
        loadDataWithBaseURL(null, markup, "text/html", "UTF-8", null)
        setOnClickListener { dispatch(AdEvent.CLICKED) }
    }

    init {
        container.addView(view)
    }

    override fun destroy() {
        container.removeView(view)
        view.destroy()
        dispatch(AdEvent.DESTROYED)
        listeners.clear()
    }
}
