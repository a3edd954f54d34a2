package com.lanvora.headlines.v2.features.lockscreen.defaultType.model.repository.contentItems

import com.lanvora.headlines.v2.features.lockscreen.defaultType.model.DefaultContentMixProcessor
import com.lanvora.headlines.v2.features.lockscreen.defaultType.model.content.DefaultContent
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentDirectivesProcessor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Loads the default lock screen: one screen at a time from the content mix, its MPU (first item)
 * and banner (second item) filled in parallel through their content directives.
 */
class DefaultContentLoader(
    private val contentMixProcessor: DefaultContentMixProcessor,
    private val contentDirectivesProcessor: ContentDirectivesProcessor,
    private val ioDispatcher: CoroutineDispatcher,
) {
    /** The screen on display, whose slots a failed ad falls back within. */
    private var currentScreen: ScreenModel? = null

    suspend fun loadPreClickScreen(): ScreenModel? = contentMixProcessor.getMoreScreens(0, 0).firstOrNull()

    /** The screen after the one on display. */
    suspend fun loadPostClickScreen(): ScreenModel? =
        contentMixProcessor.getMoreScreens((currentScreen?.screenIndex ?: -1) + 1, 1).firstOrNull()

    /** Each slot's callback runs as soon as that slot is filled; the result holds both. */
    suspend fun loadContent(
        scope: CoroutineScope,
        screenModel: ScreenModel,
        adConfigModel: AdConfigModel,
        onMpuLoaded: (ContentType?) -> Unit,
        onBannerLoaded: (ContentType?) -> Unit,
    ): DefaultContent {
        currentScreen = screenModel
        val layout = screenModel.layouts.defaultLayout
        val mpu = scope.async(ioDispatcher) { contentDirectivesProcessor.process(layout.firstScreenItem, adConfigModel, screenModel) }
        mpu.invokeOnCompletion { DeferredResultHandler(this, onMpuLoaded, mpu, 0).invoke(it) }
        val banner = scope.async(ioDispatcher) { contentDirectivesProcessor.process(layout.secondScreenItem, adConfigModel, screenModel) }
        banner.invokeOnCompletion { DeferredResultHandler(this, onBannerLoaded, banner, 1).invoke(it) }
        return DefaultContent(mpu.await(), banner.await())
    }

    /**
     * The next content of a slot whose ad failed: its directives not yet processed (the failed
     * ad's was marked when chosen), without the screen set's ad sources, which would ask a no-fill
     * source again on every failure.
     */
    suspend fun loadNextContent(adContent: AdContentItemModel): ContentType? {
        val screen = currentScreen ?: return null
        val screenItem: ScreenItemModel = when (adContent.type) {
            LayoutItemTypeModel.MPU -> screen.layouts.defaultLayout.firstScreenItem
            LayoutItemTypeModel.BANNER -> screen.layouts.defaultLayout.secondScreenItem
            else -> return null
        }
        val remaining = screenItem.copy(contentDirectives = screenItem.contentDirectives.filterNot { it.isProcessed() })
        return contentDirectivesProcessor.process(remaining, AdConfigModel(emptyList()), screen)
    }
}
