/*
 * Runs at most one chips refresh cycle per instance. startPeriodicJob first fetches in the
 * caller's coroutine, then launches a background loop that waits the configured interval and
 * refreshes again. The interval is re-read from the cached lockscreen configuration before each
 * wait, so changes apply on the next cycle. A missing or non-positive value ends the loop. The job
 * field also marks that a cycle is running: while it is non-null, further start calls return at
 * once.
 */
package com.lanvora.headlines.v2.features.lockscreen.cache

import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

@Singleton
class ChipsCacheScheduler(
    private val coroutineScopeDefault: CoroutineScope,
    private val lockscreenConfigurationRepository: LockscreenConfigurationRepository
) {

    private fun isJobActive() = job?.isCancelled != true

    @Volatile
    private var job: Job? = null

    /**
     * For example, 5 minutes gives 300000 ms. A value of 0 or less becomes null, as does a missing
     * configuration or field.
     */
    private suspend fun getChipsRefreshIntervalInMs(): Long? =
        lockscreenConfigurationRepository
            .getCachedConfiguration()
            ?.chipsRefreshIntervalInMinutes
            ?.times(60000)  // minutes to milliseconds
            ?.takeIf { it > 0 }

    private fun stopPeriodicJob() {
        Timber.tag(TAG).d("Stopping background chips cache job")
        job?.cancel()
        job = null
    }

    suspend fun startPeriodicJob(refreshChips: suspend () -> Unit) {
        // A placeholder Job() claims the slot under the lock, so a concurrent caller sees it as
        // non-null and returns before the initial fetch.
        synchronized(this) {
            if (job != null) {
                Timber.tag(TAG).d("Not starting background chips cache job - already running")
                return
            }
            job = Job()
        }

        // Initial fetch
        Timber.tag(TAG).d("Starting initial fetch for chips")
        try {
            refreshChips()
        } catch (e: Throwable) {
            // Clearing the slot on failure lets a later call start again, and the exception still
            // reaches the caller.
            job = null
            throw e
        }

        // Starting lazily stores the launched job in the field before its body can run and call
        // stopPeriodicJob.
        job = coroutineScopeDefault.launch(start = CoroutineStart.LAZY) {
            val timeBetweenRefresh = getChipsRefreshIntervalInMs()
            if (timeBetweenRefresh == null) {
                Timber.tag(TAG).d("Not starting background chips periodic cache job - missing config")
                stopPeriodicJob()
                return@launch
            }

            delay(timeBetweenRefresh)
            while (true) {
                Timber.tag(TAG).d("Re-fetching chips after delay")
                refreshChips()

                // Check that the job is still active and get the updated delay
                if (!isJobActive()) break

                val updatedTimeBetweenRefresh = getChipsRefreshIntervalInMs()
                if (updatedTimeBetweenRefresh == null) {
                    Timber.tag(TAG).d("Not starting background chips periodic cache job - missing config")
                    stopPeriodicJob()
                    break
                }
                delay(updatedTimeBetweenRefresh)
            }
        }
        job?.start()
    }

    companion object {
        private const val TAG = "ChipsCacheScheduler"
    }
}
