/*
 * Bundles how one content source is fetched and placed, along with its cache lifetime and timeout.
 * Getters derive frontend status, sponsorship and ad format from the source, and callers set a
 * processed flag once the directive is handled.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

import com.lanvora.headlines.v2.core.extensions.empty

data class ContentDirectiveModel(
    val connectionType: ConnectionTypeModel,
    val contentSource: ContentSourceModel,
    val placementBased: PlacementBasedModel,
    val cacheExpiryInSeconds: Int,
    val timeoutInMilliseconds: Int,
    private var isProcessed: Boolean = false
) {

    /** True for every frontend source except [FrontendSourceModel.Invalid]. */
    val isFrontend: Boolean
        get() = if (contentSource is FrontendSourceModel) {
            when (contentSource) {
                // There is no else branch, so a new frontend value will not compile until it is
                // sorted here.
                FrontendSourceModel.Nimbus, FrontendSourceModel.Admob, FrontendSourceModel.Gam, FrontendSourceModel.ValuationEngine, FrontendSourceModel.NativeAdmob, FrontendSourceModel.NativeGAM, FrontendSourceModel.NimbusDynamic -> true
                FrontendSourceModel.Invalid -> false
            }
        } else {
            false
        }

    /**
     * Frontend sources are never sponsored; backend sources report their own flag.
     */
    val isSponsored: Boolean
        get() = when (contentSource) {
            is FrontendSourceModel -> false
            is BackendSourceModel -> contentSource.isSponsored
        }

    /**
     * Only the first placement counts: placements [a, b] give a, and an empty list gives "".
     */
    val placement: String
        get() = placementBased.placements.firstOrNull().orEmpty()

    /** Ad format of the source: "display", "native", or empty when it has none. */
    val type: String
        get() = when (contentSource) {
            is FrontendSourceModel -> {
                when (contentSource) {
                    FrontendSourceModel.Nimbus, FrontendSourceModel.NimbusDynamic, FrontendSourceModel.Admob, FrontendSourceModel.Gam, FrontendSourceModel.ValuationEngine -> "display"
                    FrontendSourceModel.NativeAdmob, FrontendSourceModel.NativeGAM -> "native"
                    FrontendSourceModel.Invalid -> String.empty()
                }
            }
            is BackendSourceModel -> if (contentSource.isSponsored) "native" else String.empty()
        }

    /**
     * The flag is a data class constructor property, so marking a directive processed changes its
     * equals and hashCode results.
     */
    fun markProcessed() {
        isProcessed = true
    }

    fun isProcessed(): Boolean {
        return isProcessed
    }
}
