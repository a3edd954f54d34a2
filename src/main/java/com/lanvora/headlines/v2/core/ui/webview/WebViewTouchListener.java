package com.lanvora.headlines.v2.core.ui.webview;

import android.view.MotionEvent;
import android.view.View;

/** Touch listener: variant 0 lets touches through, any other variant consumes them. */
public final class WebViewTouchListener implements View.OnTouchListener {
    /**
     * Only 0 lets touches through; every other value, negatives included, consumes them.
     */
    public final int variant;

    /** Lets touches through, so links can be clicked and the page scrolled. */
    public static final WebViewTouchListener ClickAndScroll = new WebViewTouchListener(0);
    /** Consumes touches. */
    public static final WebViewTouchListener ScrollOnly = new WebViewTouchListener(1);

    public WebViewTouchListener(int variant) {
        this.variant = variant;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (variant) {
            case 0:
                return false;
            default:
                // Returning true consumes the event, so the view's own touch handling never sees
                // it.
                return true;
        }
    }
}
