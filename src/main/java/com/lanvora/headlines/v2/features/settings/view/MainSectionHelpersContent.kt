/*
 * Composes the same disable-settings dialog body as MainSectionConstraintLayoutContent: title,
 * description and options, plus a divider and manual feedback box while viewState.isActive is
 * true. Instead of a remembered layout effect, it compares the scope's helpersHashCode from before
 * and after the scope is rebuilt. invoke writes contentTracker, takes a snapshot of the hash,
 * resets and refills the scope, and schedules onHelpersChanged only when the hash differs. The
 * measure policy reads the same tracker, which ties each content pass to measurement.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.lanvora.headlines.v2.core.ui.utils.requireTag
import com.lanvora.headlines.v2.features.settings.model.models.DisableSettingsModel
import com.lanvora.headlines.v2.features.settings.view.components.showDescription
import com.lanvora.headlines.v2.features.settings.view.components.showLineDivider
import com.lanvora.headlines.v2.features.settings.view.components.showManualFeedback
import com.lanvora.headlines.v2.features.settings.view.components.showOptions
import com.lanvora.headlines.v2.features.settings.view.components.showTitleText
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisablePageViewState
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableScreenStyle
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableSettingsViewModel

/**
 * Content of the main-section ConstraintLayout that also tracks helper changes and runs
 * [onHelpersChanged] as a side effect when the scope's helpers changed during composition.
 */
internal class MainSectionHelpersContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val model: DisableSettingsModel,
    private val disableScreenStyle: DisableScreenStyle,
    private val viewModel: DisableSettingsViewModel,
    private val viewState: DisablePageViewState,
) {
    @Composable
    operator fun invoke() {
        // The measure policy reads this state during measure, so a write that counts as a change
        // triggers a new measurement after this content pass.
        contentTracker.value = Unit

        // The snapshot is taken before reset and before the constraints below, so it reflects the
        // helpers left by the previous composition.
        val previousHelpersHashCode = scope.helpersHashCode

        // Starts the scope fresh, so the references and constraints are rebuilt on every pass
        // instead of piling up.
        scope.reset()
        val (
            dialogTitle,
            disableDescription,
            radioButtons,
            divider,
            feedbackBox
        ) =
            scope.createRefs()

        with(scope) {
            val titleModifier = Modifier
                .constrainAs(dialogTitle) {
                    // Bias 0.1 places the title a tenth of the way into the free space between the
                    // parent top and the description; for example, 20 px free puts it 2 px down.
                    linkTo(
                        top = parent.top,
                        bottom = disableDescription.top,
                        bias = 0.1f
                    )
                    centerHorizontallyTo(parent)
                    width = Dimension.fillToConstraints
                }
            // The component receives the tagged modifier.
            val taggedTitleModifier = titleModifier.requireTag("DisableScreenTitleTestTag")
            showTitleText(
                modifier = taggedTitleModifier,
                dialogTitle = (model.disableReason.title),
                textColor = disableScreenStyle.titleColor
            )

            val descriptionModifier = Modifier
                .constrainAs(disableDescription) {
                    top.linkTo(anchor = dialogTitle.bottom)
                    centerHorizontallyTo(parent)
                    width = Dimension.fillToConstraints
                }
                .semantics {
                    descriptionSemantics(disableDescription.id)
                }
            val taggedDescriptionModifier = descriptionModifier.requireTag("DisableScreenDescriptionTestTag")
            showDescription(
                modifier = taggedDescriptionModifier,
                disableReasonDescription = (model.disableReason.description),
                fontColor = disableScreenStyle.descriptionColor
            )

            val optionsModifier = Modifier
                .constrainAs(radioButtons) {
                    top.linkTo(anchor = disableDescription.bottom, margin = 0.dp)
                    centerHorizontallyTo(parent)
                    // The options are pinned to the parent bottom only when the feedback box below
                    // them is not shown. The feedback box links to the parent bottom.
                    if (!viewState.isActive) bottom.linkTo(anchor = parent.bottom)
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                }
            val taggedOptionsModifier = optionsModifier.requireTag("OptionContainerTestTag")
            showOptions(
                modifier = taggedOptionsModifier,
                options = (model.disableReason.options),
                radioButtonsStyle = disableScreenStyle.radioButtonsStyle,
                onItemClick = optionSelectionHandler(viewModel = viewModel)
            )

            // While inactive, the divider and feedbackBox references exist but are never
            // constrained to any composable.
            if (viewState.isActive) {
                showLineDivider(color = disableScreenStyle.dividerColor,
                    modifier = Modifier
                        .constrainAs(divider) {
                            top.linkTo(anchor = radioButtons.bottom)
                            width = Dimension.fillToConstraints
                            height = Dimension.value(0.5.dp)
                        })


                // errorState is always true here, because this branch only runs when isActive is
                // true.
                showManualFeedback(
                    modifier = Modifier.constrainAs(feedbackBox) {
                        top.linkTo(anchor = divider.bottom)
                        bottom.linkTo(anchor = parent.bottom)
                        start.linkTo(anchor = parent.start)
                        end.linkTo(anchor = parent.end)
                        width = Dimension.fillToConstraints
                        height = Dimension.wrapContent
                    },
                    model = model.manualFeedback, errorState = viewState.isActive,
                    onInputChange = feedbackHandler(viewModel),
                    disableScreenStyle = disableScreenStyle
                )
            }
        }

        // Equal hashes, as when the rebuilt constraints leave the helpers unchanged, schedule
        // nothing. SideEffect defers onHelpersChanged until the composition is applied, so it does
        // not run for a composition that is discarded.
        if (scope.helpersHashCode != previousHelpersHashCode) {
            SideEffect(onHelpersChanged)
        }
    }

}
