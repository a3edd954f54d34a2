/*
 * Each frontend source is a singleton whose name is the string given to the constructor.
 * AdContentItemModel.sourceLabel reports that name for ads from the source.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

/**
 * Ad sources that the app itself loads.
 */
sealed class FrontendSourceModel(override val name: String) : ContentSourceModel {
    /**
     * This is fixed to false for every frontend source, and no subclass overrides it.
     */
    override val isContentSponsored: Boolean get() = false

    data object Nimbus : FrontendSourceModel("Nimbus")
    data object NimbusDynamic : FrontendSourceModel("NimbusDynamic")
    data object Admob : FrontendSourceModel("Admob")
    data object Gam : FrontendSourceModel("Gam")
    data object ValuationEngine : FrontendSourceModel("ValuationEngine")
    data object NativeAdmob : FrontendSourceModel("NativeAdmob")
    data object NativeGAM : FrontendSourceModel("NativeGAM")
    data object Invalid : FrontendSourceModel("Invalid")
}
