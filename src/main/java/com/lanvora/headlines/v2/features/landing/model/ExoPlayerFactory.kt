/*
 * Builds an ExoPlayer that plays one url through a media cache and fetches over HTTP whatever the
 * cache lacks. createPlayer first starts a cleanup job in the given scope. It then chains the HTTP
 * source, cache source and progressive media source, and builds the player on the given
 * dispatcher. The cleanup runs alongside player creation rather than before it, so cached data for
 * other urls may still be present when the new player starts.
 */
package com.lanvora.headlines.v2.features.landing.model

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.extractor.DefaultExtractorsFactory
import com.lanvora.headlines.v2.features.landing.model.mediacache.SimpleMediaCache
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExoPlayerFactory(
    private val context: Context,
    private val simpleMediaCache: SimpleMediaCache,
    private val dispatcher: CoroutineDispatcher,
    private val coroutineScope: CoroutineScope
) {

    @Suppress("OPT_IN_USAGE")
    suspend fun createPlayer(url: String): ExoPlayer {

        // Drop every cached entry except the one for the requested url
        coroutineScope.launch {
            val cache = simpleMediaCache.getCache()

            val currentCacheUrls = cache.keys

            currentCacheUrls.filter {
                it != url
            }.forEach { toDelete ->
                cache.removeResource(toDelete)
            }
        }

        val httpDataSourceFactory =
            DefaultHttpDataSource.Factory()

        // Reads go to the cache first. On a miss, the HTTP factory fetches the data from the
        // network and it is written into the cache.
        val cacheDataSourceFactory = CacheDataSource.Factory()
            .setCache(simpleMediaCache.getCache())
            .setUpstreamDataSourceFactory(httpDataSourceFactory)


        val mediaSourceFactory: ProgressiveMediaSource.Factory =
            ProgressiveMediaSource.Factory(cacheDataSourceFactory, DefaultExtractorsFactory())

        val itemBuilder =
            MediaItem.Builder().setUri(url)

        val mediaItemQueue = listOf(
            itemBuilder.build()
        )

        return withContext(dispatcher) {
            ExoPlayer.Builder(context).setMediaSourceFactory(mediaSourceFactory).build().apply {
                this.prepare()
                // With a single item, REPEAT_MODE_ALL loops that one clip. Setting playWhenReady
                // to true starts playback as soon as enough media is buffered.
                repeatMode = Player.REPEAT_MODE_ALL
                setPlayWhenReady(true)
                setMediaItems(mediaItemQueue)
            }
        }
    }
}
