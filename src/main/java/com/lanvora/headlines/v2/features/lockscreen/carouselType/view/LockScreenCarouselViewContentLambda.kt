/*
 * Renders the carousel-style lock screen as the content of an outer constraint layout. Each run
 * resets the shared ConstraintLayoutScope, takes ten references from it and attaches the title,
 * subtitle, notifications shortcut, a top-right action, an optional AI chat bar, a nested carousel
 * layout, tooltips, a review dialog and the bottom unlock area through constrainAs blocks that
 * point at one another. Every lambda and constraint block is cached in the composer's remembered
 * slots and rebuilt only when a value it captures changes, so the order of group starts, changed
 * checks and remembered reads must stay the same from run to run. User actions leave only through
 * doAction. After the children are emitted, a SideEffect passes the scope, the start and end
 * states and the channel to EffectRunner.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import android.graphics.Typeface
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import androidx.core.content.res.ResourcesCompat
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.ColorKt
import com.lanvora.headlines.v2.core.ui.resources.FontSize
import com.lanvora.headlines.v2.core.ui.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.domain.model.models.lockscreen.LayoutVariantModel
import com.lanvora.headlines.v2.features.inappreview.model.InAppReviewLoveDialogUiModel
import com.lanvora.headlines.v2.features.inappreview.ui.InAppReviewLoveDialogKt
import com.lanvora.headlines.v2.features.lockscreen.carouselType.R
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.DimensKt
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockMechanismModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemCustomizeTopics
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemKebabMenu
import com.lanvora.headlines.v2.features.lockscreen.view.composables.AIChatBarKt
import com.lanvora.headlines.v2.features.lockscreen.view.composables.CommonComposablesKt
import com.lanvora.headlines.v2.features.lockscreen.view.composables.LockScreenBottomContentStyle
import com.lanvora.headlines.v2.features.lockscreen.view.composables.LockScreenBottomContentViewKt
import com.lanvora.headlines.v2.features.lockscreen.view.composables.LockScreenComponentsKt
import kotlinx.coroutines.channels.Channel

/**
 * Implements a (Composer, Int) content lambda by hand, so invoke receives the composer and the
 * changed mask directly. All inputs are fixed at construction, so new view state, flags or pager
 * state need a new instance. The outer layout's tracker, composition source, scope, start and end
 * states and channel are passed in so this content can update them and hand them to the closing
 * effect.
 */
class LockScreenCarouselViewContentLambda(
    private val viewState: CarouselLockScreenViewState,
    private val doAction: (LockScreenUiAction) -> Unit,
    private val screenInteractionStore: ScreenInteractionStore,
    private val isOfflineState: Boolean,
    private val isOtherErrorState: Boolean,
    private val showChips: Boolean,
    private val lockScreenStates: LockScreenStates,
    private val showAIChatBar: Boolean,
    private val pagerState: PagerState,
    private val isAdaptiveBannerAvailable: Boolean,
    private val layoutVariant: LayoutVariantModel,
    private val inAppReviewLoveDialogUiModel: InAppReviewLoveDialogUiModel?,
    private val showInAppReviewLoveDialog: Boolean,
    private val unlockFeedbackAlpha: State<Float>,
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<*>,
    private val end: MutableState<*>,
    private val channel: Channel<*>,
) : Function2<Composer, Int, Unit> {

    // Group keys, remembered values and change masks follow the Compose compiler's calling convention.
    @OptIn(InternalComposeApi::class)
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun invoke(composer: Composer, changed: Int) {
        // Skipping happens only when the low two bits of changed equal 2 and the composer allows
        // it; the group's previous output is then kept and nothing below runs.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The traceEventStart here is matched by the traceEventEnd at the end of this branch,
            // and both sit behind the same isTraceInProgress check.
            if (isTraceInProgress()) {
                traceEventStart(
                    -74958949,
                    changed,
                    -1,
                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)",
                )
            }
            // The tracker is written on every run of this content, so any code that reads
            // contentTracker as snapshot state can see that the content was composed again.
            contentTracker.value = Unit
            // Only Unknown is replaced; a source that was already recorded stays as it is.
            if (compositionSource.value == CompositionSource.Unknown) {
                compositionSource.value = CompositionSource.Content
            }
            // Reset must come before createRefs so references are handed out from the start again,
            // which gives the same ten references on each run.
            scope.reset()
            // This group wraps every child and is closed just before the SideEffect; each start
            // must meet its own end in the same order.
            composer.startReplaceGroup(-1333913656)
            val themeStable = AppTheme.`$stable`
            // dimens is captured by several constraint blocks below, which is why those blocks
            // also check changedInstance(dimens).
            val dimens = AppTheme.getDimens(composer, themeStable)
            // The ten references are taken in this fixed order. Some are constrained only in
            // certain cases: the tooltips and the dialog when bottom items show, aiChatBar when
            // the bar is shown, and topRightAction by whichever top-right variant is active.
            val (
                titleText,
                subTitleText,
                notifications,
                aiChatBar,
                carouselContainer,
                bottomContainer,
                topRightAction,
                tooltipItemCustomizeTopics,
                tooltipItemInAppUpdate,
                inAppReviewLoveDialog,
            ) = scope.createRefs()

            // A null operator name becomes an empty string before it reaches the title.
            val simOperatorName = viewState.simOperatorName.orEmpty()
            // The same pattern is used throughout: a replace group holds one remembered slot, and
            // the block is rebuilt when a captured value changed or the slot is still
            // Composer.Empty on the first run. Otherwise the cached instance is reused.
            composer.startReplaceGroup(5004770)
            // viewState is the only value the title block captures, so a new viewState instance is
            // the only reason to rebuild it.
            val titleChanged = composer.changedInstance(viewState)
            var titleBlock = composer.rememberedValue()
            if (titleChanged || titleBlock === Composer.Empty) {
                titleBlock = fun ConstrainScope.() {
                    titleConstraints(viewState)
                }
                composer.updateRememberedValue(titleBlock)
            }
            composer.endReplaceGroup()
            LockScreenComponentsKt.lockScreenTitle(
                simOperatorName,
                with(scope) { Modifier.constrainAs(titleText, titleBlock as ConstrainScope.() -> Unit) },
                composer,
                0,
            )

            val subTitlePadding = PaddingKt.j(
                Modifier,
                AppTheme.getDimens(composer, themeStable).spaceX2_25,
                AppTheme.getDimens(composer, themeStable).spaceX2,
                0.dp,
                0.dp,
                12,
            )
            composer.startReplaceGroup(5004770)
            // The subtitle block captures only the titleText reference, so only a change to that
            // reference rebuilds it.
            val titleTextChanged = composer.changed(titleText)
            var subTitleBlock = composer.rememberedValue()
            if (titleTextChanged || subTitleBlock === Composer.Empty) {
                subTitleBlock = fun ConstrainScope.() {
                    referenceConstraints(titleText)
                }
                composer.updateRememberedValue(subTitleBlock)
            }
            composer.endReplaceGroup()
            val subTitleModifier = with(scope) {
                subTitlePadding.constrainAs(subTitleText, subTitleBlock as ConstrainScope.() -> Unit)
            }
            val context = composer.consume(LocalContext)
            val figtreeRegular = R.font.figtree_regular
            // Both typefaces passed to lockScreenComponentText come from the same font resource,
            // loaded through the current LocalContext.
            val typeface = ResourcesCompat.getFont(context, figtreeRegular)
            LockScreenComponentsKt.lockScreenComponentText(
                subTitleModifier,
                null,
                null,
                0L,
                Typeface.create(typeface, FontWeight.h().weight),
                Typeface.create(
                    ResourcesCompat.getFont(composer.consume(LocalContext), figtreeRegular),
                    FontWeight.j().weight,
                ),
                false,
                composer,
                0,
                78,
            )

            val notificationsPadding = PaddingKt.j(
                Modifier,
                0.dp,
                AppTheme.getDimens(composer, themeStable).spaceX2,
                0.dp,
                0.dp,
                13,
            )
            composer.startReplaceGroup(5004770)
            // Notifications are placed from the subTitleText reference, so this block is keyed on
            // that reference alone.
            val subTitleTextChanged = composer.changed(subTitleText)
            var notificationsBlock = composer.rememberedValue()
            if (subTitleTextChanged || notificationsBlock === Composer.Empty) {
                notificationsBlock = fun ConstrainScope.() {
                    referenceConstraints(subTitleText)
                }
                composer.updateRememberedValue(notificationsBlock)
            }
            composer.endReplaceGroup()
            val notificationsModifier = with(scope) {
                notificationsPadding.constrainAs(notifications, notificationsBlock as ConstrainScope.() -> Unit)
            }
            composer.startReplaceGroup(-1633490746)
            // The two checks are joined with the non-short-circuit or, so both run every time.
            // With || the second check would be skipped whenever the first is true, and the
            // remembered slots after it would no longer line up.
            val notificationsActionChanged = composer.changed(doAction) or composer.changedInstance(viewState)
            var notificationsAction = composer.rememberedValue()
            if (notificationsActionChanged || notificationsAction === Composer.Empty) {
                // The click handler is built from viewState and doAction, the same two values
                // checked above.
                notificationsAction = NotificationsShortcutAction(viewState, doAction)
                composer.updateRememberedValue(notificationsAction)
            }
            composer.endReplaceGroup()
            NotificationsShortcut(
                notificationsModifier,
                viewState,
                notificationsAction as () -> Unit,
                composer,
                0,
            )

            // Each top-right variant opens its own replace group with a distinct key. Switching
            // variant between runs therefore replaces that group's slots instead of reading the
            // other variant's cached blocks. The else branch opens an empty group.
            when (val action = viewState.topRightActionItemVariant) {
                is ItemCustomizeTopics -> {
                    composer.startReplaceGroup(-1332181749)
                    composer.startReplaceGroup(-1633490746)
                    // The block captures subTitleText and dimens, so it checks both.
                    val customizeChanged = composer.changed(subTitleText) or composer.changedInstance(dimens)
                    var customizeBlock = composer.rememberedValue()
                    if (customizeChanged || customizeBlock === Composer.Empty) {
                        customizeBlock = fun ConstrainScope.() {
                            // The top edge lines up with the subtitle's top, and the end edge is
                            // pinned to the parent's end with spaceX2_25 as margin. For example, a
                            // spaceX2_25 of 18.dp leaves the button 18dp inside the parent's end
                            // edge.
                            top.linkTo(subTitleText.top)
                            end.linkTo(parent.end, margin = dimens.spaceX2_25)
                        }
                        composer.updateRememberedValue(customizeBlock)
                    }
                    composer.endReplaceGroup()
                    val topRightModifier = with(scope) {
                        Modifier.constrainAs(topRightAction, customizeBlock as ConstrainScope.() -> Unit)
                    }
                    composer.startReplaceGroup(5004770)
                    val doActionChanged = composer.changed(doAction)
                    var onCustomizeClick = composer.rememberedValue()
                    if (doActionChanged || onCustomizeClick === Composer.Empty) {
                        // Only doAction is captured, so the click lambda is keyed on doAction
                        // alone.
                        onCustomizeClick = { doAction(OnCustomizeTopicClick) }
                        composer.updateRememberedValue(onCustomizeClick)
                    }
                    composer.endReplaceGroup()
                    CommonComposablesKt.customizeContentImageButton(
                        0,
                        composer,
                        topRightModifier,
                        onCustomizeClick as () -> Unit,
                    )
                    composer.endReplaceGroup()
                }

                is ItemKebabMenu -> {
                    composer.startReplaceGroup(-1331761265)
                    // The kebab menu's open state comes from lockScreenStates and is passed
                    // through as it is.
                    val showKebabMenu = lockScreenStates.showKebabMenu
                    val kebabPadding = PaddingKt.j(
                        Modifier,
                        0.dp,
                        AppTheme.getDimens(composer, themeStable).spaceX2,
                        AppTheme.getDimens(composer, themeStable).spaceX2_25,
                        0.dp,
                        9,
                    )
                    composer.startReplaceGroup(5004770)
                    // The kebab uses topRightAction, the same reference as the customize button,
                    // and is placed from subTitleText.
                    val kebabRefChanged = composer.changed(subTitleText)
                    var kebabBlock = composer.rememberedValue()
                    if (kebabRefChanged || kebabBlock === Composer.Empty) {
                        kebabBlock = fun ConstrainScope.() {
                            referenceConstraints(subTitleText)
                        }
                        composer.updateRememberedValue(kebabBlock)
                    }
                    composer.endReplaceGroup()
                    val kebabModifier = with(scope) {
                        kebabPadding.constrainAs(topRightAction, kebabBlock as ConstrainScope.() -> Unit)
                    }
                    val showKebabRedDot = viewState.showKebabRedDot
                    // items comes from the ItemKebabMenu smart cast of the when subject.
                    val items = action.items
                    val showNewFeatureMenuItem = viewState.showNewFeatureMenuItem
                    TopRightKebabMenu(
                        doAction,
                        showKebabMenu,
                        kebabModifier,
                        showNewFeatureMenuItem,
                        showKebabRedDot,
                        items,
                        composer,
                        0,
                    )
                    composer.endReplaceGroup()
                }

                else -> {
                    composer.startReplaceGroup(-181482206)
                    composer.endReplaceGroup()
                }
            }

            // This group opens even when the chat bar is hidden, so the groups after it keep their
            // positions whatever showAIChatBar and viewState.aiChatBar are.
            composer.startReplaceGroup(-181480592)
            if (showAIChatBar) {
                // The bar is shown only when showAIChatBar is true and viewState.aiChatBar is
                // non-null; otherwise the aiChatBar reference gets no constraints.
                viewState.aiChatBar?.let { model ->
                    val aiChatBarBottomPadding = DimensKt.getAIChatBarBottomPadding()
                    val aiChatBarPadding = PaddingKt.j(
                        Modifier,
                        DimensKt.getAIChatBarBorderWidth(),
                        0.dp,
                        DimensKt.getAIChatBarBorderWidth(),
                        aiChatBarBottomPadding,
                        2,
                    )
                    composer.startReplaceGroup(5004770)
                    // The chat bar is positioned from carouselContainer, so its block is keyed on
                    // that reference.
                    val carouselRefChanged = composer.changed(carouselContainer)
                    var aiChatBarBlock = composer.rememberedValue()
                    if (carouselRefChanged || aiChatBarBlock === Composer.Empty) {
                        aiChatBarBlock = fun ConstrainScope.() {
                            referenceConstraints(carouselContainer)
                        }
                        composer.updateRememberedValue(aiChatBarBlock)
                    }
                    composer.endReplaceGroup()
                    val aiChatBarModifier = with(scope) {
                        aiChatBarPadding.constrainAs(aiChatBar, aiChatBarBlock as ConstrainScope.() -> Unit)
                    }
                    val title = model.title
                    val subtitle = model.subtitle
                    val items = model.items
                    val showAnimation = viewState.showAIChatBotAnimation
                    composer.startReplaceGroup(5004770)
                    val doActionChanged = composer.changed(doAction)
                    var onAIChatBarClick = composer.rememberedValue()
                    if (doActionChanged || onAIChatBarClick === Composer.Empty) {
                        onAIChatBarClick = { doAction(OnAIChatBarClick) }
                        composer.updateRememberedValue(onAIChatBarClick)
                    }
                    composer.endReplaceGroup()
                    AIChatBarKt.AIChatBar(
                        aiChatBarModifier,
                        title,
                        subtitle,
                        items,
                        showAnimation,
                        onAIChatBarClick as () -> Unit,
                        composer,
                        0,
                    )
                }
            }
            composer.endReplaceGroup()

            // carouselContainer is placed from bottomContainer even though bottomContainer is only
            // constrained further down. This works because references are just handles here and
            // the blocks are applied later, when the layout is measured.
            val carouselSize = SizeKt.v(SizeKt.e(Modifier, 1.0f), null, 3)
            composer.startReplaceGroup(5004770)
            val bottomRefChanged = composer.changed(bottomContainer)
            var carouselBlock = composer.rememberedValue()
            if (bottomRefChanged || carouselBlock === Composer.Empty) {
                carouselBlock = fun ConstrainScope.() {
                    referenceConstraints(bottomContainer)
                }
                composer.updateRememberedValue(carouselBlock)
            }
            composer.endReplaceGroup()
            val carouselModifier = with(scope) {
                carouselSize.constrainAs(carouselContainer, carouselBlock as ConstrainScope.() -> Unit)
            }

            // Nested constraint layout holding the carousel content.
            composer.startReplaceGroup(-1003410150)
            composer.startReplaceGroup(212064437)
            composer.endReplaceGroup()
            // The nested layout keeps its state in remembered slots in a fixed order: measurer,
            // scope, remeasure flag, constraint set, tracker, measure policy, remeasure request
            // and semantics. Reordering them would hand each slot a value of the wrong type on the
            // next run.
            val density = composer.consume(LocalDensity)
            var rememberedMeasurer = composer.rememberedValue()
            // The measurer is created once, with the density of the first run. This check has no
            // key, so a later density does not rebuild it.
            if (rememberedMeasurer === Composer.Empty) {
                rememberedMeasurer = Measurer2(density)
                composer.updateRememberedValue(rememberedMeasurer)
            }
            val measurer = rememberedMeasurer as Measurer2
            var rememberedScope = composer.rememberedValue()
            if (rememberedScope === Composer.Empty) {
                rememberedScope = ConstraintLayoutScope()
                composer.updateRememberedValue(rememberedScope)
            }
            val carouselScope = rememberedScope as ConstraintLayoutScope
            var rememberedRemeasureRequester = composer.rememberedValue()
            if (rememberedRemeasureRequester === Composer.Empty) {
                // The flag starts false and is shared by the measure policy and the remeasure
                // request built below.
                rememberedRemeasureRequester = mutableStateOf(false)
                composer.updateRememberedValue(rememberedRemeasureRequester)
            }
            val remeasureRequester = rememberedRemeasureRequester as MutableState<Boolean>
            var rememberedConstraintSet = composer.rememberedValue()
            if (rememberedConstraintSet === Composer.Empty) {
                // The constraint set is tied to carouselScope, so the constraints that the
                // carousel content records in that scope are what the measurer applies.
                rememberedConstraintSet = ConstraintSetForInlineDsl(carouselScope)
                composer.updateRememberedValue(rememberedConstraintSet)
            }
            val constraintSet = rememberedConstraintSet as ConstraintSetForInlineDsl
            var rememberedContentTracker = composer.rememberedValue()
            if (rememberedContentTracker === Composer.Empty) {
                // This tracker belongs to the nested layout. It is shared between the nested
                // content and its measure policy.
                rememberedContentTracker = mutableStateOf(Unit, SnapshotStateKt.h<Unit>())
                composer.updateRememberedValue(rememberedContentTracker)
            }
            val carouselContentTracker = rememberedContentTracker as MutableState<Unit>
            // The policy is rebuilt when the measurer instance changes. The second check still
            // runs on every pass so the slots after it stay aligned.
            val measurePolicyChanged = composer.changedInstance(measurer) or composer.changed(257)
            var rememberedMeasurePolicy = composer.rememberedValue()
            if (measurePolicyChanged || rememberedMeasurePolicy === Composer.Empty) {
                rememberedMeasurePolicy = ConstraintLayoutMeasurePolicy(
                    carouselContentTracker,
                    measurer,
                    constraintSet,
                    remeasureRequester,
                )
                composer.updateRememberedValue(rememberedMeasurePolicy)
            }
            val measurePolicy = rememberedMeasurePolicy as MeasurePolicy
            var rememberedRemeasureRequest = composer.rememberedValue()
            // The request is built only once. It closes over the remeasure flag and the constraint
            // set, which are also created only once, so one instance serves the whole life of this
            // content.
            if (rememberedRemeasureRequest === Composer.Empty) {
                rememberedRemeasureRequest = ConstraintLayoutRemeasureRequest(remeasureRequester, constraintSet)
                composer.updateRememberedValue(rememberedRemeasureRequest)
            }
            val remeasureRequest = rememberedRemeasureRequest as () -> Unit
            val semanticsChanged = composer.changedInstance(measurer)
            var rememberedSemantics = composer.rememberedValue()
            if (semanticsChanged || rememberedSemantics === Composer.Empty) {
                // Semantics depend only on the measurer. They are attached with mergeDescendants
                // false, so the carousel children keep their own semantics nodes.
                rememberedSemantics = ConstraintLayoutSemantics(measurer)
                composer.updateRememberedValue(rememberedSemantics)
            }
            val carouselLayoutModifier = carouselModifier.semantics(
                mergeDescendants = false,
                properties = rememberedSemantics as SemanticsPropertyReceiver.() -> Unit,
            )
            // The carousel content receives the nested scope, the remeasure request and the nested
            // tracker, along with the view state, flags, pager state and doAction. The content is
            // measured by measurePolicy, and the whole layout is placed as carouselContainer in
            // the outer scope.
            MultiMeasureLayout(
                carouselLayoutModifier,
                ComposableLambdaKt.c(
                    1200550679,
                    ConstraintLayoutContent(
                        carouselContentTracker,
                        carouselScope,
                        remeasureRequest,
                        isOfflineState,
                        isOtherErrorState,
                        isAdaptiveBannerAvailable,
                        lockScreenStates,
                        showInAppReviewLoveDialog,
                        showChips,
                        viewState,
                        dimens,
                        pagerState,
                        layoutVariant,
                        doAction,
                        screenInteractionStore,
                    ),
                    composer,
                ),
                measurePolicy,
                composer,
                48,
                0,
            )
            composer.endReplaceGroup()

            composer.startReplaceGroup(-181219394)
            // Tooltips and the review dialog are left out while offline or while the onboarding
            // dialog is visible. Reading isOnboardingDialogVisible.value here makes any change to
            // it recompose this content.
            val showBottomItems = !isOfflineState && !lockScreenStates.isOnboardingDialogVisible.value
            if (showBottomItems) {
                // zIndex 10f draws the tooltip above siblings that keep the default zIndex of 0.
                val customizeListener = Modifier.zIndex(10f)
                composer.startReplaceGroup(-1633490746)
                // The customize tooltip is placed against topRightAction using dimens, so it
                // follows whichever top-right variant constrained that reference.
                val customizeTooltipChanged = composer.changed(topRightAction) or composer.changedInstance(dimens)
                var customizeTooltipBlock = composer.rememberedValue()
                if (customizeTooltipChanged || customizeTooltipBlock === Composer.Empty) {
                    customizeTooltipBlock = fun ConstrainScope.() {
                        topicsConstraints(
                            customizeButtonRef = topRightAction,
                            dimens = dimens,
                        )
                    }
                    composer.updateRememberedValue(customizeTooltipBlock)
                }
                composer.endReplaceGroup()
                CustomizeTopicsToolTip(
                    viewState,
                    doAction,
                    with(scope) {
                        customizeListener.constrainAs(
                            tooltipItemCustomizeTopics,
                            customizeTooltipBlock as ConstrainScope.() -> Unit,
                        )
                    },
                    composer,
                    0,
                )

                val listener = Modifier.zIndex(10f)
                composer.startReplaceGroup(5004770)
                // The update tooltip is anchored to carouselContainer, so only that reference is
                // checked.
                val updateTooltipChanged = composer.changed(carouselContainer)
                var updateTooltipBlock = composer.rememberedValue()
                if (updateTooltipChanged || updateTooltipBlock === Composer.Empty) {
                    updateTooltipBlock = fun ConstrainScope.() {
                        updateConstraints(contentRef = carouselContainer)
                    }
                    composer.updateRememberedValue(updateTooltipBlock)
                }
                composer.endReplaceGroup()
                InAppUpdateToolTip(
                    viewState,
                    doAction,
                    with(scope) {
                        listener.constrainAs(tooltipItemInAppUpdate, updateTooltipBlock as ConstrainScope.() -> Unit)
                    },
                    composer,
                    0,
                )

                // The dialog needs both the flag and a non-null model. If the flag is on but there
                // is no model, nothing is emitted.
                if (showInAppReviewLoveDialog) {
                    val value = inAppReviewLoveDialogUiModel
                    if (value != null) {
                        val title = value.title
                        val subtitle = value.subtitle
                        val positiveText = value.positiveText
                        val negativeText = value.negativeText
                        composer.startReplaceGroup(5004770)
                        // Each dialog button gets its own remembered lambda keyed on doAction. One
                        // sends the love action and the other sends the feedback-form action.
                        val loveActionChanged = composer.changed(doAction)
                        var loveInAppAction = composer.rememberedValue()
                        if (loveActionChanged || loveInAppAction === Composer.Empty) {
                            loveInAppAction = { doAction(InAppReviewSendToPlayStartWithLoveClick) }
                            composer.updateRememberedValue(loveInAppAction)
                        }
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(5004770)
                        val dontLoveActionChanged = composer.changed(doAction)
                        var dontLoveInApp = composer.rememberedValue()
                        if (dontLoveActionChanged || dontLoveInApp === Composer.Empty) {
                            dontLoveInApp = { doAction(InAppReviewSendToFeedbackForm) }
                            composer.updateRememberedValue(dontLoveInApp)
                        }
                        composer.endReplaceGroup()
                        val dialogZIndex = Modifier.zIndex(10f)
                        composer.startReplaceGroup(-1633490746)
                        // Like the update tooltip, the dialog is positioned from
                        // carouselContainer, and dimens is also captured.
                        val dialogChanged = composer.changed(carouselContainer) or composer.changedInstance(dimens)
                        var dialogBlock = composer.rememberedValue()
                        if (dialogChanged || dialogBlock === Composer.Empty) {
                            dialogBlock = fun ConstrainScope.() {
                                inAppReviewConstraints(
                                    parentRef = carouselContainer,
                                    dimens = dimens,
                                )
                            }
                            composer.updateRememberedValue(dialogBlock)
                        }
                        composer.endReplaceGroup()
                        InAppReviewLoveDialogKt.inAppReviewLoveDialog(
                            title,
                            subtitle,
                            positiveText,
                            negativeText,
                            loveInAppAction as () -> Unit,
                            dontLoveInApp as () -> Unit,
                            with(scope) {
                                dialogZIndex.constrainAs(inAppReviewLoveDialog, dialogBlock as ConstrainScope.() -> Unit)
                            },
                            composer,
                            0,
                            0,
                        )
                    }
                }
            }
            composer.endReplaceGroup()

            val bottomPadding = PaddingKt.j(
                Modifier,
                AppTheme.getDimens(composer, themeStable).spaceX2_25,
                0.dp,
                AppTheme.getDimens(composer, themeStable).spaceX2_25,
                AppTheme.getDimens(composer, themeStable).spaceX4,
                2,
            )
            composer.startReplaceGroup(1849434622)
            // This block captures nothing from the current run, so it is remembered without any
            // change check and built only once.
            var bottomBlock = composer.rememberedValue()
            if (bottomBlock === Composer.Empty) {
                bottomBlock = fun ConstrainScope.() {
                    bottomContainerConstraints()
                }
                composer.updateRememberedValue(bottomBlock)
            }
            composer.endReplaceGroup()
            val bottomModifier = with(scope) {
                bottomPadding.constrainAs(bottomContainer, bottomBlock as ConstrainScope.() -> Unit)
            }
            val unlockMechanism = viewState.unlockMechanism
            val labelFontSize = FontSize.labelFontSize()
            // Reading the alpha state here ties this content's recomposition to it, so every
            // change in alpha rebuilds the label style.
            val alpha = unlockFeedbackAlpha.value
            val labelStyle = LockScreenBottomContentStyle.LabelStyle(labelFontSize, alpha, 12)
            val buttonSize =
                com.lanvora.headlines.v2.features.lockscreen.view.resources.DimensKt.getLockscreenActionButtonSize()
            val iconBackgroundColor = ColorKt.getIconBackgroundColor()
            val buttonStyle = LockScreenBottomContentStyle.ButtonStyle(buttonSize, 12, iconBackgroundColor, null)
            // The last argument packs the stability flags of UnlockMechanismModel and
            // LockScreenBottomContentStyle into the changed mask at separate bit offsets.
            LockScreenBottomContentViewKt.LockScreenBottomContentView(
                bottomModifier,
                unlockMechanism,
                LockScreenBottomContentStyle(labelStyle, buttonStyle),
                doAction,
                composer,
                (UnlockMechanismModel.`$stable` shl 3) or (LockScreenBottomContentStyle.`$stable` shl 6),
            )
            // This closes the group opened after scope.reset(); the effect below sits outside it.
            composer.endReplaceGroup()

            // The runner is rebuilt only when the scope or channel instance changes. start and end
            // are not checked, so new states with the same scope and channel keep the old
            // EffectRunner.
            val effectChanged = composer.changedInstance(scope) or composer.changedInstance(channel)
            var effect = composer.rememberedValue()
            if (effectChanged || effect === Composer.Empty) {
                effect = EffectRunner(scope, start, end, channel)
                composer.updateRememberedValue(effect)
            }
            // SideEffect runs the runner after each composition of this content is applied, not
            // during composition itself.
            SideEffect(effect as () -> Unit, composer, 0)
            // The trace section is closed only if tracing is active at this point; the check is
            // made again here rather than reused from the start.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
