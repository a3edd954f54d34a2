/*
 * Gives the platform an input connection for a text field. createInputConnection builds an edit
 * command scope over the transformed field state and wraps it, with the stored collaborators, in a
 * text input session. It then fills the given EditorInfo from the field's current text, selection
 * and IME options, and returns a StatelessInputConnection over that session. The constructor
 * stores its nine arguments unchanged, and they are only read when a connection is created, so
 * each new connection starts from the text the state holds at that moment.
 */
package androidx.compose.foundation.text.input.internal;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.compose.foundation.content.internal.ReceiveContentConfiguration;
import androidx.compose.foundation.text.input.TextFieldCharSequence;
import androidx.compose.ui.platform.PlatformTextInputMethodRequest;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.input.ImeOptions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class a implements PlatformTextInputMethodRequest {

    public final TransformedTextFieldState a;

    public final ImeOptions b;

    public final ReceiveContentConfiguration c;

    public final ComposeInputMethodManager d;

    public final Function1 e;
    public final CursorAnchorInfoController f;
    public final TextLayoutState g;
    public final Function0 h;
    public final ViewConfiguration i;

    public a(TransformedTextFieldState transformedTextFieldState, ImeOptions imeOptions, ReceiveContentConfiguration receiveContentConfiguration, ComposeInputMethodManager composeInputMethodManager, Function1 function1, CursorAnchorInfoController cursorAnchorInfoController, TextLayoutState textLayoutState, Function0 function0, ViewConfiguration viewConfiguration) {
        this.a = transformedTextFieldState;
        this.b = imeOptions;
        this.c = receiveContentConfiguration;
        this.d = composeInputMethodManager;
        this.e = function1;
        this.f = cursorAnchorInfoController;
        this.g = textLayoutState;
        this.h = function0;
        this.i = viewConfiguration;
    }

    @Override // androidx.compose.ui.platform.PlatformTextInputMethodRequest
    public final InputConnection createInputConnection(EditorInfo editorInfo) {
        TransformedTextFieldState transformedTextFieldState = this.a;
        // The scope and the session both get the same state object, so edits sent through the
        // scope land in the field that the session reports on.
        DefaultImeEditCommandScope defaultImeEditCommandScope = new DefaultImeEditCommandScope(transformedTextFieldState);
        TextLayoutState textLayoutState = this.g;
        AndroidTextInputSession_androidKt$platformSpecificTextInputSession$3$3$textInputSession$1 textInputSession = new AndroidTextInputSession_androidKt$platformSpecificTextInputSession$3$3$textInputSession$1(defaultImeEditCommandScope, transformedTextFieldState, this.d, this.e, this.c, this.f, textLayoutState, this.h, this.i);
        TextFieldCharSequence text = transformedTextFieldState.m();
        TransformedTextFieldState transformedTextFieldState2 = this.a;
        // The selection is a packed long taken from the field's current text value. It goes into
        // EditorInfo next to the text read just above.
        long selection = transformedTextFieldState2.m().e();
        ReceiveContentConfiguration receiveContentConfiguration = this.c;
        // Content-receive extras are passed only when a receive-content configuration was
        // supplied. When c is null the last argument is null and no such extras are built.
        EditorInfo_androidKt.a(editorInfo, text, selection, this.b, receiveContentConfiguration != null ? AndroidTextInputSession_androidKt.a() : null);
        // The connection gets the EditorInfo only after it has been filled, so the editor sees the
        // populated values.
        return new StatelessInputConnection(textInputSession, editorInfo);
    }
}
