package com.lanvora.headlines.v2.features.landing.model

import android.content.Context
import com.lanvora.headlines.v2.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Which landing screen the app's build shows: the setting `landing_page_variant` names one of
 * [LandingPageVariant]; an unknown name gives the default (generic) screen.
 */
class LandingPageVariantModel @Inject constructor(@ApplicationContext private val context: Context) {
    enum class LandingPageVariant { DEFAULT, CUSTOM_METRO_PLAY }

    fun getLandingPageVariant(): LandingPageVariant =
        LandingPageVariant.entries.firstOrNull { it.name == context.getString(R.string.landing_page_variant) }
            ?: LandingPageVariant.DEFAULT
}
