package com.lanvora.headlines.v2.features.lockscreen.carouselType.model.repository.contenItems

import com.lanvora.headlines.v2.features.lockscreen.carouselType.model.content.CarouselContent
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentDirectivesProcessor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Produces carousel content through ContentDirectivesProcessor; only loadForAll moves that work
 * onto ioDispatcher.
 */
class CarouselContentLoader(
    private val contentDirectivesProcessor: ContentDirectivesProcessor, // For content directive processing
    private val ioDispatcher: CoroutineDispatcher                         // For background processing
) {

    /**
     * Loads the carousel content by processing the screen item of the carousel layout
     * on the IO dispatcher within the given scope.
     */
    suspend fun loadForAll(
        scope: CoroutineScope,
        screenContentModel: ScreenModel,
        adConfigModel: AdConfigModel,
    ): CarouselContent {

        // STEP 1: Get the carousel layout of the screen
        val carouselLayout = screenContentModel.layouts.carouselLayout

        // STEP 2: Process content - move to IO thread (background processing)
        val processedContent = scope.async(ioDispatcher) {
            // async followed at once by await makes this a dispatcher switch, not parallel work. A
            // failure in process is rethrown by await and, unless scope has a SupervisorJob, also
            // cancels scope.
            contentDirectivesProcessor.process(
                carouselLayout.carouselLayoutModel,
                adConfigModel,
                screenContentModel
            )
        }.await()

        return CarouselContent(processedContent)
    }

    /**
     * Processes a single ad content item (content processing only).
     * No layout-specific logic - delegates to ContentDirectivesProcessor.
     */
    suspend fun processAdContentItem(
        adContentItemModel: AdContentItemModel,
        screenModel: ScreenModel,
    ): ContentType? {
        // The failed ad's directive was marked processed when it was chosen, so only the directives
        // after it are tried; the screen set's ad sources are not tried again, or a source with no
        // fill would be asked once more on every failure.
        val screenItemModel = screenModel.layouts.carouselLayout.carouselLayoutModel.let { item ->
            item.copy(contentDirectives = item.contentDirectives.filterNot { it.isProcessed() })
        }

        // Runs on the caller's dispatcher, so a caller needing background work must switch itself.
        return contentDirectivesProcessor.process(
            screenItemModel,
            AdConfigModel(emptyList()),
            screenModel
        )
    }
}
