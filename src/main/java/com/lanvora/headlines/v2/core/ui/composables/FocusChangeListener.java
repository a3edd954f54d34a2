/*
 * Reacts to a view's focus changes in one of two ways, picked by kind. Kinds 0 and 1 run a
 * captured action when focus is gained. Any other kind treats the target as a group of EditText
 * fields and hides the soft keyboard once focus has left all of them.
 */
package com.lanvora.headlines.v2.core.ui.composables;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import kotlin.jvm.functions.Function0;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public FocusChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 0:
                if (hasFocus) {
                    ((Function0) this.target).invoke();
                }
                break;
            case 1:
                if (hasFocus) {
                    ((Function0) this.target).invoke();
                    break;
                }
                break;
            default:
                // Hides the keyboard once none of the fields holds the focus.
                for (EditText editText : (EditText[]) this.target) {
                    if (editText.hasFocus()) {
                        return;
                    }
                }
                InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // getSystemService may return null, and in that case nothing is hidden.
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                break;
        }
    }
}
