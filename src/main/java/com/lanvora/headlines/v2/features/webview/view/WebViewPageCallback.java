/*
 * Zero-argument callback that routes one of two events to a WebViewModel, chosen by an int code
 * fixed at construction. Code 0 forwards a page-close action and returns Unit. Any other code runs
 * back-press handling and returns whether the press was consumed.
 */
package com.lanvora.headlines.v2.features.webview.view;

import com.lanvora.headlines.v2.features.webview.viewmodel.OnAIChatPageClose;
import com.lanvora.headlines.v2.features.webview.viewmodel.WebViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import timber.log.Timber;

public final class WebViewPageCallback implements Function0 {

    // 0: page closed from the web view; any other value: back press
    public final int callbackType;

    public final WebViewModel viewModel;

    public WebViewPageCallback(WebViewModel viewModel, int callbackType) {
        this.callbackType = callbackType;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.callbackType) {
            case 0: {
                Timber.Forest.a("AIChat - onPageClosedFromWebView");
                OnAIChatPageClose action = OnAIChatPageClose.INSTANCE;
                this.viewModel.onAction(action);
                return Unit.INSTANCE;
            }
            default: {
                WebViewModel viewModel = this.viewModel;
                // The back handler gets the first chance. The view model's fallback runs only when
                // the handler reports false, and the boxed result is returned so the caller knows
                // whether the press was consumed.
                boolean handled = viewModel.getBackPressHandler().handleBackPress();
                if (!handled) {
                    viewModel.onBackPressUnhandled();
                }
                return handled;
            }
        }
    }
}
