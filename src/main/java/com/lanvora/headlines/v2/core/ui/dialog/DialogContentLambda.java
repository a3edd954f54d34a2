/*
 * Shares one Function2 class between two restart callbacks, told apart by which constructor ran.
 * The Function0/Modifier form sets kind 0 and re-runs the dialog button; the
 * ColumnScopeInstance/TextStyle form sets kind 1 and re-runs the landing text. The receiver and
 * extra slots are typed Object and cast back in invoke, so their real types follow kind.
 */
package com.lanvora.headlines.v2.core.ui.dialog;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.lanvora.headlines.v2.features.landing.view.GenericLandingScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for either the dialog frame button (kind 0) or the landing screen text (kind 1).
 */
public final class DialogContentLambda implements Function2 {

    /**
     * Holds the Function0 click handler for kind 0 and the column scope for kind 1.
     */
    public final Object receiver;

    public final String text;

    public final long color;

    /**
     * Holds a Modifier for kind 0 and a TextStyle for kind 1. invoke casts this slot according to
     * kind, so a mismatched pairing would throw ClassCastException.
     */
    public final Object extra;

    public final int kind;

    public DialogContentLambda(ColumnScopeInstance columnScopeInstance, String str, long j, TextStyle textStyle, int i) {
        this.kind = 1;
        this.receiver = columnScopeInstance;
        this.text = str;
        this.color = j;
        this.extra = textStyle;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The button uses the fixed mask 1 and the landing text below uses 7; neither mask
                // comes from a captured value.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                String str = this.text;
                Modifier modifier = (Modifier) this.extra;
                DialogFrameViewKt.DialogButton((Function0) this.receiver, this.color, str, modifier, composer, changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(7);
                GenericLandingScreenKt.LandingText((ColumnScopeInstance) this.receiver, this.text, this.color, (TextStyle) this.extra, composer2, changed2);
                return Unit.INSTANCE;
        }
    }

    /**
     * The arguments reach DialogButton in the order action, color, text, modifier, even though the
     * fields are declared in a different order.
     */
    public DialogContentLambda(Function0 function0, long j, String str, Modifier modifier, int i) {
        this.kind = 0;
        this.receiver = function0;
        this.text = str;
        this.color = j;
        this.extra = modifier;
    }
}
