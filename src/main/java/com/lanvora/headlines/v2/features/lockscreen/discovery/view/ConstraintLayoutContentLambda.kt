/*
 * Emits the discovery lock screen's items into a ConstraintLayout scope in a fixed order: a
 * top-anchored block from LockScreenComponentsKt.b, an optional AI chat bar, then one of an error
 * view, the discovery view or nothing, and last the bottom content pinned to the parent bottom.
 * Each item is placed by passing a modifier, one of the references taken from scope.k(), and a
 * constraint function object to scope.i. TopConstraintLambda and BottomConstraintLambda are stored
 * once, while the class-based constraints are rebuilt when composer.N reports their captured
 * reference or callback as changed. The value of scope.f() is compared before and after these
 * calls to decide whether onHelpersChanged is handed to EffectsKt.g.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.view

import android.content.Context
import android.graphics.Typeface
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.core.content.res.ResourcesCompat
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.FontSize
import com.lanvora.headlines.v2.features.lockscreen.discovery.R
import com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel.DiscoveryLockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockMechanismModel
import com.lanvora.headlines.v2.features.lockscreen.view.CommonKt
import com.lanvora.headlines.v2.features.lockscreen.view.composables.AIChatBarKt
import com.lanvora.headlines.v2.features.lockscreen.view.composables.LockScreenBottomContentStyle
import com.lanvora.headlines.v2.features.lockscreen.view.composables.LockScreenBottomContentViewKt
import com.lanvora.headlines.v2.features.lockscreen.view.composables.LockScreenComponentsKt
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.lib.ads.AdComponentProvider
import com.lanvora.lib.ads.core.actions.AdAction

/**
 * Constructor values are captured once per instance; isOnboardingDialogVisible is the only State
 * read inside invoke, and contentTracker is the only State written.
 */
internal class ConstraintLayoutContentLambda(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val showAIChatBar: Boolean,
    private val viewState: DiscoveryLockScreenViewState,
    private val isOnboardingDialogVisible: State<Boolean>,
    private val carouselOffsetX: Float,
    private val modularPagerState: PagerState,
    private val doAction: (LockScreenAction) -> Unit,
    private val adComponentProvider: AdComponentProvider,
    private val feedAdActions: AdAction,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 3) == 2 && composer.j()) {
            composer.G()
        } else {
            // ComposerKt.r here and ComposerKt.q at the end sit behind the same ComposerKt.n()
            // check, so they run as a pair or not at all.
            if (ComposerKt.n()) {
                ComposerKt.r(
                    1200550679,
                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)",
                    changed,
                    -1,
                )
            }
            contentTracker.value = Unit

            // Read before scope.g() and before every scope.i call, so the comparison at the end of
            // invoke covers all the constraints attached in this pass.
            val previousInternalState = scope.f()
            scope.g()
            composer.O(895792404)
            // The reference names do not match their use: leftMonthTextRef goes to the top block,
            // leftYearTextRef to the AI chat bar, leftPromptTextRef to the discovery view,
            // bottomContentRef to the bottom content and errorRef to the error view. The resulting
            // vertical chain is: AI chat bar above the discovery view, which is above the bottom
            // content at the parent bottom.
            val leftLineRef = scope.k()
            val leftMonthTextRef = leftLineRef.a()
            val leftYearTextRef = leftLineRef.c()
            val leftPromptTextRef = leftLineRef.d()
            val bottomContentRef = leftLineRef.e()
            val errorRef = leftLineRef.f()
            val companion = Modifier.Companion

            // TopConstraintLambda is an object with no captured state, so it is stored only when
            // composer.z() equals Composer.Companion.a(). Unlike the class-based constraints
            // below, there is no changed-check on any input.
            composer.O(1849434622)
            var rememberedTop = composer.z()
            if (rememberedTop == Composer.Companion.a()) {
                rememberedTop = TopConstraintLambda
                composer.r(rememberedTop)
            }
            val topConstraint = rememberedTop as (ConstrainScope) -> Unit
            composer.I()
            val themeChanged = AppTheme.`$stable`
            // The top block is anchored to the parent top through leftMonthTextRef. It is then
            // padded with the theme's u() value, and the other three padding arguments are 0.0f.
            val headerModifier =
                PaddingKt.j(
                    scope.i(companion, leftMonthTextRef, topConstraint),
                    0.0f,
                    AppTheme.b(composer, themeChanged).u(),
                    0.0f,
                    0.0f,
                    13,
                )
            val horizontalAlignment = Alignment.Companion.g()
            val verticalArrangement = Arrangement.b()
            val yearTextSize = TextUnitKt.c(20)
            // Both Figtree fonts are loaded from resources with the Context read from the composer
            // on every pass that runs. They are not kept through composer.r the way the constraint
            // objects are.
            val semiBoldFont =
                ResourcesCompat.b(
                    composer.l(AndroidCompositionLocals_androidKt.d()) as Context,
                    R.font.figtree_semi_bold,
                )
            LockScreenComponentsKt.b(
                headerModifier,
                horizontalAlignment,
                verticalArrangement,
                yearTextSize,
                Typeface.create(semiBoldFont, FontWeight.k().n()),
                Typeface.create(
                    ResourcesCompat.b(
                        composer.l(AndroidCompositionLocals_androidKt.d()) as Context,
                        R.font.figtree_regular,
                    ),
                    FontWeight.j().n(),
                ),
                true,
                composer,
                1576368,
                0,
            )

            composer.O(2107132532)
            // The bar is emitted only when showAIChatBar is true and viewState.d() is non-null. If
            // either check fails, nothing is emitted here, and the discovery view becomes the
            // highest item of the vertical chain.
            if (showAIChatBar) {
                val aiBarConfig = viewState.d()
                if (aiBarConfig != null) {
                    val bottomPadding = AppTheme.b(composer, themeChanged).i()
                    val paddedModifier =
                        PaddingKt.j(
                            companion,
                            AppTheme.b(composer, themeChanged).g(),
                            0.0f,
                            AppTheme.b(composer, themeChanged).g(),
                            bottomPadding,
                            2,
                        )
                    composer.O(5004770)
                    // CarouselConstraintLambda captures leftPromptTextRef, so a new one is built
                    // when composer.N reports that reference changed or when composer.z() still
                    // equals Composer.Companion.a(). Otherwise the instance returned by
                    // composer.z() is used.
                    val carouselChanged = composer.N(leftPromptTextRef)
                    var rememberedAiBar = composer.z()
                    if (carouselChanged || rememberedAiBar == Composer.Companion.a()) {
                        rememberedAiBar = CarouselConstraintLambda(leftPromptTextRef)
                        composer.r(rememberedAiBar)
                    }
                    val aiBarConstraint = rememberedAiBar as (ConstrainScope) -> Unit
                    composer.I()
                    // The bar uses leftYearTextRef as its own reference and puts its bottom on the
                    // top of leftPromptTextRef, the discovery view's reference, so the bar sits
                    // above that view.
                    val aiBarModifier = scope.i(paddedModifier, leftYearTextRef, aiBarConstraint)
                    val title = aiBarConfig.a().b()
                    val placeholderText = aiBarConfig.a().c()
                    val iconList = aiBarConfig.a().a()
                    val navigationIconId = aiBarConfig.b()
                    composer.O(5004770)
                    // doAction goes through composer.N because AIChatBarClickLambda captures it;
                    // without the check, a stored instance would keep sending clicks to an earlier
                    // callback.
                    val doActionChanged = composer.N(doAction)
                    var rememberedClick = composer.z()
                    if (doActionChanged || rememberedClick == Composer.Companion.a()) {
                        rememberedClick = AIChatBarClickLambda(doAction)
                        composer.r(rememberedClick)
                    }
                    val onClick = rememberedClick as () -> Unit
                    composer.I()
                    AIChatBarKt.a(
                        aiBarModifier,
                        title,
                        placeholderText,
                        iconList,
                        navigationIconId,
                        onClick,
                        composer,
                        0,
                    )
                }
            }
            composer.I()

            // The error check comes first. For example, an offline state with the dialog hidden
            // shows the error view, while a normal state with the dialog visible emits nothing in
            // this slot.
            if (viewState.h().isOfflineOrErrorState()) {
                composer.O(897504130)
                val guideline = scope.c()
                val errorType = viewState.h()
                composer.O(5004770)
                // GuidelineConstraintLambda spans the parent's width and puts the error view's top
                // on the anchor from scope.c(). A new anchor instance reported by composer.N
                // causes the lambda to be rebuilt.
                val guidelineChanged = composer.N(guideline)
                var rememberedError = composer.z()
                if (guidelineChanged || rememberedError == Composer.Companion.a()) {
                    rememberedError = GuidelineConstraintLambda(guideline)
                    composer.r(rememberedError)
                }
                val errorConstraint = rememberedError as (ConstrainScope) -> Unit
                composer.I()
                CommonKt.d(errorType, scope.i(companion, errorRef, errorConstraint), composer, 0)
                composer.I()
            } else if (isOnboardingDialogVisible.value.not()) {
                composer.O(897921731)
                val offsetModifier = OffsetKt.c(companion, carouselOffsetX, 0.0f, 2)
                composer.O(5004770)
                val bottomContentChanged = composer.N(bottomContentRef)
                var rememberedCarousel = composer.z()
                if (bottomContentChanged || rememberedCarousel == Composer.Companion.a()) {
                    rememberedCarousel = BottomContentConstraintLambda(bottomContentRef)
                    composer.r(rememberedCarousel)
                }
                val carouselConstraint = rememberedCarousel as (ConstrainScope) -> Unit
                composer.I()
                // The discovery view uses leftPromptTextRef and, through
                // BottomContentConstraintLambda, spans the parent's width with its bottom on the
                // bottom content's top. It also receives modularPagerState, doAction and the ad
                // provider and actions.
                LockscreenDiscoveryViewKt.a(
                    viewState,
                    PaddingKt.j(
                        scope.i(offsetModifier, leftPromptTextRef, carouselConstraint),
                        0.0f,
                        0.0f,
                        0.0f,
                        AppTheme.b(composer, themeChanged).k(),
                        7,
                    ),
                    modularPagerState,
                    doAction,
                    adComponentProvider,
                    feedAdActions,
                    composer,
                    0,
                )
                composer.I()
            } else {
                // With the dialog visible and no error, this branch emits no item. Its composer.O
                // key still differs from the keys used by the other two branches.
                composer.O(898551186)
                composer.I()
            }

            // The bottom content is emitted on every pass, whichever branch ran above. It is
            // anchored to the parent bottom through BottomConstraintLambda and filled from
            // viewState.b().
            val bottomPaddedModifier =
                PaddingKt.j(
                    companion,
                    AppTheme.b(composer, themeChanged).k(),
                    0.0f,
                    AppTheme.b(composer, themeChanged).k(),
                    AppTheme.b(composer, themeChanged).k(),
                    2,
                )
            composer.O(1849434622)
            var rememberedBottom = composer.z()
            if (rememberedBottom == Composer.Companion.a()) {
                rememberedBottom = BottomConstraintLambda
                composer.r(rememberedBottom)
            }
            val bottomConstraint = rememberedBottom as (ConstrainScope) -> Unit
            composer.I()
            val bottomModifier = scope.i(bottomPaddedModifier, bottomContentRef, bottomConstraint)
            val config = viewState.b()
            // Label text uses FontSize.b() at 0.7 alpha. Buttons use Color(0x1AFFFFFF): white with
            // an alpha byte of 0x1A, which is 26 of 255, or about 10% opacity.
            val lockScreenBottomContentLabelStyle =
                LockScreenBottomContentStyle.LabelStyle(
                    fontSize = FontSize.b(),
                    alpha = 0.7f,
                )
            val lockScreenBottomContentButtonStyle =
                LockScreenBottomContentStyle.ButtonStyle(
                    iconSize = AppTheme.b(composer, themeChanged).r(),
                    textSpacing = AppTheme.b(composer, themeChanged).e(),
                    buttonColor = Color(0x1AFFFFFF),
                    buttonRadius = Dp(AppTheme.b(composer, themeChanged).h()),
                )
            LockScreenBottomContentViewKt.a(
                bottomModifier,
                config,
                LockScreenBottomContentStyle(labelStyle = lockScreenBottomContentLabelStyle, buttonStyle = lockScreenBottomContentButtonStyle),
                doAction,
                composer,
                (LockScreenBottomContentStyle.`$stable` shl 6) or (UnlockMechanismModel.`$stable` shl 3),
            )
            composer.I()

            // Notify the layout when helper state changed during this pass
            if (scope.f() != previousInternalState) {
                // Reached only when the two readings of scope.f() differ, so a pass that leaves
                // the value unchanged never hands onHelpersChanged to EffectsKt.g.
                EffectsKt.g(onHelpersChanged, composer, 6)
            }
            if (ComposerKt.n()) {
                ComposerKt.q()
            }
        }
    }
}
