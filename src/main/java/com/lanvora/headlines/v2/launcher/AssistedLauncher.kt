/*
 * Starts a launch request on an IO coroutine scope, using the handler that matches the chosen
 * QueryProvider. It then logs the returned status under the provider's name as tag. A Success ends
 * the attempt. A Fail or Error retries once with the optional fallback provider and the same
 * flags. The call returns at once because all the work runs inside the launched coroutine.
 */
package com.lanvora.headlines.v2.launcher

import com.lanvora.headlines.v2.data.network.ContentQueryRequestStatus
import com.lanvora.headlines.v2.data.network.adapt.AdaptRequestHandler
import com.lanvora.headlines.v2.data.network.adapt.MSRequestHandler
import com.lanvora.headlines.v2.data.network.mvs.MVSRequestHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

internal class AssistedLauncher(
    private val adaptRequestHandler: AdaptRequestHandler,
    private val mvsRequestHandler: MVSRequestHandler,
    private val msRequestHandler: MSRequestHandler,
    private val coroutineScopeIo: CoroutineScope,
) {
    fun launch(
        queryProvider: QueryProvider,
        fallbackQueryProvider: QueryProvider? = null,
        flags: Int = 0,
    ) {
        coroutineScopeIo.launch {
            // The when covers every QueryProvider value, so each new enum value needs its own
            // handler branch here.
            val requestStatus = when (queryProvider) {
                QueryProvider.MS -> msRequestHandler.launch(flags)
                QueryProvider.ADAPT -> adaptRequestHandler.launch(flags)
                QueryProvider.MVS -> mvsRequestHandler.launch(flags)
            }

            when (requestStatus) {
                is ContentQueryRequestStatus.Success -> {
                    queryProvider.name.run { Timber.tag(this) }
                        .run { Timber.d(requestStatus.message) }
                }

                is ContentQueryRequestStatus.Fail -> {
                    queryProvider.name.run { Timber.tag("$this") }
                        .run { Timber.d(requestStatus.message) }

                    // Inside run, this is the fallback provider. The named arguments resolve to
                    // this class's launch, not CoroutineScope.launch, so a new coroutine starts on
                    // the same scope. That call leaves fallbackQueryProvider at its null default,
                    // so the retry is not retried again: for example, MS falling back to ADAPT
                    // stops after ADAPT.
                    fallbackQueryProvider?.run {
                        launch(
                            queryProvider = this,
                            flags = flags,
                        )
                    }
                }

                is ContentQueryRequestStatus.Error -> {
                    queryProvider.name.run { Timber.tag("$this") }
                        .run {
                            Timber.d(
                                requestStatus.throwable,
                                "Failed to launch lockscreen - ${requestStatus.message} ${if (fallbackQueryProvider != null) ", try with fallback solution $fallbackQueryProvider" else null}",
                            )
                        }

                    // This is the same single retry as the Fail branch, made after the throwable
                    // has been logged.
                    fallbackQueryProvider?.run {
                        launch(
                            queryProvider = this,
                            flags = flags,
                        )
                    }
                }
            }
        }
    }
}
