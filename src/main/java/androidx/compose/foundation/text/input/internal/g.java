/*
 * Bridges text-state change notifications to TransformedTextFieldState.a. It binds a fixed target
 * b and a transformed state, then forwards each change with its flag.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.foundation.text.input.TextFieldCharSequence;
import androidx.compose.foundation.text.input.TextFieldState;

public final class g implements TextFieldState.NotifyImeListener {

    public final b a;

    public final TransformedTextFieldState b;

    public g(b target, TransformedTextFieldState transformedTextFieldState) {
        this.a = target;
        this.b = transformedTextFieldState;
    }

    @Override // androidx.compose.foundation.text.input.TextFieldState.NotifyImeListener
    public final void onChange(TextFieldCharSequence textFieldCharSequence, TextFieldCharSequence textFieldCharSequence2, boolean flag) {
        // Only the first text argument is forwarded; the second sequence passed to onChange is
        // ignored.
        TransformedTextFieldState.a(this.a, this.b, textFieldCharSequence, flag);
    }
}
