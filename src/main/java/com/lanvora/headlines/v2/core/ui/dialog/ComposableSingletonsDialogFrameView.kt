/*
 * Holds composable lambdas as fields of one object, so each is built once, when the object is
 * first initialized. Two are public and the rest are private. All but the last draw nothing.
 */
package com.lanvora.headlines.v2.core.ui.dialog

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsDialogFrameView {
    val `lambda-1`: @Composable () -> Unit = @Composable { }
    val `lambda-2`: @Composable () -> Unit = @Composable { }
    private var `lambda-3`: @Composable () -> Unit = @Composable { }
    private var `lambda-4`: @Composable () -> Unit = @Composable { }
    /**
     * The ColumnScope receiver means this can only run inside a column scope, where that scope's
     * modifiers are available.
     */
    private var `lambda-5`: @Composable ColumnScope.() -> Unit = @Composable { }
    private var `lambda-6`: @Composable () -> Unit = @Composable { }
    private var `lambda-7`: @Composable () -> Unit = @Composable { }
    /**
     * This is the only lambda here that emits UI: one Text with fixed body text.
     */
    private var `lambda-8`: @Composable ColumnScope.() -> Unit = @Composable {
        Text("Body text")
    }
}
