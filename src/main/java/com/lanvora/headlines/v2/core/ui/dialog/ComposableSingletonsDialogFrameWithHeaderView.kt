/*
 * Keeps composable lambdas in one object, each built once when the object is first initialized.
 * Four are empty. The other four each show one Text with a fixed label: Header, Content, Action
 * button or Footnote.
 */
package com.lanvora.headlines.v2.core.ui.dialog

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsDialogFrameWithHeaderView {
    /**
     * Every field is a private var, so nothing outside this object can read or replace these
     * lambdas.
     */
    private var lambda1872715643: @Composable () -> Unit = @Composable { }
    private var lambda928556777: @Composable () -> Unit = @Composable { }
    private var `lambda-368170400`: @Composable () -> Unit = @Composable { }
    private var lambda1305791624: @Composable () -> Unit = @Composable { }

    private var `lambda-1380909457`: @Composable () -> Unit = @Composable {
        Text("Header")
    }
    private var lambda513424429: @Composable () -> Unit = @Composable {
        Text("Content")
    }
    private var lambda1460591372: @Composable () -> Unit = @Composable {
        Text("Action button")
    }
    private var `lambda-1887208981`: @Composable () -> Unit = @Composable {
        Text("Footnote")
    }
}
