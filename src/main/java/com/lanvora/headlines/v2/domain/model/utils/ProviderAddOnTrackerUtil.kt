/*
 * Rewrites a content item's click URL by appending tracking query parameters, each group gated by
 * a remote-config flag. appendClickCoordinates adds item size, tap point, proximity state and a
 * one-based index taken from the item's gesture data. appendViewToClickTime adds the seconds
 * between the recorded view and now. recordViewTimestamp must run when the item is shown, because
 * appendViewToClickTime reads the timestamp it stores.
 */
package com.lanvora.headlines.v2.domain.model.utils

import androidx.core.net.toUri
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import timber.log.Timber

class ProviderAddOnTrackerUtil<T: ProviderAddOnTracker>(
    private val remoteConfig: HeadlinesRemoteConfig,
    private val timeUtil: TimeUtil
) {

    fun appendClickCoordinates(model: ContentItemModel, itemIndex: Int?, url: String?) : String {
        // An explicit url wins over the model's; if both are null, the last line returns the
        // string "null", since toString on a null reference gives that text.
        var clickUrlProvider = url?.toUri() ?: model.clickUrl?.toUri()
        clickUrlProvider?.let { uri ->
            val gestureInfo = model.gestureInfo
            val canPassGestureCoordinates = gestureInfo?.canPassCoordinatesToTaboola ?: false
            // Coordinates are sent only when the remote flag is on and the gesture is unblocked
            // and allows forwarding; a missing config or gesture counts as false.
            val canPassCoordinates =
                (remoteConfig.getTaboolaTrackingConfig()?.enableClickCoordinates ?: false) &&
                canPassGestureCoordinates

            if (canPassCoordinates && gestureInfo != null) {
                var clickUrlProviderBuilder = uri.buildUpon()
                    .appendQueryParameter(TABOOLA_TRACKING_CLICK_ITEM_WIDTH, gestureInfo.itemWidth.toString())
                    .appendQueryParameter(TABOOLA_TRACKING_CLICK_ITEM_HEIGHT, gestureInfo.itemHeight.toString())
                    .appendQueryParameter(TABOOLA_TRACKING_CLICK_X, gestureInfo.clickX.toString())
                    .appendQueryParameter(TABOOLA_TRACKING_CLICK_Y, gestureInfo.clickY.toString())
                    .appendQueryParameter(TABOOLA_TRACKING_PROXIMITY_ACTIVE, gestureInfo.blockedByProximitySensor.toString())

                // The index arrives zero-based and is sent one-based, so item 0 becomes i=1; with
                // a null index the parameter is omitted.
                itemIndex?.let {
                    clickUrlProviderBuilder = clickUrlProviderBuilder
                        .appendQueryParameter(
                            TABOOLA_TRACKING_CLICK_ITEM_INDEX,
                            (itemIndex + 1).toString()
                        )
                }
                clickUrlProvider = clickUrlProviderBuilder.build()
            }

            Timber.tag(TAG).d("Click URL with co-ordinates: $clickUrlProvider")
            // Without permission to pass coordinates, this returns the chosen URL unchanged.
            return clickUrlProvider.toString()
        }

        return clickUrlProvider.toString()
    }

    fun appendViewToClickTime(model: T): String {
        val uri = model.clickUrl?.toUri()
        uri?.let {
            var clickUrl = uri

            if (remoteConfig.getTaboolaTrackingConfig()?.enableVct == true) {
                // viewTimestamp is in milliseconds, so the difference is divided by 1000 as a
                // Double, for example viewed at 10000 and clicked at 12500 gives vct=2.5.
                val viewToClickTimeDifference = (timeUtil.getCurrentTimeMillis() - model.viewTimestamp) / 1000
                Timber.d("Content ID: ${model.contentId} - viewToClickTimeDifference: $viewToClickTimeDifference")
                clickUrl = uri.buildUpon().appendQueryParameter("vct", viewToClickTimeDifference.toString()).build()
            }

            Timber.tag(TAG).d("Click URL with VCT param: $clickUrl")
            return clickUrl.toString()
        }

        // Reached only when the model has no click URL, giving the string "null".
        return uri.toString()
    }

    fun recordViewTimestamp(model: T) {
        // Stores the current time in milliseconds as a Double for the later view-to-click
        // calculation.
        model.viewTimestamp = timeUtil.getCurrentTimeMillis().toDouble()
    }

    companion object {
        private const val TAG = "ProviderAddOnTracker"

        private const val TABOOLA_TRACKING_CLICK_ITEM_INDEX = "i"
        private const val TABOOLA_TRACKING_CLICK_ITEM_WIDTH = "item_width"
        private const val TABOOLA_TRACKING_CLICK_ITEM_HEIGHT = "item_height"
        private const val TABOOLA_TRACKING_CLICK_X = "click_x"
        private const val TABOOLA_TRACKING_CLICK_Y = "click_y"
        private const val TABOOLA_TRACKING_PROXIMITY_ACTIVE = "proximity_active"
    }
}
