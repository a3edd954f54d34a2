/*
 * Composes the lock screen's children inside a ConstraintLayoutScope. It takes references from
 * LockScreenRefs.create, places TimeAndDate, then the state content, chips, onboarding, kebab menu
 * and feed, and finally the bottom unlock content. The constraint blocks and the action handler
 * are kept with rememberedValue, so later passes reuse the first instances. State objects such as
 * isOnboardingDialogVisible and unlockFeedbackAlpha are read during composition, so a change to
 * them schedules a recomposition of this block. A value from scope.f() is taken before and after
 * the children, and onHelpersChanged is queued as a SideEffect only when the two values differ.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.FontSize
import com.lanvora.headlines.v2.core.ui.resources.iconBackgroundColor
import com.lanvora.headlines.v2.core.ui.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.DefaultLockScreenDimensions
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockMechanismModel
import com.lanvora.headlines.v2.features.lockscreen.view.composables.LockScreenBottomContentStyle
import com.lanvora.headlines.v2.features.lockscreen.view.composables.LockScreenBottomContentView
import com.lanvora.headlines.v2.features.lockscreen.view.resources.LockscreenActionButtonSize

class LockScreenLayoutContentBlock(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val lockscreenDimensions: DefaultLockScreenDimensions,
    private val viewState: LockScreenViewState,
    private val doAction: (Any?) -> Unit,
    private val showLockscreenChips: Boolean,
    private val isOnboardingDialogVisible: State<Boolean>,
    private val showKebabMenu: MutableState<Boolean>,
    private val screenInteractionStore: ScreenInteractionStore,
    private val unlockFeedbackAlpha: State<Float>,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The block runs unless the low two bits of changed equal 0b10 and the composer is
        // skipping. For example, changed = 2 with skipping true jumps to skipToGroupEnd, while
        // changed = 0 or 3 always composes.
        if (changed and 0b11 != 0b10 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1200550679,
                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)",
                    changed,
                    -1,
                )
            }
            val helperChangeCount: Int
            contentTracker.value = Unit

            // Snapshot taken before any child is composed, so the comparison at the end only sees
            // changes made by the children of this pass.
            helperChangeCount = scope.f()
            scope.g()

            val scope1 = scope
            composer.O(415652692)
            // References are created from this same scope on every pass and handed to each child,
            // so all children constrain against one shared set.
            val ref = LockScreenRefs.create(scope1)

            val topMargin = lockscreenDimensions.topMargin
            val themeStable = AppTheme.`$stable`
            // Arguments to PaddingKt.j are, in order, spaceX1_5, topMargin, spaceX1_5 and 0,
            // followed by a trailing 8.
            val timeAndDateModifier =
                PaddingKt.j(
                    Modifier.Companion,
                    AppTheme.dimens(composer, themeStable).spaceX1_5,
                    topMargin,
                    AppTheme.dimens(composer, themeStable).spaceX1_5,
                    0.0f,
                    8,
                )
            val timeAndDateRef: ConstrainedLayoutReference = ref.timeAndDateView
            composer.O(1849434622)
            // Remembered once: the first pass stores the INSTANCE singleton, and every later pass
            // finds a non-Empty slot and reuses it.
            var timeAndDateConstraints = composer.rememberedValue()
            if (timeAndDateConstraints == Composer.Empty) {
                timeAndDateConstraints = `LockScreenViewKt$LockScreenViewContent$1$3$1$1`.INSTANCE
                composer.updateRememberedValue(timeAndDateConstraints)
            }
            composer.I()
            TimeAndDate(
                scope1.i(
                    timeAndDateModifier,
                    timeAndDateRef,
                    timeAndDateConstraints as (ConstrainScope) -> Unit,
                ),
                composer,
                0,
            )
            val scopeStable = ConstraintLayoutScope.`$stable`
            // Children are composed in this fixed order after TimeAndDate, and each receives the
            // same scope, view state, references and doAction.
            LockScreenStateContent(
                scope1,
                viewState,
                ref,
                doAction,
                composer,
                scopeStable,
            )
            LockScreenChips(
                scope1,
                viewState,
                showLockscreenChips,
                ref,
                doAction,
                composer,
                scopeStable,
            )
            // Reading isOnboardingDialogVisible.value here, and again for LockScreenFeed,
            // subscribes this block to changes of that state.
            OnboardingContent(
                scope1,
                viewState,
                isOnboardingDialogVisible.value,
                ref,
                doAction,
                composer,
                scopeStable,
            )
            KebabMenuContent(
                scope1,
                viewState,
                ref,
                doAction,
                showKebabMenu,
                composer,
                scopeStable,
            )
            LockScreenFeed(
                scope1,
                viewState,
                ref,
                doAction,
                isOnboardingDialogVisible.value,
                showLockscreenChips,
                screenInteractionStore,
                composer,
                scopeStable,
            )

            // Only the bottom margin is set here, with 0 for the other three sides and a trailing
            // 7.
            val bottomPaddingModifier =
                PaddingKt.j(
                    Modifier.Companion,
                    0.0f,
                    0.0f,
                    0.0f,
                    lockscreenDimensions.bottomMargin,
                    7,
                )
            val bottomContentRef: ConstrainedLayoutReference = ref.bottomContentView
            composer.O(1849434622)
            var bottomContentConstraints = composer.rememberedValue()
            if (bottomContentConstraints == Composer.Empty) {
                bottomContentConstraints = `LockScreenViewKt$LockScreenViewContent$1$3$2$1`.INSTANCE
                composer.updateRememberedValue(bottomContentConstraints)
            }
            composer.I()
            val bottomContentModifier =
                SizeKt.e(
                    scope1.i(
                        bottomPaddingModifier,
                        bottomContentRef,
                        bottomContentConstraints as (ConstrainScope) -> Unit,
                    ),
                    1.0f,
                )
            val unlockMechanism: UnlockMechanismModel = viewState.unlockMechanism
            // The action handler is remembered once for the lifetime of this composition.
            composer.O(1849434622)
            var actionHandler = composer.rememberedValue()
            if (actionHandler == Composer.Empty) {
                // Because the slot is filled only once, a different doAction passed on a later
                // pass never reaches LockScreenBottomContentView.
                actionHandler = doAction
                composer.updateRememberedValue(actionHandler)
            }
            composer.I()
            // unlockFeedbackAlpha.value is read on every pass, so each alpha change rebuilds the
            // label style.
            val labelStyle =
                LockScreenBottomContentStyle.LabelStyle(
                    FontSize.unlock,
                    unlockFeedbackAlpha.value,
                )
            val buttonStyle =
                LockScreenBottomContentStyle.ButtonStyle(
                    LockscreenActionButtonSize,
                    AppTheme.dimens(composer, themeStable).spaceX1_5,
                    iconBackgroundColor,
                )
            // The changed flags combine the two $stable values, shifted by 3 and by 6, with 0xc00;
            // if both were 0, the value passed would be just 0xc00.
            LockScreenBottomContentView(
                bottomContentModifier,
                unlockMechanism,
                LockScreenBottomContentStyle(labelStyle, buttonStyle),
                actionHandler as (Any?) -> Unit,
                composer,
                (UnlockMechanismModel.`$stable` shl 3) or 0xc00 or
                    (LockScreenBottomContentStyle.`$stable` shl 6),
            )

            composer.I()
            // onHelpersChanged runs through SideEffect, so it fires after this composition is
            // applied rather than in the middle of composing.
            if (scope.f() != helperChangeCount) {
                SideEffect(onHelpersChanged, composer, 6)
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
