/*
 * Runs a captured no-argument action once for every click on the view it is attached to; each
 * value of kind leads to the same single invoke call.
 */
package com.lanvora.headlines.v2.core.ui.composables;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Function0 action;

    public ClickListener(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                break;
            default:
                this.action.invoke();
                break;
        }
    }
}
