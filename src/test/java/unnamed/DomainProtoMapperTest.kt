/*
 * Checks toScreenItem, which turns a ScreenItemModel into its proto ScreenItem: the layout type is
 * mapped, and each ContentDirectiveModel becomes a ContentDirective in the same order. Each
 * directive keeps its connection type, placements, timeout, cache expiry, and either a backend
 * source with its name and sponsored flag or a frontend source. It also checks that the INVALID
 * layout maps to INVALID_TYPE.
 */
package unnamed

import com.lanvora.headlines.proto.ContentDirective
import com.lanvora.headlines.proto.FrontendContentSource
import com.lanvora.headlines.proto.LayoutItemType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.BackendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ConnectionTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentDirectiveModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.PlacementBasedModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import org.junit.Assert.assertEquals
import org.junit.Test

class DomainProtoMapperTest {

    @Test
    fun screenItemCarriesLayoutAndEachDirectiveWithItsSource() {
        val screenItem = ScreenItemModel(
            LayoutItemTypeModel.BOTTOM_BANNER,
            listOf(
                ContentDirectiveModel(ConnectionTypeModel.Wifi, BackendSourceModel("news", true), PlacementBasedModel(listOf("top")), 600, 2000),
                ContentDirectiveModel(ConnectionTypeModel.Cellular, FrontendSourceModel.Nimbus, PlacementBasedModel(emptyList()), 60, 500),
            ),
        ).toScreenItem()

        // The model's BOTTOM_BANNER is expected to come out as CUSTOM_BANNER.
        assertEquals(LayoutItemType.CUSTOM_BANNER, screenItem.layoutItemType)
        // Destructuring takes the first two directives, so this relies on the mapper keeping their
        // order.
        val (backend, frontend) = screenItem.contentDirectivesList
        assertEquals(ContentDirective.ConnectionType.WIFI, backend.connectionType)
        assertEquals(listOf("top"), backend.placementBasedItem.placementsList)
        // The model's fourth argument, 600, must land in cacheExpiryInSeconds, and the fifth,
        // 2000, in timeoutInMilliseconds.
        assertEquals(2000 to 600, backend.timeoutInMilliseconds to backend.cacheExpiryInSeconds)
        assertEquals("news" to true, backend.backendSource.sourceName to backend.backendSource.isSponsored)
        assertEquals(ContentDirective.ConnectionType.CELLULAR, frontend.connectionType)
        assertEquals(FrontendContentSource.SOURCE_NIMBUS, frontend.frontendSource)
        assertEquals(LayoutItemType.INVALID_TYPE, LayoutItemTypeModel.INVALID.toLayoutItemType())
    }
}
