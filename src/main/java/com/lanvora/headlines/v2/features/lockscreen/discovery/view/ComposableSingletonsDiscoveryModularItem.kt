package com.lanvora.headlines.v2.features.lockscreen.discovery.view

import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.domain.model.models.modular.FrontendAdItemModel

/**
 * Composable lambda for an ad item that renders nothing.
 */
internal val discoveryModularItemLambda: @Composable (FrontendAdItemModel, Int) -> Unit = { _: FrontendAdItemModel,
                                            _: Int ->
    // NO-OP
}
