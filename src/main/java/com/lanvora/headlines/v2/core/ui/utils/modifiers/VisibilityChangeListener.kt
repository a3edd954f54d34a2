/*
 * Watches layout positions and starts a job through launchVisibilityJob once the element is at
 * least half visible, then cancels it when the element drops below that. The job's action records
 * the interaction in the store and then runs onVisibleAction. The job lives in a MutableState
 * passed in by the caller, so it is kept between callbacks.
 */
package com.lanvora.headlines.v2.core.ui.utils.modifiers

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import com.lanvora.headlines.v2.core.ui.utils.ScreenInteractionStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import timber.log.Timber

class VisibilityChangeListener(
    private val interactionStore: ScreenInteractionStore,
    private val interactionInfo: ScreenInteractionStore.InteractionInfo,
    private val visibilityJob: MutableState<Job?>,
    private val coroutineScope: CoroutineScope,
    private val onVisibleAction: () -> Unit
) : (LayoutCoordinates) -> Unit {

    override fun invoke(coordinates: LayoutCoordinates) {
        // Once the store holds this interaction, callbacks do nothing, so no further job is
        // started for it.
        if (interactionStore.hasInteraction(interactionInfo)) return

        val isVisible = coordinates.isHalfVisible()

        // The null check stops repeated visible callbacks from launching duplicate jobs.
        if (isVisible && visibilityJob.value == null) {
            Timber.d("Visibility job start")
            val action = visibilityAction(interactionStore, interactionInfo, onVisibleAction)
            visibilityJob.value = coroutineScope.launchVisibilityJob(action)
        } else if (!isVisible && visibilityJob.value != null) {
            visibilityJob.value?.cancel()
            // Resetting to null lets the next visible callback start a fresh job.
            visibilityJob.value = null
        }
    }
}

/** Records [interactionInfo] in [interactionStore], then calls [onVisible]. */
internal fun visibilityAction(
    interactionStore: ScreenInteractionStore,
    interactionInfo: ScreenInteractionStore.InteractionInfo,
    onVisible: () -> Unit
): () -> Unit = {
    interactionStore.add(interactionInfo)
    onVisible()
}
