/*
 * Background job that sets the remote app enablement flag. WorkManager runs doWork, which reads
 * the flag from the input data and hands it to the repository.
 */
package com.lanvora.headlines.v2.features.settings.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.lanvora.headlines.v2.features.settings.model.repository.ChangeAppEnablementRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import timber.log.Timber

/**
 * Simple worker to update the remote app enablement
 */
@HiltWorker
class ChangeAppEnablementWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val changeAppEnablementRepository: ChangeAppEnablementRepository
) :
    CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        // When the input data has no value under the key, the flag defaults to true, so a request
        // built without input enables the app.
        val isToEnable = inputData.getBoolean(APP_ENABLEMENT_KEY, true)

        Timber.d("App enablement - Changing remote app enablement to $isToEnable")

        changeAppEnablementRepository.setAppEnablement(isToEnable)

        // Success is returned once the suspending repository call has returned.
        return Result.success()
    }

    companion object Scheduler {
        /**
         * Input data key read in doWork. The constant is private, so it is visible only inside
         * this class.
         */
        private const val APP_ENABLEMENT_KEY = "app_enablement_key"

        private const val WORKER_NAME = "ChangeAppEnablementWorker"
    }
}
