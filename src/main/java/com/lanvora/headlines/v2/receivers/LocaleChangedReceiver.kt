/*
 * Only LOCALE_CHANGED gets through. The refresh is a suspend call launched in the injected scope,
 * so onReceive does not wait for the refetch.
 */
package com.lanvora.headlines.v2.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.lanvora.headlines.v2.utils.ForceRefreshCacheUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A new system language makes the cached content stale: it is fetched again. */
@AndroidEntryPoint(BroadcastReceiver::class)
internal class LocaleChangedReceiver : Hilt_LocaleChangedReceiver() {

    @Inject
    lateinit var forceRefreshCacheUtil: ForceRefreshCacheUtil

    @Inject
    lateinit var coroutineScope: CoroutineScope

    override fun onReceive(context: Context, intent: Intent) {
        // Injection happens in the Hilt base's onReceive, so this call precedes every use of the
        // fields.
        super.onReceive(context, intent)
        if (intent.action != Intent.ACTION_LOCALE_CHANGED) return
        coroutineScope.launch { forceRefreshCacheUtil.refresh() }
    }
}
