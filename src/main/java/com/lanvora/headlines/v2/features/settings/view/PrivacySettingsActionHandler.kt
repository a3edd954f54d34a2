/*
 * Routes one generic single-argument callback to one of several privacy settings view model
 * operations, picked by the integer given at construction, so one class can serve as several typed
 * lambdas. Kinds 0 to 3 act on the view model and return Unit. Any other kind acts as a state
 * reducer: it takes an Orbit SimpleContext and returns a new PrivacySettingsViewState. The caller
 * must pass the type that the chosen branch casts to, or the cast throws ClassCastException.
 */
package com.lanvora.headlines.v2.features.settings.view

import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgStateProvider
import com.lanvora.headlines.v2.features.settings.R
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsAction
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.OnCCPAResponse
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsDialogNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewModel
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewState
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import org.orbitmvi.orbit.syntax.simple.SimpleContext

// kind selects which of the view model's callbacks this instance stands for
class PrivacySettingsActionHandler(
    private val viewModel: PrivacySettingsViewModel,
    private val kind: Int
) : Function1<Any, Any> {
    override fun invoke(value: Any): Any {
        when (kind) {
            0 -> {
                // The value is cast without a check, so anything but a SettingsAction throws here.
                viewModel.dispatchAction(value as SettingsAction)
                return Unit
            }
            1 -> {
                viewModel.openWebView(value as WebViewData)
                return Unit
            }
            2 -> {
                viewModel.onLinkClick()
                return Unit
            }
            3 -> {
                // The raw consent response is wrapped in OnCCPAResponse, so it reaches the view
                // model through the same dispatch path as every other action.
                viewModel.dispatchAction(OnCCPAResponse(value as UserCentrics.ConsentResponse))
                return Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val state = (value as SimpleContext<PrivacySettingsViewState>).state
                val provider: SnackBarMsgStateProvider = viewModel.snackBarMsgStateProvider
                // Returns a copy of the current state with the dialog set to Nothing and a
                // snackbar message built from the data deletion request string; copy keeps every
                // other field as it was.
                return state.copy(
                    dialogNavigation = PrivacySettingsDialogNavigation.Nothing,
                    snackBarMsgState = provider.getMsgState(R.string.settings_delete_my_data_request),
                )
            }
        }
    }
}
