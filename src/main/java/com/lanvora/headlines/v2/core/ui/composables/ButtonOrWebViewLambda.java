/*
 * Captures the arguments of either an ActionButton call or a WebViewWithSnackBarView call and
 * replays that call when Compose restarts the scope. Each constructor fixes kind and packs its
 * arguments into shared untyped fields, and invoke casts them back in the order the target
 * composable takes them.
 */
package com.lanvora.headlines.v2.core.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.lanvora.headlines.v2.core.ui.webview.WebViewCallbacks;
import com.lanvora.headlines.v2.core.ui.webview.WebViewWithSnackBarViewKt;
import com.lanvora.headlines.v2.core.utils.model.WebViewData;
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonOrWebViewLambda implements Function2 {
    public final int kind;
    /**
     * The meaning of the three Object fields shifts with kind. For kind 0, first is the modifier
     * and second and third are the two strings; for kind 1, they are the snackbar state, the web
     * view data and the content lambda.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Function0 action;
    /**
     * Holds ActionButtonColors in kind 0 and WebViewCallbacks in kind 1.
     */
    public final Object extra;
    public final int changed;
    /**
     * Forwarded as the boolean argument of whichever composable runs.
     */
    public final boolean flag;

    public ButtonOrWebViewLambda(Modifier modifier, String first, String second, boolean flag, Function0 action, ActionButtonColors colors, int changed) {
        this.kind = 0;
        this.first = modifier;
        this.second = first;
        this.third = second;
        this.flag = flag;
        this.action = action;
        this.extra = colors;
        this.changed = changed;
    }

    public ButtonOrWebViewLambda(SnackBarMsgState snackBarMsgState, WebViewData webViewData, Function2 content, WebViewCallbacks webViewCallbacks, Function0 action, boolean flag, int changed) {
        this.kind = 1;
        this.first = snackBarMsgState;
        this.second = webViewData;
        this.third = content;
        this.extra = webViewCallbacks;
        this.action = action;
        this.flag = flag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only the two constructors set kind, to 0 or 1, so the default branch here always means
        // the web view call.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Sets the lowest, force bit on the captured flags before updateChangedFlags;
                // neither composable here takes a defaults word.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ActionButtonColors actionButtonColors = (ActionButtonColors) this.extra;
                ButtonsKt.ActionButton((Modifier) this.first, (String) this.second, (String) this.third, this.flag, this.action, actionButtonColors, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                WebViewCallbacks webViewCallbacks = (WebViewCallbacks) this.extra;
                Function0 action = this.action;
                boolean flag = this.flag;
                WebViewWithSnackBarViewKt.WebViewWithSnackBarView((SnackBarMsgState) this.first, (WebViewData) this.second, (Function2) this.third, webViewCallbacks, action, flag, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
