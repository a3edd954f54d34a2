/*
 * Turns a back press into a no-argument callback. invoke only chooses a WebViewActionType from
 * variant, then hands it to WebViewKt.handleBackPress together with both captured MutableState
 * objects and onAction, and handleBackPress does the actual handling.
 */
package com.lanvora.headlines.v2.core.ui.webview;

import androidx.compose.runtime.MutableState;

import com.lanvora.headlines.v2.core.analytics.WebViewActionType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Back handler: variant 0 reports a device back action, other variants a toolbar back action. */
public final class WebViewBackAction implements Function0 {
    /**
     * Only 0 selects the device type; 1, any larger value and any negative value all report a
     * toolbar back.
     */
    public final int variant;
    public final MutableState showWebViewControls;
    public final Function2 onAction;
    public final MutableState hasPageLoadError;

    /**
     * variant comes last here although it is the first field; the other three arguments go to
     * handleBackPress unchanged.
     */
    public WebViewBackAction(MutableState showWebViewControls, Function2 onAction, MutableState hasPageLoadError,
            int variant) {
        this.variant = variant;
        this.showWebViewControls = showWebViewControls;
        this.onAction = onAction;
        this.hasPageLoadError = hasPageLoadError;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    WebViewActionType type = WebViewActionType.DEVICE_ACTION_BACK;
                    WebViewKt.handleBackPress(showWebViewControls, onAction, hasPageLoadError, type);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    WebViewActionType type = WebViewActionType.TOOLBAR_ACTION_BACK;
                    WebViewKt.handleBackPress(showWebViewControls, onAction, hasPageLoadError, type);
                    return Unit.INSTANCE;
                }
            // Repeats case 1, so an unexpected variant still reports a toolbar back instead of
            // failing.
            default:
                {
                    WebViewActionType type = WebViewActionType.TOOLBAR_ACTION_BACK;
                    WebViewKt.handleBackPress(showWebViewControls, onAction, hasPageLoadError, type);
                    return Unit.INSTANCE;
                }
        }
    }
}
