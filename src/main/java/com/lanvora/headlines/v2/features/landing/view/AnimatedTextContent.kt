/*
 * Composes the content of a constraint layout from appLandingModel.textAnimationModel, picking by
 * the current locale between styled text and a Lottie animation loaded from a URL. Each pass
 * writes contentTracker, which AnimatedTextMeasurePolicy reads while measuring. Afterwards it
 * caches an AnimatedTextConstraintSetUpdate over scope, start, end and channel and passes it to
 * EffectsKt.g. Every composer.O key opened here is closed by a matching composer.I, and each
 * composer.E by a composer.s.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.Html_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.unit.TextUnitKt
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.airbnb.lottie.compose.AnimateLottieCompositionAsStateKt
import com.airbnb.lottie.compose.LottieAnimationKt
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.RememberLottieCompositionKt
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.features.landing.model.models.AppLandingModel
import com.lanvora.headlines.v2.features.landing.model.models.TextAnimationModel
import kotlinx.coroutines.channels.Channel
import outlined.ComposeNodeUpdates

/**
 * Holds state shared with the other AnimatedText classes. start, end and channel go into
 * AnimatedTextConstraintSetUpdate, contentTracker is read by AnimatedTextMeasurePolicy, and
 * appLandingModel supplies the text or the animation URL.
 */
class AnimatedTextContent (
    val appLandingModel: AppLandingModel,
    val channel: Channel<RawConstraintSet>,
    val compositionSource: Ref<CompositionSource>,
    val contentTracker: MutableState<Unit>,
    val end: MutableState<RawConstraintSet?>,
    val scope: ConstraintLayoutScope,
    val start: MutableState<RawConstraintSet?>,
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The body runs unless the low two bits of changed equal 0b10 and composer.j() returns
        // true. For example, changed = 6 gives 6 and 3 = 2, so only composer.j() decides; changed
        // = 1 gives 1, so the body runs. The skip path calls composer.G().
        if (changed and  0b0011 != 0b0010  || !composer.j()) {
            // The same ComposerKt.n() check guards ComposerKt.q() at the end of the body.
            if (ComposerKt.n()) {
                ComposerKt.r(
                    -74958949 ,  "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)" ,changed,  -1
                )
            }
            // Pairs with the discarded read of contentTracker in AnimatedTextMeasurePolicy.f.
            contentTracker.value = Unit
            // Only an Unknown source is replaced, so a source already set before this runs is
            // kept.
            if (compositionSource.a()== CompositionSource.Unknown) {
                compositionSource.b(CompositionSource.Content)
            }
            scope.g()
            // Closed by the composer.I() after both branches. Each branch also opens and closes
            // its own keyed group inside this one, even when textAnimationModel is null.
            composer.O(-881132474)


            // Spanish shows the HTML text, every other language the Lottie animation
            if ((Locale.Companion.a().a() == "es")){
                composer.O(-881121997)
                val animationModel : TextAnimationModel? = appLandingModel.textAnimationModel

                // With a null model no Box or Text is emitted, but the composer.I() below still
                // closes the group opened at the start of this branch.
                if (animationModel!=null){
                    val boxModifier = PaddingKt.j(Modifier.Companion, 42f, 0f, 20f, 0f, 10)
                    val boxMeasurePolicy  = BoxKt.d(
                        Alignment.Companion.m(),    false,
                    )

                    val compositeKeyHash = ComposablesKt.a(composer)
                    val localMap = composer.o()
                    val modifier = ComposedModifierKt.d(composer, boxModifier)
                    val factory = ComposeUiNode.Companion.a()
                    // A null composer.k() ends composition here: ComposablesKt.c() is called and
                    // then a NullPointerException is thrown.
                    if (composer.k() == null) {
                        ComposablesKt.c()
                        throw NullPointerException()
                    }
                    composer.E()
                    if (composer.g()) {
                        composer.F(factory)
                    } else {
                        composer.p()
                    }
                    val helper = ComposeNodeUpdates.updateLayoutNode(
                        composer,
                        boxMeasurePolicy ,
                        composer,
                        localMap ,
                    )

                    // Runs the keyed group when composer.g() is true or the value from
                    // composer.z() differs from compositeKeyHash, for example a stored 7 against a
                    // current hash of 9.
                    if (composer.g() || composer.z() != compositeKeyHash) {
                        ComposeNodeUpdates.composeKeyedGroup(compositeKeyHash, composer, compositeKeyHash, helper)
                    }
                    Updater.b(composer, modifier, ComposeUiNode.Companion.d())



                    // animationModel.text is passed through Html_androidKt.a, and that result, not
                    // the raw string, is what TextKt.d draws.
                    val text = Html_androidKt.a(animationModel.text)
                    val style = AppTheme.getTypography(composer, AppTheme.`$stable`).b()
                    val fontWeight = FontWeight.b()
                    val fontSize = TextUnitKt.b(36.64)




                    // textFontType, built from 45 by TextUnitKt.c, goes into TextStyle.b in its
                    // own slot, separate from fontSize, which is built from 36.64 by TextUnitKt.b.
                    val textFontType : Long = TextUnitKt.c(45)
                    TextKt.d(
                        text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 3, 0, null, null,
                        TextStyle.b(
                            style, Color.i(), fontSize, fontWeight, null, 0L, null, 0, textFontType, null, null,
                            16646136,
                        ),
                        composer, 0, 3072, 122878,
                    )
                    composer.s()

                }
                composer.I()

            }else{
                composer.O(-880272690)
                val animationModel : TextAnimationModel? = appLandingModel.textAnimationModel

                // A null model skips the whole Lottie block, and the composer.I() after it still
                // closes this branch's group.
                animationModel?.let {
                    val mainLottie = it.animationUrl
                    // Composition state is loaded from animationUrl. Its value is read once for
                    // the progress state and again when drawing.
                    val composition = RememberLottieCompositionKt.c(
                        LottieCompositionSpec.Url(mainLottie),
                        composer,
                    )
                    // LottieClipSpec.Progress(0.3f) limits playback to the part from 0.3 of the
                    // animation to its end. progress itself is only read through progressProvider
                    // below.
                    val progress = AnimateLottieCompositionAsStateKt.a(
                        composition.value,
                        false,
                        false,
                        false,
                        LottieClipSpec.Progress(0.3f),
                        1f,
                        Int.MAX_VALUE,
                        composer,
                        LottieClipSpec.Progress.`$stable` shl 12 or 0x1b0000,
                        910,
                    )

                    val boxModifier = SizeKt.e(
                        Modifier.Companion, 1f
                    )
                    val boxMeasurePolicy  = BoxKt.d(
                        Alignment.Companion.d(),    false,
                    )

                    val compositeKeyHash = ComposablesKt.a(composer)
                    val localMap = composer.o()
                    val modifier = ComposedModifierKt.d(composer, boxModifier)
                    val factory = ComposeUiNode.Companion.a()
                    if (composer.k() == null) {
                        ComposablesKt.c()
                        throw NullPointerException()
                    }
                    composer.E()
                    if (composer.g()) {
                        composer.F(factory)
                    } else {
                        composer.p()
                    }
                    val helper = ComposeNodeUpdates.updateLayoutNode(
                        composer,
                        boxMeasurePolicy ,
                        composer,
                        localMap ,
                    )

                    if (composer.g() || composer.z() != compositeKeyHash) {
                        ComposeNodeUpdates.composeKeyedGroup(compositeKeyHash, composer, compositeKeyHash, helper)
                    }
                    Updater.b(composer, modifier, ComposeUiNode.Companion.d())


                    val lottieComposition = composition.value
                    val contentScale = ContentScale.Companion.e()
                    val lottieModifier = SizeKt.d(Modifier.Companion)
                    val alignment = Alignment.Companion.e()
                    composer.O(5004770)
                    val progressChanged = composer.N(progress)
                    var progressProvider = composer.z()
                    // A new lambda is made and stored with composer.r only when
                    // composer.N(progress) is true or the slot holds Composer.Companion.a().
                    // Otherwise the lambda from an earlier pass is reused.
                    if (progressChanged || progressProvider == Composer.Companion.a()) {
                        // The lambda reads progress.value each time it is called, so the value is
                        // taken at the call and not fixed when this line runs.
                        progressProvider = { progress.value }
                        composer.r(progressProvider)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val progressLambda = progressProvider as Function0<Float>
                    composer.I()
                    LottieAnimationKt.a(
                        lottieComposition, progressLambda, lottieModifier, false, false, false, false, null, true, null,
                        alignment, contentScale, false, false, null, null, false, composer, 100663680, 54, 127736,
                    )
                    composer.s()

                }

                composer.I()
            }



            composer.I()
            // Using or instead of || makes both composer.B calls run on every pass, even when the
            // first one already returned true.
            val invalidated = composer.B(scope) or composer.B(channel)
            var constraintSetUpdate = composer.z()
            // A new update is built only when scope or channel reported a change or the slot holds
            // Composer.Companion.a(). start and end are not checked, so the cached update keeps
            // the start and end it was built with.
            if (invalidated || constraintSetUpdate == Composer.Companion.a()) {
                constraintSetUpdate = AnimatedTextConstraintSetUpdate(
                    scope,
                    start,
                    end,
                    channel
                )
                composer.r(constraintSetUpdate)
            }
            // On passes where the check above was false, the same cached instance is passed to
            // EffectsKt.g again.
            @Suppress("UNCHECKED_CAST")
            EffectsKt.g(
                constraintSetUpdate as Function0<Unit>,
                composer ,
                0b0000,
            )
            if (ComposerKt.n()) {
                ComposerKt.q()
            }
        } else {
            composer.G()
        }
    }
}
