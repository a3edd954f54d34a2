/*
 * Tags a modular entry as either a frontend ad slot or a backend content item, so a when can
 * branch on it exhaustively.
 */
package com.lanvora.headlines.v2.domain.model.models.modular

sealed class ModularContentItemModel {
    data class FrontendItemModel(
        val frontendAdItemModel: FrontendAdItemModel
    ) : ModularContentItemModel()

    data class BackendItemModel(
        val backendContentItemModel: BackendContentItemModel
    ) : ModularContentItemModel()
}
