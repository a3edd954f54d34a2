/*
 * Composes the disable-settings dialog body inside a ConstraintLayoutScope: a title, a description
 * and an option list stacked vertically, plus a divider and a manual feedback box while
 * viewState.isActive is true. Each call to invoke writes contentTracker, rebuilds all constraint
 * references from a reset scope, emits the components with constrained modifiers, then registers a
 * side effect that constraintLayoutEffect builds from the scope, the channel and the start and end
 * states. Option clicks and feedback input reach the view model through optionSelectionHandler and
 * feedbackHandler.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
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
import kotlinx.coroutines.channels.Channel

/**
 * Content of the main-section ConstraintLayout: lays out the title, description and options
 * and, when the view state is active, the divider and the manual feedback input.
 */
internal class MainSectionConstraintLayoutContent(
    private val channel: Channel<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val contentTracker: MutableState<Unit>,
    private val disableScreenStyle: DisableScreenStyle,
    private val end: MutableState<Any?>,
    private val model: DisableSettingsModel,
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<Any?>,
    private val viewModel: DisableSettingsViewModel,
    private val viewState: DisablePageViewState,
) {
    @Composable
    operator fun invoke() {
        // MainSectionMeasurePolicy reads this same state inside measure, so any write that the
        // state's policy counts as a change links this content pass to a new measurement.
        contentTracker.value = Unit

        // Only a first content pass moves the source from Unknown to Content; any other value
        // already set is left untouched.
        if (compositionSource.value === CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }

        // Clears what the previous composition recorded in the scope, so the five references and
        // their constraints below are rebuilt from scratch on every pass.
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
                    // The title and description link to each other vertically, and bias 0.1 places
                    // the title a tenth of the way into the free space above the description; for
                    // example, with 100 px free it sits 10 px below the parent top.
                    linkTo(
                        top = parent.top,
                        bottom = disableDescription.top,
                        bias = 0.1f
                    )
                    centerHorizontallyTo(parent)
                    // Because both sides are centered on the parent, fillToConstraints makes the
                    // width equal to the parent width; the description and options use the same
                    // pattern.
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
                    // A zero margin keeps the options directly under the description with no gap.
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

            // While inactive, the divider and feedbackBox references are still created but are
            // never attached to any composable.
            if (viewState.isActive) {
                showLineDivider(color = disableScreenStyle.dividerColor,
                    modifier = Modifier
                        .constrainAs(divider) {
                            top.linkTo(anchor = radioButtons.bottom)
                            width = Dimension.fillToConstraints
                            height = Dimension.value(0.5.dp)
                        })


                // isActive is always true inside this branch, so errorState is passed as true.
                showManualFeedback(
                    modifier = Modifier.constrainAs(feedbackBox) {
                        // The vertical stack ends at the parent bottom here, which takes over from
                        // the options' bottom link that is used only when inactive.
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
        // Keying remember on scope and channel reuses the same effect object across recompositions
        // until one of them changes, while SideEffect runs it after every composition that is
        // applied.
        SideEffect(remember(scope, channel) {
            constraintLayoutEffect(
                scope = scope, start = start, end = end,
                channel = channel
            )
        })
    }

}
