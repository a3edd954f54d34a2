/*
 * Builds a fixed sample carousel lock screen view state from placeholder values, with no network
 * or repository access. A single base ScreenModel is defined first, and the view state then reuses
 * it through copies that differ only in layoutId. Every MpuContent entry pairs the same empty
 * article with one of those screens, so the screen is the only thing that tells the entries apart.
 * Both values are top-level private vals, so they are built once, when the file's class is
 * initialised, and are visible only inside this file.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import com.lanvora.headlines.v2.domain.model.models.ad.TortaLioConfigModel
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.MpuContent
import com.lanvora.headlines.v2.features.lockscreen.model.models.adaptiveBanner.AdaptiveBannerModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.aiChat.AIChatBarModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.chips.ChipModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.BottomLeftActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.BottomRightActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockMechanismModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.BackendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.CarouselLayoutModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.CategoryModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ConnectionTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.DefaultLayoutModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.PostClickContentTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel

/**
 * Base screen that every carousel entry starts from. Every item list is empty, in the MPU and
 * banner slots of the default layout and in the carousel layout's MPU slot. So anything that
 * renders these slots gets no items. The screen-level userAction is POST_CLICK, while each article
 * below sets bottomUserAction to PRE_CLICK. Code that reads one of the two will therefore see a
 * different value from code that reads the other.
 */
private val screen = ScreenModel(
    layoutId = 1,
    layout = LayoutModel(
        defaultLayout = DefaultLayoutModel(
            mpu = ScreenItemModel(layoutItemType = LayoutItemTypeModel.MPU, items = listOf()),
            banner = ScreenItemModel(layoutItemType = LayoutItemTypeModel.BANNER, items = listOf())
        ),
        carouselLayout = CarouselLayoutModel(
            mpu = ScreenItemModel(layoutItemType = LayoutItemTypeModel.MPU, items = listOf())
        )
    ),
    layoutPosition = 1,
    isSponsored = false,
    isClaimed = false,
    userAction = UserActionModel.POST_CLICK
)

/**
 * The view state fills each section with minimal values: a swipe-up unlock whose label is empty, a
 * single chip flagged as weather with empty text fields, and an adaptive banner whose ad unit and
 * template id are empty strings, with a refresh rate of 30. The AI chat bar model takes its four
 * arguments by position, so their order must follow that constructor's parameter order.
 */
private val viewState = CarouselLockScreenViewState(
    unlockMechanism = UnlockMechanismModel(
        unlockLabel = "",
        unlockType = UnlockType.SwipeUp,
        bottomLeftAction = BottomLeftActionModel.DIAL,
        bottomRightAction = BottomRightActionModel.CAMERA
    ),
    chips = listOf(
        ChipModel(
            title = "Weather",
            isWeather = true,
            iconUrl = "",
            contentTitle = "",
            description = "",
            chipGradientColors = listOf("#B04898", "#E2CCFF")
        )
    ),
    adaptiveBanner = AdaptiveBannerModel(
        source = FrontendSourceModel.Gam,
        adUnit = "",
        templateId = "",
        refreshRate = 30
    ),
    aiChatBarModel = AIChatBarModel(
        "https://s3.amazonaws.com/c3.taboola.com/xiaomi-lockscreen/events/mostly_cloudy.png",
        "Ask anything...",
        "https://ai-chat.example/",
        listOf("#B04898", "#E2CCFF", "#5408BF", "#6181FF", "#EE1CAF", "#B1497F")
    ),
    allScreens = ArrayList<MpuContent>().apply {
        // Loops over three screens: the base one and two copies with layoutId 2 and 3. A data
        // class copy keeps every other field, so all three share the same layout, position and
        // flags. After the loop, allScreens holds three entries, with layoutIds 1, 2 and 3 in that
        // order. To add a screen to the sample, add another copy to this array.
        for (screenItem in arrayOf<ScreenModel>(
            screen,
            screen.copy(layoutId = 2),
            screen.copy(layoutId = 3)
        )) {
            // Each pass builds a new ContentItemModel with empty strings, zero numbers and an
            // empty MPU screen item, then wraps it as an Article. The article content is the same
            // in all three entries, and only the screen argument changes. The last constructor
            // argument is passed as null by position after named arguments. Kotlin accepts this
            // only while that argument stays in its declared position.
            this.add(
                MpuContent(
                    content = ContentType.Article(
                        ContentItemModel(
                            id = "",
                            title = "",
                            content = "",
                            publisherName = "",
                            publisherLogoUrl = "",
                            leadImageUrl = "",
                            publishedTime =0L,
                            category = CategoryModel(
                                id = "",
                                name = ""
                            ),
                            authorId = 0,
                            contentType = LayoutItemTypeModel.MPU,
                            displaySponsored = false,
                            tortaLioConfig = TortaLioConfigModel(
                                "",
                                isMiui = false
                            ),
                            wordCount = 0,
                            videoUrl = "",
                            webUrl = "",
                            isDeleted = false,
                            sourceModel = BackendSourceModel(
                                backendType ="START_MAGAZINE",
                                isNetworkContent = false
                            ),
                            postClickContentTypeModel = PostClickContentTypeModel.TEXT,
                            bottomUserAction = UserActionModel.PRE_CLICK,
                            bottomAdditionalData = "",
                            bottomAdditionalDataList = listOf(),
                            screenModel =  ScreenItemModel(
                                layoutItemType = LayoutItemTypeModel.MPU,
                                items = listOf()
                            ),
                            chipType = ConnectionTypeModel.Wifi,
                            null
                        )
                    ),
                    screen = screenItem
                )
            )
        }
    },
)
