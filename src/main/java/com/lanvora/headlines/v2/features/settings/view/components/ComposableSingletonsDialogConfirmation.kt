/*
 * Holds a fixed sample of the confirmation dialog as a stored composable lambda. It builds a
 * DialogConfig with one description line and two labelled buttons, and passes empty callbacks.
 */
package com.lanvora.headlines.v2.features.settings.view.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.lanvora.headlines.v2.features.settings.model.models.ActionButtonConfig
import com.lanvora.headlines.v2.features.settings.model.models.DialogConfig

/**
 * Composable lambdas that capture no state, kept as singletons.
 */
internal object ComposableSingletonsDialogConfirmationKt {
/**
 * Each `remember { {} }` gives a do-nothing lambda that stays the same across recompositions. The
 * three are passed by position, so what each one handles depends on DialogConfirmation's parameter
 * order.
 */
val dialogConfirmationContent: @Composable () -> Unit = {
        DialogConfirmation(
            config = DialogConfig(
                descriptions = listOf("this is the description"),
                leftButton = ActionButtonConfig(text = "Left button"),
                rightButton = ActionButtonConfig(text = "right button"),
            ),
            remember { {} },
            remember { {} },
            remember { {} },
        )
    }
}
