/*
 * Captures the arguments of one WebView call so Compose can run it again. invoke casts its first
 * argument to Composer, ignores the second, and sets bit 0 of the captured changed mask through
 * updateChangedFlags. It then calls WebViewKt.WebView with the captured values plus a fixed false
 * and null as the last two arguments.
 */
package com.lanvora.headlines.v2.core.ui.webview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.lanvora.headlines.v2.core.utils.model.WebViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposition callback that re-invokes WebView with its captured arguments. */
public final class WebViewContentLambda implements Function2 {
    public final Modifier modifier;
    public final WebViewData webViewData;
    public final boolean showWebViewControls;
    public final Function2 onAction;
    public final WebViewCallbacks callbacks;
    public final Function0 onActionClicked;
    public final WebViewStyle style;
    public final int changed;
    public final int defaults;

    public WebViewContentLambda(Modifier modifier, WebViewData webViewData, boolean showWebViewControls,
            Function2 onAction, WebViewCallbacks callbacks, Function0 onActionClicked, WebViewStyle style,
            int changed, int defaults) {
        this.modifier = modifier;
        this.webViewData = webViewData;
        this.showWebViewControls = showWebViewControls;
        this.onAction = onAction;
        this.callbacks = callbacks;
        this.onActionClicked = onActionClicked;
        this.style = style;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        WebViewKt.WebView(modifier, webViewData, showWebViewControls, onAction, callbacks, onActionClicked, style, false, null,
                composer, flags, defaults | 0x180);
        return Unit.INSTANCE;
    }
}
