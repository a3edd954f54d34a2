/*
 * Checks how createNativeAdView styles the ads_ui card layout: the description's font size, its
 * text override, and the conversion of dp margins to pixels. Each call inflates a new view in one
 * Robolectric activity and reads single children by id. The margin tests run at xhdpi, where one
 * dp is two pixels, so each expected number is its dp value doubled.
 */
package com.lanvora.sharedlibs.ads.ui

import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.lanvora.sharedlibs.ads.ui.styles.AdBodyTextStyle
import com.lanvora.sharedlibs.ads.ui.styles.AdButtonStyle
import com.lanvora.sharedlibs.ads.ui.styles.AdContainerStyle
import com.lanvora.sharedlibs.ads.ui.styles.AdContentStyle
import com.lanvora.sharedlibs.ads_ui.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class NativeAdViewExtensionTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    // As the modular feed binds a card ad: the card layout with the default body style.
    private fun description(title: String, body: String, style: AdBodyTextStyle = AdBodyTextStyle()): TextView =
        activity.createNativeAdView(
            NativeAd(title, body, "Open", null), R.layout.google_native_ad_card,
            containerStyle = AdContainerStyle(backgroundColor = 0xFF2B2B2B.toInt()), bodyTextStyle = style,
        ).requireViewById(R.id.ad_description)

    /**
     * Converts dp with the activity's display metrics, so the font expectations follow the device
     * density rather than fixed pixel counts.
     */
    private fun dp(value: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, activity.resources.displayMetrics)

    @Test
    fun aLongTitleWithALongDescriptionGetsTheSmallerFontAndTheStyleTextReplacesTheBody() {
        // The title is 28 characters and the body runs well past sixty. Only the pair of a long
        // title and a long body gets 10dp; a short title or a short body keeps 12dp.
        val longTitle = "A headline of twenty or more"
        val longBody = "A description that runs well past sixty characters, so it needs the room."
        assertEquals(dp(10f), description(longTitle, longBody).textSize, 0.01f)
        assertEquals(dp(12f), description("Short title", longBody).textSize, 0.01f)
        assertEquals(dp(12f), description(longTitle, "Short body").textSize, 0.01f)
        // Text set in AdBodyTextStyle replaces the ad's body in the description view.
        assertEquals("Sponsored", description(longTitle, longBody, AdBodyTextStyle(text = "Sponsored")).text.toString())
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun theCardContainerMarginsAreDpConvertedToPixels() {
        // At xhdpi these become left 8 to 16, top 4 to 8, right 12 to 24 and bottom 6 to 12
        // pixels, read below in the order left, top, right, bottom.
        val style = AdContainerStyle(backgroundColor = null, marginLeft = 8.dp, marginRight = 12.dp, marginTop = 4.dp, marginBottom = 6.dp)
        val card = activity.createNativeAdView(NativeAd("Title", "Body", "Open", null), R.layout.google_native_ad_card, containerStyle = style)
            .requireViewById<View>(R.id.ad_card_container).layoutParams as FrameLayout.LayoutParams
        assertEquals(listOf(16, 8, 24, 12), listOf(card.leftMargin, card.topMargin, card.rightMargin, card.bottomMargin))
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun theContentAndButtonHorizontalMarginsAreDpConvertedToPixels() {
        // The content style's 10dp goes on both sides of the contents (20 px each), and the
        // button's 5dp on both of its sides (10 px each).
        val view = activity.createNativeAdView(NativeAd("Title", "Body", "Open", null), R.layout.google_native_ad_card,
            buttonStyle = AdButtonStyle(horizontalMargin = 5.dp), contentStyle = AdContentStyle(10.dp))
        val contents = view.requireViewById<View>(R.id.native_ad_contents).layoutParams as ConstraintLayout.LayoutParams
        val button = view.requireViewById<View>(R.id.native_ad_cta_button).layoutParams as ConstraintLayout.LayoutParams
        assertEquals(listOf(20, 20, 10, 10), listOf(contents.leftMargin, contents.rightMargin, button.leftMargin, button.rightMargin))
    }
}
