/*
 * Resolves what one lock-screen slot shows. process walks the slot's directives in order, and the
 * first directive that yields content wins and is marked processed. Only if all of them fail does
 * it try the frontend sources of the screen set's ad config, in order. sdkAd turns a frontend
 * source into a ContentType. It builds an SdkAdContentItemModel with a new random session id on
 * each call, and attaches a Google native ad only when the wrapper already holds one for that
 * placement.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.BackendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentDirectiveModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdContentPositionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdItemConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.SdkAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.GoogleNativeAdWrapper
import java.util.UUID
import javax.inject.Inject
import unnamed.toScreenItem

/**
 * Fills one screen slot by trying its content directives in order: a backend source gives a cached
 * item (else one asked for at once), a Google native source the ad fetched ahead for the placement,
 * another frontend source an SDK ad slot that the view loads. The screen set's ad config adds its
 * sources as the last fallbacks. Null when no directive gives anything.
 */
class ContentDirectivesProcessor @Inject constructor(
    private val contentItemsRepository: ContentItemsRepository,
    private val googleNativeAdWrapper: GoogleNativeAdWrapper,
) {
    /**
     * Every lookup here uses PRE_CLICK, whatever the screen. For a backend directive, an on-demand
     * request is sent only when the cache has nothing. That request carries a copy of the slot
     * narrowed to this single directive, converted to the protocol ScreenItem.
     */
    suspend fun process(screenItem: ScreenItemModel, adConfig: AdConfigModel, screen: ScreenModel): ContentType? {
        val userAction = UserActionModel.PRE_CLICK
        for (directive in screenItem.contentDirectives) {
            val content = when (val source = directive.contentSource) {
                is BackendSourceModel ->
                    contentItemsRepository.getCachedContent(screenItem, source, directive, userAction)
                        ?: contentItemsRepository.getAdHocContent(screenItem, userAction, listOf(screenItem.copy(contentDirectives = listOf(directive)).toScreenItem()))
                is FrontendSourceModel -> sdkAd(screenItem, screen, userAction, source, directive.placement, directive.type)
            }
            // Only the directive that produced content is marked; earlier directives that returned
            // null are left as they were.
            if (content != null) return content.also { directive.markProcessed() }
        }
        // Backend entries in the ad config are skipped. Each frontend entry uses its configured
        // placement and an empty creative type, and the first non-null result is returned.
        return adConfig.contentSourceConfigs.firstNotNullOfOrNull {
            (it.contentSourceModel as? FrontendSourceModel)?.let { source -> sdkAd(screenItem, screen, userAction, source, it.placementId, "") }
        }
    }

    /**
     * Returns null when the source gives nothing to show, which lets the caller go on to the next
     * directive.
     */
    private fun sdkAd(
        screenItem: ScreenItemModel,
        screen: ScreenModel,
        userAction: UserActionModel,
        source: FrontendSourceModel,
        placement: String,
        creativeType: String,
    ): ContentType? {
        // The placement string serves as both the ad config's placement and the ad unit id. The
        // screen's index becomes the ad position. nativeAd stays null except for the Google native
        // case.
        fun item(nativeAd: com.google.android.gms.ads.nativead.NativeAd? = null) = SdkAdContentItemModel(
            adConfig = AdItemConfigModel(source, placement),
            type = screenItem.layoutItemType,
            layoutItemTypeVariant = LayoutItemTypeVariantModel.LayoutA,
            contentPosition = AdContentPositionModel(userAction),
            adUnitId = placement,
            adSessionId = UUID.randomUUID().toString(),
            creativeType = creativeType,
            adPosition = screen.screenIndex,
            nativeAd = nativeAd,
        )
        // Nimbus, NimbusDynamic, Admob and Gam always return a slot with no ad loaded yet. The two
        // Google native sources return one only when the wrapper has an ad ready for this source,
        // layout type and placement.
        return when (source) {
            FrontendSourceModel.Nimbus -> ContentType.Nimbus(item())
            FrontendSourceModel.NimbusDynamic -> ContentType.NimbusDynamic(item())
            FrontendSourceModel.Admob, FrontendSourceModel.Gam -> ContentType.AdMob(item())
            FrontendSourceModel.NativeAdmob, FrontendSourceModel.NativeGAM ->
                googleNativeAdWrapper.getAd(source, screenItem.layoutItemType, placement)?.let { ContentType.GoogleNative(item(it)) }
            // Valuation-engine ads come as markup from their own service, which is not part of this slot's directives.
            FrontendSourceModel.ValuationEngine, FrontendSourceModel.Invalid -> null
        }
    }
}
