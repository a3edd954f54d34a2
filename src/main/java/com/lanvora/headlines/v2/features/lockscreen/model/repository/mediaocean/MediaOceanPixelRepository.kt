/*
 * Builds a tracking pixel URL for a shown lockscreen item and fires it as an impression through
 * the URL event tracker. sendImagePixel checks the remote config flag and maps the item by its
 * runtime type to MediaOceanPixelParams. Then, on ioScope, buildParams adds the app, device and
 * fixed values, and the result is appended as a query to the configured pixel URL. The remote
 * config is read separately for the flag, the base URL and the provider id.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.mediaocean

import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.features.lockscreen.model.models.adaptiveBanner.AdaptiveBannerModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.NativeAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.SdkAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.mediaocean.MediaOceanPixelParams
import com.lanvora.sharedlibs.urlevent.tracker.UrlEventTracker
import com.lanvora.headlines.v2.core.extensions.empty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.net.URLEncoder
import java.util.UUID

/**
 * All collaborators are injected; ioScope owns the coroutine that builds and sends the pixel, so
 * sendImagePixel returns before anything is sent.
 */
class MediaOceanPixelRepository(
    private val appInfoUtil: AppInfoUtil,
    private val deviceInfoUtil: DeviceInfoUtil,
    private val headlinesRemoteConfig: HeadlinesRemoteConfig,
    private val urlEventTracker: UrlEventTracker,
    private val ioScope: CoroutineScope,
) {

    /**
     * Content is typed Any?, so callers may pass anything; null or a type matching no branch
     * yields no pixel and no error.
     */
    fun sendImagePixel(content: Any?) {
        if (headlinesRemoteConfig.getMediaOceanPixelConfig()?.enabled == true) {
            // The when takes the first branch whose type check passes, so ContentItemModel is
            // tested only after the three ad types; any ad type that also matches it still gets
            // its ad-specific params.
            val params = when (content) {
                is SdkAdContentItemModel -> {
                    MediaOceanPixelParams(
                        l1 = content.adUnitId,
                        l2 = content.adSessionId,
                        utid = content.adModel.network.name,
                        creativeType = content.creativeType,
                        pubAdsize = content.adModel.id,
                    )
                }

                is NativeAdContentItemModel -> {
                    // This model supplies no session id here, so l2 is a fresh random UUID and
                    // repeated calls for the same native ad send different l2 values; creativeType
                    // is left empty.
                    MediaOceanPixelParams(
                        l1 = content.adModel.adUnitId,
                        l2 = UUID.randomUUID().toString(),
                        utid = content.adModel.network,
                        creativeType = String.empty(),
                        pubAdsize = content.adModel.id,
                    )
                }

                is AdaptiveBannerModel -> {
                    // Banners always report the fixed creative type BANNER and ad size display.
                    MediaOceanPixelParams(
                        l1 = content.adUnitId,
                        l2 = content.adSessionId,
                        utid = content.frontendContentSource.name,
                        creativeType = "BANNER",
                        pubAdsize = "display",
                    )
                }

                is ContentItemModel -> {
                    // Organic content uses its placement and id as l1 and l2, and always reports
                    // the ad size as native.
                    MediaOceanPixelParams(
                        l1 = content.contentPlacement,
                        l2 = content.id,
                        utid = content.contentSource.name,
                        creativeType = content.layoutItemTypeModel.name,
                        pubAdsize = "native",
                    )
                }

                else -> null
            }
            // Only a matched content type reaches this point, so unmatched input sends nothing.
            params?.let {
                // The caller gets no result or failure back; errors surface only inside this
                // coroutine.
                ioScope.launch {
                    // Built inside the coroutine, so the device id, timestamps and app version are
                    // read at send time; pub_ts and cb come from two separate getTimestamp calls.
                    val requestParams = buildParams(it)
                    // Each entry becomes "key=value" with the value URL-encoded, so joinToString("&")
                    // yields a query such as "pid=…&tid=InApp&l1=…", in the map's insertion order.
                    val pixelUrl = headlinesRemoteConfig.getMediaOceanPixelConfig()?.pixelUrl +
                            "?" + requestParams.entries.joinToString("&") { entry ->
                                "${entry.key}=${URLEncoder.encode(entry.value.toString(), "UTF-8")}"
                            }

                    // Each call sends exactly one pixel URL, wrapped in a single-element list.
                    urlEventTracker.trackImpressionEvent(listOf(pixelUrl))
                }
            }
        }
    }

    // '=' in values is replaced so it cannot break the key=value query format
    fun buildParams(params: MediaOceanPixelParams) =
        mapOf(
            PARAM_PID to headlinesRemoteConfig.getMediaOceanPixelConfig()?.providerId.toString(),
            PARAM_TID to PARAM_TID_VALUE,
            PARAM_L1 to params.l1.replace("=","-"),
            PARAM_L2 to params.l2.replace("=","-"),
            PARAM_L3 to "flamingo",
            PARAM_L4 to appInfoUtil.getPackageVersionName(),
            PARAM_L5 to deviceInfoUtil.getDeviceModel(),
            PARAM_PUB_APP to appInfoUtil.getAppId(),
            PARAM_UTID to params.utid,
            PARAM_UID to deviceInfoUtil.getDeviceId(),
            PARAM_PUB_TS to deviceInfoUtil.getTimestamp(),
            PARAM_CB to deviceInfoUtil.getTimestamp(),
            PARAM_CREATIVE_TYPE to params.creativeType.replace("=","-"),
            PARAM_TRAFFIC_SOURCE to "organic",
            PARAM_PUB_ADSIZE to params.pubAdsize.replace("=","-"),
        )

    /**
     * Query keys in the order buildParams inserts them; PARAM_TID_VALUE is the constant sent for
     * tid.
     */
    private companion object {
        private const val PARAM_PID = "pid"
        private const val PARAM_TID = "tid"
        private const val PARAM_L1 = "l1"
        private const val PARAM_L2 = "l2"
        private const val PARAM_L3 = "l3"
        private const val PARAM_L4 = "l4"
        private const val PARAM_L5 = "l5"
        private const val PARAM_PUB_APP = "pub_app"
        private const val PARAM_UTID = "utid"
        private const val PARAM_UID = "uid"
        private const val PARAM_PUB_TS = "pub_ts"
        private const val PARAM_CB = "cb"
        private const val PARAM_CREATIVE_TYPE = "creative_type"
        private const val PARAM_TRAFFIC_SOURCE = "traffic_source_type"
        private const val PARAM_PUB_ADSIZE = "pub_adsize"
        private const val PARAM_TID_VALUE = "InApp"
    }
}
