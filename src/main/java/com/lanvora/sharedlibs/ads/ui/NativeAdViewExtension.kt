/*
 * Builds a Google native ad view from a layout resource, ready to show. It inflates the layout,
 * applies the optional container, content, body-text and button styles, and binds the ad's assets
 * into the views registered on the NativeAdView. The result is wrapped in a FrameLayout that fills
 * its parent. Views that every layout needs are found with requireViewById. Icon, description,
 * AdChoices and call-to-action views are found with findViewById and skipped when absent, and
 * setNativeAd runs only after all of them are registered and filled.
 */
package com.lanvora.sharedlibs.ads.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import coil.Coil
import coil.request.ImageRequest
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.lanvora.sharedlibs.ads.ui.extensions.setNativeAdBackgroundImage
import com.lanvora.sharedlibs.ads.ui.styles.AdBodyTextStyle
import com.lanvora.sharedlibs.ads.ui.styles.AdButtonStyle
import com.lanvora.sharedlibs.ads.ui.styles.AdContainerStyle
import com.lanvora.sharedlibs.ads.ui.styles.AdContentStyle
import com.lanvora.sharedlibs.ads.ui.view.ClippableFrameLayout
import com.lanvora.sharedlibs.ads_ui.R
import java.util.Locale

/**
 * Every layout must contain ad_title, compose_view, native_ad_view_container and a
 * native_ad_background MediaView, because requireViewById throws when an id is missing;
 * ad_container and native_ad_contents are required only when containerStyle or contentStyle is
 * given.
 */
@SuppressLint("MissingInflatedId")
internal fun Context.createNativeAdView(
    ad: NativeAd,
    layoutRes: Int,
    containerStyle: AdContainerStyle? = null,
    buttonStyle: AdButtonStyle? = null,
    bodyTextStyle: AdBodyTextStyle? = null,
    contentStyle: AdContentStyle? = null
): FrameLayout {
    val outerFrameLayout = FrameLayout(this).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    val inflater = LayoutInflater.from(this)
    // Inflating with a null root discards the XML layout params of the layout root, so its size is
    // decided when it is added to the wrapper at the end.
    val adView = inflater.inflate(layoutRes, null, false)
    // Set dynamic title
    val titleView = adView.requireViewById<TextView>(R.id.ad_title)
    // Apply container styles
    if (containerStyle != null) {
        // Find the main container and apply background
        val container = adView.requireViewById<FrameLayout>(R.id.ad_container)
        // Tinting recolours the container's existing background drawable rather than setting a new
        // one, so it only shows if the layout gives the container a background.
        containerStyle.backgroundColor?.let {
            container.backgroundTintList = ColorStateList.valueOf(it)
        }

        // Apply margins to the card container
        val cardContainer = adView.findViewById<View>(R.id.ad_card_container)
        // The cast assumes the card container sits directly in a FrameLayout. Margins are dp,
        // converted to pixels at the context's density: toInt truncates, so 12.9px becomes 12.
        if (cardContainer is ClippableFrameLayout) {
            val params = cardContainer.layoutParams as FrameLayout.LayoutParams
            params.setMargins(
                (containerStyle.marginLeft.value * resources.displayMetrics.density).toInt(),
                (containerStyle.marginTop.value * resources.displayMetrics.density).toInt(),
                (containerStyle.marginRight.value * resources.displayMetrics.density).toInt(),
                (containerStyle.marginBottom.value * resources.displayMetrics.density).toInt()
            )
            cardContainer.layoutParams = params
        } else if (cardContainer is CardView) {
            // Same conversion as the branch above; a card container of any other type, or no card
            // container at all, keeps its XML margins.
            val params = cardContainer.layoutParams as FrameLayout.LayoutParams
            params.setMargins(
                (containerStyle.marginLeft.value * resources.displayMetrics.density).toInt(),
                (containerStyle.marginTop.value * resources.displayMetrics.density).toInt(),
                (containerStyle.marginRight.value * resources.displayMetrics.density).toInt(),
                (containerStyle.marginBottom.value * resources.displayMetrics.density).toInt()
            )
            cardContainer.layoutParams = params
        }
    }

    // Apply content style to NativeAdContents
    if (contentStyle != null) {
        val nativeAdContents = adView.requireViewById<ConstraintLayout>(R.id.native_ad_contents)
        // For example, 16dp at density 2.75 gives 44px.
        val horizontalMarginPx = (contentStyle.horizontalMargin.value * resources.displayMetrics.density).toInt()
        val params = nativeAdContents.layoutParams as ConstraintLayout.LayoutParams
        // Only the left and right margins change; top and bottom keep their XML values.
        params.setMargins(
            horizontalMarginPx,
            params.topMargin,
            horizontalMarginPx,
            params.bottomMargin
        )
        nativeAdContents.layoutParams = params
    }
    
    val composeView = adView.requireViewById<ComposeView>(R.id.compose_view).apply {
        // The composition is disposed when the view leaves the window, unless it sits in a pooling
        // container such as a RecyclerView, where disposal waits until it is released from the
        // pool.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
    }
    // The background uses the ad's first image; with no images or no loaded drawable, the bitmap
    // passed is null.
    composeView.setNativeAdBackgroundImage(
        backgroundImageBitmap = ad.images.firstOrNull()?.drawable?.toBitmap()?.asImageBitmap(),
        adContainerStyle = containerStyle
    )

    // Bind Native Ad Components to the UI

    val adViewContainer = adView.requireViewById<NativeAdView>(R.id.native_ad_view_container)
    val nativeAdBackground = adViewContainer.requireViewById<MediaView>(R.id.native_ad_background)
    // Registering the MediaView and giving it the media content lets the SDK render the ad's main
    // image or video there.
    adViewContainer.mediaView = nativeAdBackground
    nativeAdBackground.setMediaContent(ad.mediaContent)

    adViewContainer.headlineView = titleView
    titleView.text = ad.headline

    // Icon
    val iconView = adViewContainer.findViewById<ImageView>(R.id.native_ad_icon)
    // The icon is shown only if the ad has a drawable or a URI. A ready drawable is set directly;
    // otherwise the URI is loaded asynchronously into the view through Coil's shared image loader.
    if (iconView != null) {
        adViewContainer.iconView = iconView
        val drawable = ad.icon?.drawable
        val uri = ad.icon?.uri
        iconView.visibility = if (drawable != null || uri != null) View.VISIBLE else View.GONE
        when {
            drawable != null -> iconView.setImageDrawable(drawable)
            else -> {
                val loader = Coil.imageLoader(iconView.context)
                val request = ImageRequest.Builder(iconView.context)
                    .data(uri)
                    .target(iconView)
                    .build()
                loader.enqueue(request)
            }
        }
    }
    val descriptionView = adViewContainer.findViewById<TextView>(R.id.ad_description)
    // The description is built as an optional star-rating prefix, added only for a rating above
    // zero, followed by the body text.
    if(descriptionView != null) {
        val white = descriptionView.context.getColor(R.color.white)
        val spannable = SpannableStringBuilder()

        // Add star rating if available
        val starRating = ad.starRating
        if (starRating != null && starRating > 0) {
            val starColor = ForegroundColorSpan(white)
            val start = spannable.length
            // The rating is formatted with the device's default locale.
            spannable.append(
                java.lang.String.format(
                    Locale.getDefault(),
                    ContextCompat.getString(descriptionView.context, R.string.star_rating_native_ad),
                    starRating
                )
            ).append(" ")
            // The span covers the rating and its trailing space; its exclusive end keeps the body
            // text appended afterwards in its own colour.
            spannable.setSpan(starColor, start, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        // Add body text
        val bodyTextToShow = bodyTextStyle?.text ?: ad.body ?: ""
        spannable.append(bodyTextToShow)
        adViewContainer.bodyView = descriptionView
        descriptionView.apply {
            text = spannable
            // With the flag on, the size is 10dp only when the title has at least 20 characters
            // and the full description, star prefix included, has more than 60. For example, a
            // 20-character title with a 61-character description gives 10, and with a 60-character
            // description gives 12. Dip units apply density but not the user's font scale.
            if( bodyTextStyle?.applyDynamicFontReduction == true) {
                val platformIssueTitleLengthThreshold = 20
                val platformIssueDescriptionLengthThreshold = 60
                setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP,
                    if (titleView.length() >= platformIssueTitleLengthThreshold &&
                        descriptionView.text.length > platformIssueDescriptionLengthThreshold) 10f else 12f
                )
            }
        }
    }

    adViewContainer.adChoicesView = adViewContainer.findViewById(R.id.ad_choices_view)

    val ctaButton = adViewContainer.findViewById<AppCompatButton>(R.id.native_ad_cta_button)
    if(ctaButton != null) {
        adViewContainer.callToActionView = ctaButton
        if (buttonStyle != null) {
            buttonStyle.textStyle?.let {
                // The setter reads the value as scaled pixels, so a 14.sp style gives 14sp text.
                ctaButton.textSize = it.fontSize.value
                val newTypeface = ResourcesCompat.getFont(
                    ctaButton.context,
                    when (it.fontWeight) {
                        FontWeight.Bold -> R.font.figtree_bold
                        FontWeight.SemiBold -> R.font.figtree_semibold
                        else -> R.font.figtree_medium
                    }
                )
                // If the font cannot be loaded, the button keeps its current typeface.
                newTypeface?.let { font ->
                    ctaButton.typeface = font
                }
            }
            buttonStyle.textColor?.let { color ->
                ctaButton.setTextColor(color.toInt())
            }
            buttonStyle.backgroundColor?.let { bgColor ->
                ctaButton.backgroundTintList = ColorStateList.valueOf(bgColor.toInt())
            }
            // Only the left and right margins are replaced, using the same dp-to-pixel truncation
            // as the container.
            buttonStyle.horizontalMargin?.let { horizontalMarginDp ->
                val param = ctaButton.layoutParams as ConstraintLayout.LayoutParams
                param.setMargins(
                (horizontalMarginDp.value * resources.displayMetrics.density).toInt(),
                param.topMargin,
                (horizontalMarginDp.value * resources.displayMetrics.density).toInt(),
                param.bottomMargin)
                ctaButton.layoutParams = param
            }
            // A hidden button is still registered as the call-to-action view and still gets its
            // text below.
            if (buttonStyle.hide) {
                ctaButton.visibility = View.GONE
            }
        }
        ctaButton.text = ad.callToAction
    }

    val ctaInteractableContainer = adViewContainer.findViewById<View>(R.id.native_ad_cta_container)
    if (ctaInteractableContainer != null) {
        // This runs after the button is registered, so in a layout that has both, the container
        // replaces the button as the call-to-action view.
        adViewContainer.callToActionView = ctaInteractableContainer
        val ctaText = adViewContainer.findViewById<TextView>(R.id.native_ad_cta_button_text)
        ctaText?.text = ad.callToAction
    }

    // Set the NativeAd to display
    adViewContainer.setNativeAd(ad)

    // Clear any existing views and add the ad view
    outerFrameLayout.removeAllViews()
    // Added without params, the ad view gets FrameLayout defaults and fills the wrapper.
    outerFrameLayout.addView(adView)
    return outerFrameLayout
}
