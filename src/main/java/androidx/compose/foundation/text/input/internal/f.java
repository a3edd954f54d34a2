/*
 * Implements a cancellation listener whose action is picked by the integer tag a. Tag 0 calls m()
 * on a selection manager. Tag 1 reworks the transformed field's buffer and commits it through
 * TextFieldState.a. Any other tag calls c(null) on a coroutine job. The tag and the object are
 * fixed at construction, and b must have the type that the tag's branch casts to.
 */
package androidx.compose.foundation.text.input.internal;

import android.os.CancellationSignal;

import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.text.input.internal.undo.TextFieldEditUndoBehavior;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

public final class f implements CancellationSignal.OnCancelListener {
    // Selects which cancel action runs on the target object.
    public final int a;
    /**
     * Cast in onCancel to the type the tag expects; a mismatched type throws ClassCastException.
     */
    public final Object b;

    public f(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // android.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        switch (this.a) {
            case 0:
                TextFieldSelectionManager textFieldSelectionManager = (TextFieldSelectionManager) this.b;
                // Only this branch tolerates a null target; the other branches dereference b
                // directly.
                if (textFieldSelectionManager != null) {
                    textFieldSelectionManager.m();
                    break;
                }
                break;
            case 1:
                TransformedTextFieldState transformedTextFieldState = (TransformedTextFieldState) this.b;
                TextFieldState state = TransformedTextFieldState.e(transformedTextFieldState);
                InputTransformation inputTransformation = TransformedTextFieldState.c(transformedTextFieldState);
                TextFieldEditUndoBehavior textFieldEditUndoBehavior = TextFieldEditUndoBehavior.MergeIfPossible;
                // The buffer is fetched from the state twice. b() is applied through c() on the
                // first fetch and directly on the second, which is then handed to B.
                state.d().c().b();
                TextFieldBuffer textFieldBuffer = state.d();
                textFieldBuffer.b();
                transformedTextFieldState.B(textFieldBuffer);
                // The commit runs the field's input transformation with true and MergeIfPossible,
                // so this edit may merge with the previous undo entry.
                TextFieldState.a(state, inputTransformation, true, textFieldEditUndoBehavior);
                break;
            // Covers every tag other than 0 and 1, passing a null argument to the job.
            default:
                ((JobSupport) ((Job) this.b)).c(null);
                break;
        }
    }
}
