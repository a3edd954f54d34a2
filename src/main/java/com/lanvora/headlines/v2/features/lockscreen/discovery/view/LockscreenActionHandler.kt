/*
 * Groups the lockscreen discovery screen's callbacks into one function object, whose integer
 * selector picks which private helper runs with the call argument p1 and the two captured values
 * primary and secondary. The helpers forward a more-button click, build a native ad view in a
 * padded container, emit an unlock action, turn a permission result into granted or denied, react
 * to the in-app update result, start the update flow, map a consent response, reuse or create a
 * view container, track a click URL, filter out the first match, and create a fresh container.
 * Every case casts its inputs without checking, so each selector must be paired with values of the
 * types its branch expects, or the call fails with a cast error.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.view

import android.app.Activity
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.compose.runtime.MutableState
import com.google.android.gms.ads.nativead.AdChoicesView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.common.IntentSenderForResultStarter
import com.google.android.play.core.install.model.ActivityResult.RESULT_IN_APP_UPDATE_FAILED
import com.lanvora.headlines.v2.ads.google.buildAdBodyWithRating
import com.lanvora.headlines.v2.ads.google.loadAdImage
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.domain.model.models.modular.lockscreen.LockscreenModularItemModel
import com.lanvora.headlines.v2.features.lockscreen.R
import com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel.MoreButtonClick
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockMechanismModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.SdkAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.helper.NativeAdsDisposer
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.headlines.v2.inappupdate.viewmodel.InAppUpdateViewModel
import com.lanvora.headlines.v2.usercentrics.UserCentricsImpl
import com.lanvora.sharedlibs.ads.core.GoogleNativeConfig
import com.lanvora.sharedlibs.ads.core.tracker.AdTracker
import com.usercentrics.sdk.UsercentricsConsentUserResponse
import com.usercentrics.sdk.UsercentricsUserInteraction
import kotlin.jvm.internal.Ref
import timber.log.Timber

/**
 * Wraps the captured item in MoreButtonClick and passes it to the modular action callback.
 */
private fun onErrorButtonClick(item: LockscreenModularItemModel, onModularAction: (MoreButtonClick) -> Unit) {
    onModularAction(MoreButtonClick(item))
}

/**
 * Always returns a full-size FrameLayout with the rounded background and 2 dp padding. When
 * nativeAd is null, that container comes back empty; otherwise it holds the inflated and bound ad
 * card.
 */
private fun onAdDisplayed(context: Context, sdkAdContentItemModel: SdkAdContentItemModel, adsDisposer: NativeAdsDisposer): FrameLayout {
    val adContainerView = FrameLayout(context)
    adContainerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    adContainerView.setBackgroundResource(R.drawable.rounded_background_google_banner)
    // Converts 2 dp to pixels and truncates. At density 3.0 that is 6 px; at density 2.625 it is
    // 5.25, which becomes 5 px.
    val paddingValue = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, adContainerView.context.resources.displayMetrics).toInt()
    adContainerView.setPadding(paddingValue, paddingValue, paddingValue, paddingValue)
    sdkAdContentItemModel.nativeAd?.let { nativeAd ->
        val adView = LayoutInflater.from(context).inflate(R.layout.google_native_banner, null) as CardView

        val nativeAdView = adView.findViewById<NativeAdView>(R.id.native_ad_view_container)

        val titleTextView = nativeAdView.findViewById<TextView>(R.id.banner_title)
        // Each asset view is registered on the NativeAdView before setNativeAd is called, because
        // the Google Mobile Ads SDK binds clicks and impressions to the views registered at that
        // point.
        nativeAdView.headlineView = titleTextView
        titleTextView.text = nativeAd.d()

        val icon = nativeAdView.findViewById<ImageView>(R.id.native_ad_icon)
        // The layout may have no icon view; in that case no icon is registered or loaded.
        if (icon != null) {
            nativeAdView.iconView = icon
            // The icon is shown when either of the two image sources is non-null, and both sources
            // are passed to loadAdImage.
            icon.visibility = if (nativeAd.e()?.a() != null || nativeAd.e()?.c() != null) View.VISIBLE else View.GONE
            icon.loadAdImage(nativeAd.e()?.a(), nativeAd.e()?.c())
        }

        val bodyTextView: TextView = nativeAdView.findViewById(R.id.banner_description)
        nativeAdView.bodyView = bodyTextView
        bodyTextView.text = bodyTextView.context.buildAdBodyWithRating(nativeAd)
        // Posting defers the calculation until after layout, when the title's lineCount is known.
        // For example, a title with maxLines 3 that uses 2 lines leaves 1 line for the body; a
        // title that fills all 3 gives 0, which is raised to 1.
        bodyTextView.post {
            // Once laid out, the description gets the lines the title leaves free
            bodyTextView.maxLines = (titleTextView.maxLines - titleTextView.lineCount).coerceAtLeast(1)
        }

        val call2Action = nativeAdView.findViewById<AppCompatButton>(R.id.native_ad_cta_button)
        nativeAdView.callToActionView = call2Action
        call2Action.text = nativeAd.c()

        nativeAdView.adChoicesView = nativeAdView.findViewById<AdChoicesView>(R.id.ad_choices_view)

        // Runs after all the asset views are assigned, so the ad is bound to the full set of
        // views.
        nativeAdView.setNativeAd(nativeAd)
        adContainerView.removeAllViews()
        adContainerView.addView(adView)
        // Hands the bound view and its ad to the disposer that was passed in.
        adsDisposer.attachNativeAd(nativeAdView, nativeAd)
    }
    return adContainerView
}

/**
 * Emits an UnlockAction that carries only the unlock type.
 */
private fun onUnlock(unlockType: UnlockType, click: UnlockMechanismModel, onModularAction: (LockScreenAction) -> Unit) {
    onModularAction(
        LockScreenAction.UnlockAction(
            unlockType = unlockType,
        )
    )
}

/**
 * Calls the granted callback only when every entry is true. An empty map also counts as granted,
 * because all returns true when there are no entries.
 */
private fun launchPermissions(resultMap: Map<String, Boolean>, onPermissionGranted: () -> Unit, onPermissionDenied: () -> Unit) {
    if (resultMap.entries.all { it.value })
        onPermissionGranted()
    else
        onPermissionDenied()
}

/**
 * Has three outcomes. RESULT_OK only logs. RESULT_CANCELED calls onCancelled and finishes the
 * activity. RESULT_IN_APP_UPDATE_FAILED, or any other value, calls onFailed and finishes the
 * activity.
 */
private fun onResultLauncher(result: ActivityResult, activity: Activity, viewmodel: InAppUpdateViewModel) {
    // On success nothing is finished, so the activity stays open.
    if (result.c() == RESULT_OK) {
        Timber.Forest.o("InAppUpdate")
        Timber.Forest.a("Successfully updated and restarted")
    } else if (result.c() == RESULT_IN_APP_UPDATE_FAILED || result.c() == RESULT_CANCELED) {
        if (result.c() == RESULT_CANCELED) {
            Timber.Forest.o("InAppUpdate")
            Timber.Forest.a("User Cancelled the in-app update")
            viewmodel.onCancelled()
            activity.finish()
        } else if (result.c() == RESULT_IN_APP_UPDATE_FAILED) {
            Timber.Forest.o("InAppUpdate")
            Timber.Forest.d(IllegalStateException("RESULT_IN_APP_UPDATE_FAILED"), "Something went wrong with in-app update")
            viewmodel.onFailed()
            activity.finish()
        }
    } else {
        Timber.Forest.o("InAppUpdate")
        Timber.Forest.d(IllegalStateException("Error in in-app update"), "Something went wrong with in-app update")
        viewmodel.onFailed()
        activity.finish()
    }
}

/**
 * Delegates to InAppUpdateViewModel.startUpdateFlow with this view model as the receiver argument
 * and returns its result.
 */
private fun InAppUpdateViewModel.onUpdateInfoAvailable(intentSenderForResultStarter: IntentSenderForResultStarter, appUpdateInfo: AppUpdateInfo) =
    InAppUpdateViewModel.startUpdateFlow(this, intentSenderForResultStarter, appUpdateInfo)

/**
 * Maps each of the four interaction values one-to-one to a ConsentResponse. A null response
 * reports UNKNOWN instead.
 */
private fun UserCentricsImpl.onConsentResponse(userResponse: UsercentricsConsentUserResponse?, consentResult: (result: UserCentrics.ConsentResponse) -> Unit) {
    userResponse?.let { result ->
        consentResult(
            when (result.a()) {
                UsercentricsUserInteraction.ACCEPT_ALL -> UserCentrics.ConsentResponse.ACCEPT
                UsercentricsUserInteraction.DENY_ALL -> UserCentrics.ConsentResponse.DENY
                UsercentricsUserInteraction.GRANULAR -> UserCentrics.ConsentResponse.GRANULAR
                UsercentricsUserInteraction.NO_INTERACTION -> UserCentrics.ConsentResponse.NO_INTERACTION
            }
        )
    } ?: consentResult(UserCentrics.ConsentResponse.UNKNOWN)
}

/**
 * A view that already has a parent cannot be added to another ViewGroup; Android throws
 * IllegalStateException. So an existing container is detached first and can then be re-attached.
 * When the container is null, a new full-size FrameLayout is created, and onUpdate runs on
 * whichever one is used.
 */
private fun onControls(context: Context, container: FrameLayout?, onUpdate: (Context, ViewGroup) -> Unit): FrameLayout {
    // Reuse existing container or create a new one
    val parentGroup = container?.parent as? ViewGroup
    parentGroup?.removeView(container)
    val content = container ?: FrameLayout(context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
    onUpdate(context, content)
    return content
}

/**
 * Tracks the URL only when a config is present; with a null config the click is not tracked.
 */
private fun onChoiceClick(url: String, config: GoogleNativeConfig?, trackTortaLioClick: (GoogleNativeConfig) -> AdTracker) {
    if (config != null) {
        trackTortaLioClick(config).urlTracker.trackUrl(url)
    }
}

// Lets every element through except the first one equal to target
private fun onFirstVisible(wasVisibleOnce: Ref.BooleanRef, item: Any?, target: Any?): Boolean {
    // The flag lives in a Ref that is shared across calls, so only the first element that equals
    // target (compared with ==) is dropped. For the items a, b, a with target a, the result keeps
    // b and the second a.
    if (!wasVisibleOnce.element && item == target) {
        wasVisibleOnce.element = true
        return false
    }
    return true
}

/**
 * Always builds a new full-size container and passes it, with the state, to onCreate.
 */
private fun onCreateView(context: Context, onCreate: (Context, FrameLayout, MutableState<*>) -> Unit, state: MutableState<*>): FrameLayout {
    val content = FrameLayout(context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
    onCreate(context, content, state)
    return content
}

/**
 * Return values depend on the selector: 1, 7 and the fallback return a FrameLayout, 9 returns a
 * Boolean, and the others return what their helper returns. Any selector outside 0 to 9 falls
 * through to onCreateView.
 */
class LockscreenActionHandler(
    private val selector: Int,
    private val primary: Any?,
    private val secondary: Any?,
) : (Any?) -> Any? {
    /**
     * Lets callers pass the function last; it is stored as primary. When the third argument has a
     * function type, Kotlin picks this constructor because it is more specific.
     */
    constructor(selector: Int, secondary: Any?, primary: (Any?) -> Any?) : this(selector, primary, secondary)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (selector) {
        // p1 must be a String, or the cast fails before the click is forwarded.
        0 -> (p1 as String).let {
            onErrorButtonClick(item = secondary as LockscreenModularItemModel, onModularAction = primary as (MoreButtonClick) -> Unit)
        }
        1 -> onAdDisplayed(context = p1 as Context, sdkAdContentItemModel = primary as SdkAdContentItemModel, adsDisposer = secondary as NativeAdsDisposer)
        2 -> onUnlock(unlockType = p1 as UnlockType, click = secondary as UnlockMechanismModel, onModularAction = primary as (LockScreenAction) -> Unit)
        3 -> launchPermissions(resultMap = p1 as Map<String, Boolean>, onPermissionGranted = primary as () -> Unit, onPermissionDenied = secondary as () -> Unit)
        4 -> onResultLauncher(result = p1 as ActivityResult, activity = secondary as Activity, viewmodel = primary as InAppUpdateViewModel)
        5 -> (primary as InAppUpdateViewModel).onUpdateInfoAvailable(intentSenderForResultStarter = secondary as IntentSenderForResultStarter, appUpdateInfo = p1 as AppUpdateInfo)
        // p1 may be null, which produces an UNKNOWN consent result.
        6 -> (secondary as UserCentricsImpl).onConsentResponse(userResponse = p1 as UsercentricsConsentUserResponse?, consentResult = primary as (result: UserCentrics.ConsentResponse) -> Unit)
        7 -> onControls(context = p1 as Context, container = primary as FrameLayout?, onUpdate = secondary as (Context, ViewGroup) -> Unit)
        8 -> onChoiceClick(url = p1 as String, config = secondary as GoogleNativeConfig?, trackTortaLioClick = primary as (GoogleNativeConfig) -> AdTracker)
        // Here p1 is compared as it is, without a cast, so any type is accepted.
        9 -> onFirstVisible(
            wasVisibleOnce = primary as Ref.BooleanRef,
            item = p1,
            target = secondary
        )

        else -> onCreateView(
            context = p1 as Context,
            onCreate = primary as (Context, FrameLayout, MutableState<*>) -> Unit,
            state = secondary as MutableState<*>
        )
    }
}
