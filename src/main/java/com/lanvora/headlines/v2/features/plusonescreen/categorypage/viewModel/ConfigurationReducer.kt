package com.lanvora.headlines.v2.features.plusonescreen.categorypage.viewModel

import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.ui.error.ErrorType
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.FeedModularItemModel
import com.lanvora.headlines.v2.features.plusonescreen.viewmodel.DiscoveryViewState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reduces the discovery state with a loaded feed ([kind] 1): the items, the blur flag, no error.
 * Any other kind only ends loading.
 */
class ConfigurationReducer(
    private val kind: Int,
    private val result: DomainResult.Success<List<FeedModularItemModel>>,
    private val shouldBlur: Boolean,
) : (SimpleContext<DiscoveryViewState>) -> DiscoveryViewState {

    override fun invoke(context: SimpleContext<DiscoveryViewState>): DiscoveryViewState = when (kind) {
        1 -> context.state.copy(
            feedItems = result.value,
            enableBlur = shouldBlur,
            isLoading = false,
            errorState = ErrorType.NOTHING,
        )
        else -> context.state.copy(isLoading = false)
    }
}
