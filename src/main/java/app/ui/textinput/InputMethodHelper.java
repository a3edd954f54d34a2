/*
 * Static wrappers that forward to CursorAnchorInfo.Builder.addVisibleLineBounds and
 * InputMethodManager.acceptStylusHandwritingDelegation, keeping these platform calls together in
 * one small class.
 */
package app.ui.textinput;

import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public abstract class InputMethodHelper {
    public static void addVisibleLineBounds(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }

    public static void acceptStylusHandwritingDelegation(InputMethodManager inputMethodManager, View view) {
        inputMethodManager.acceptStylusHandwritingDelegation(view);
    }
}
