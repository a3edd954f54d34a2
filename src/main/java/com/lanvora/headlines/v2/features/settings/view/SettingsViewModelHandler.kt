/*
 * Routes one generic callback to the settings view model according to the constructor's kind. Kind
 * 0 dispatches a SettingsAction and kind 1 reports a web view error; both return Unit. Any other
 * kind hands an Orbit SimpleContext to reduceState and returns its result. Arguments are cast
 * without a check, so a mismatched type throws ClassCastException.
 */
package com.lanvora.headlines.v2.features.settings.view

import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsAction
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewModel
import org.orbitmvi.orbit.syntax.simple.SimpleContext

// kind selects which of the view model's callbacks this instance stands for
class SettingsViewModelHandler(
    private val viewModel: SettingsViewModel,
    private val kind: Int
) : Function1<Any, Any> {
    override fun invoke(value: Any): Any {
        when (kind) {
            0 -> {
                viewModel.dispatchAction(value as SettingsAction)
                return Unit
            }
            1 -> {
                viewModel.reportWebViewError(value as WebViewData)
                return Unit
            }
            else -> return viewModel.reduceState(value as SimpleContext<*>)
        }
    }
}
