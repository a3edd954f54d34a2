/*
 * Builds a Figtree font family from bundled font resources, sets it on every step of a Material
 * Typography scale, and wraps that scale in AppTextStyles. AppTheme passes the wrapper's material
 * field to MaterialTheme, while screens read its named properties, which are plain aliases or
 * weight-adjusted copies of scale steps fixed when the single AppTypography instance is created.
 * Only some steps set letterSpacing or lineHeight; the rest leave them unspecified.
 */
package com.lanvora.headlines.v2.core.ui.resources

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.lanvora.headlines.v2.core.ui.R as CoreUiResources

/**
 * Compose picks the entry closest to the requested weight and style. figtree_regular takes Font's
 * default Normal weight and upright style, and each of the seven weights has one upright and one
 * italic file, fourteen entries in all.
 */
val FigTreeFontFamily = FontFamily(
    Font(CoreUiResources.font.figtree_regular),
    Font(CoreUiResources.font.figtree_medium, FontWeight.Medium),
    Font(CoreUiResources.font.figtree_bold, FontWeight.Bold),
    Font(CoreUiResources.font.figtree_semi_bold, FontWeight.SemiBold),
    Font(CoreUiResources.font.figtree_extra_bold, FontWeight.ExtraBold),
    Font(CoreUiResources.font.figtree_black, FontWeight.Black),
    Font(CoreUiResources.font.figtree_light, FontWeight.Light),
    Font(
        CoreUiResources.font.figtree_italic, FontWeight.Normal, style = FontStyle.Italic
    ),
    Font(
        CoreUiResources.font.figtree_black_italic,
        FontWeight.Black,
        style = FontStyle.Italic
    ),
    Font(
        CoreUiResources.font.figtree_light_italic,
        FontWeight.Light,
        style = FontStyle.Italic
    ),

    Font(
        CoreUiResources.font.figtree_bold_italic,
        FontWeight.Bold,
        style = FontStyle.Italic
    ),

    Font(
        CoreUiResources.font.figtree_medium_italic,
        FontWeight.Medium,
        style = FontStyle.Italic
    ),
    Font(
        CoreUiResources.font.figtree_semi_bold_italic,
        FontWeight.SemiBold,
        style = FontStyle.Italic
    ),
    Font(
        CoreUiResources.font.figtree_extra_bold_italic,
        FontWeight.ExtraBold,
        style = FontStyle.Italic
    ),
)

// Set of Material typography styles to start with
val AppTypography = AppTextStyles(Typography(
    displayLarge = TextStyle(
        fontSize = 40.sp, fontWeight = FontWeight.Bold, fontFamily = FigTreeFontFamily,
        letterSpacing = 0.sp

    ), displayMedium = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = FigTreeFontFamily,
        letterSpacing = 0.sp,
        lineHeight = 28.sp
    ), displaySmall = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = FigTreeFontFamily,
        letterSpacing = 0.sp
    ), headlineLarge = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = FigTreeFontFamily,
        letterSpacing = 0.sp,
        lineHeight = 20.sp,
    ), headlineMedium = TextStyle(
        fontSize = 28.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FigTreeFontFamily,
        lineHeight = 36.sp
    ), headlineSmall = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FigTreeFontFamily,
        lineHeight = 32.sp
    ), titleLarge = TextStyle(
        fontSize = 22.sp, fontWeight = FontWeight.Normal, fontFamily = FigTreeFontFamily
    ), titleMedium = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = FigTreeFontFamily,
        letterSpacing = 0.sp,
        lineHeight = 18.sp
    ), titleSmall = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = FigTreeFontFamily,
        lineHeight = 20.sp
    ), bodyLarge = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = FigTreeFontFamily,
        letterSpacing = 0.sp,
        lineHeight = 20.sp
    ), bodyMedium = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = FigTreeFontFamily,
        letterSpacing = 0.sp,
        lineHeight = 20.sp
    ), bodySmall = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FigTreeFontFamily,
        letterSpacing = 0.sp,
        lineHeight = 14.sp
    ), labelLarge = TextStyle(
        fontSize = 14.sp, fontWeight = FontWeight.Bold, fontFamily = FigTreeFontFamily
    ), labelMedium = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = FigTreeFontFamily,
        lineHeight = 14.sp
    ), labelSmall = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FigTreeFontFamily,
        letterSpacing = 0.2.em,
        lineHeight = 16.sp
    )
))

/**
 * Material's type scale (passed to MaterialTheme as [material]) plus the app's named styles, each
 * taken from the scale step of its size and weight.
 */
class AppTextStyles(val material: Typography) {
    // These read the scale's steps once at construction. The aliases below must stay after the
    // lines they read, because properties initialize top to bottom.
    val displayLarge = material.displayLarge
    val displayMedium = material.displayMedium
    val displaySmall = material.displaySmall
    val headlineLarge = material.headlineLarge
    val headlineMedium = material.headlineMedium
    val headlineSmall = material.headlineSmall
    val titleLarge = material.titleLarge
    val titleMedium = material.titleMedium
    val titleSmall = material.titleSmall
    val bodyLarge = material.bodyLarge
    val bodyMedium = material.bodyMedium
    val bodySmall = material.bodySmall
    val labelLarge = material.labelLarge
    val labelMedium = material.labelMedium
    val labelSmall = material.labelSmall

    // Each alias is the same TextStyle instance as its step, so all eight displaySmall names
    // resolve to 20sp SemiBold with zero letter spacing and change together when that step
    // changes.
    val appTitleStyle = displaySmall
    // headline is the 24sp Medium step with a 28sp line height, larger than heading, which is
    // displaySmall.
    val headline = displayMedium
    val heading = displaySmall
    val title = displaySmall
    val titleStyle = displaySmall
    val titleText = displaySmall
    val headerTitle = displaySmall
    val headerStyle = displaySmall
    val dialogTitle = displaySmall
    // headlineLarge is 16sp SemiBold with a 20sp line height, smaller than headlineMedium's 28sp,
    // so these six names get the 16sp style.
    val screenTitleSmall = headlineLarge
    val sectionTitle = headlineLarge
    val articleTitle = headlineLarge
    val itemTitle = headlineLarge
    val mpuTitle = headlineLarge
    val largeTextStyle = headlineLarge
    val aiChatBarTitleTextStyle = titleMedium
    val subtitle = titleMedium
    val tooltipTitle = titleSmall
    // body, bodyStyle and bodyText are the 16sp Medium step with a 20sp line height.
    val body = bodyLarge
    val bodyStyle = bodyLarge
    val bodyText = bodyLarge
    val bodyStrong = bodyMedium
    // copy keeps bodyMedium's 14sp size, 20sp line height and zero letter spacing but lowers the
    // weight from SemiBold to Medium, giving one new instance that the five names below share.
    val mediumTextStyle = bodyMedium.copy(fontWeight = FontWeight.Medium)
    val dialogBody = mediumTextStyle
    val dialogDescription = mediumTextStyle
    val descriptionStyle = mediumTextStyle
    val itemSubtitle = mediumTextStyle
    val tooltipText = mediumTextStyle
    // dialogLinks and remindMeLaterStyle keep the SemiBold step, so they render heavier than
    // dialogBody at the same size.
    val dialogLinks = bodyMedium
    // labelLarge is 14sp Bold and sets no line height or letter spacing; all five button names
    // share it.
    val button = labelLarge
    val buttonStyle = labelLarge
    val buttonLabel = labelLarge
    val buttonText = labelLarge
    val primaryButton = labelLarge
    // Same 14sp size as the other button styles, with the weight lowered from Bold to SemiBold.
    val secondaryButton = labelLarge.copy(fontWeight = FontWeight.SemiBold)
    val caption = bodySmall
    val captionStrong = bodySmall.copy(fontWeight = FontWeight.SemiBold)
    val smallTextStyle = bodySmall
    val footnoteStyle = bodySmall
    val remindMeLaterStyle = bodyMedium
    val publisherStyle = labelMedium
    val articlePublisher = labelMedium
    val label = labelMedium
    val categoryLabel = labelMedium
    // labelSmall's letter spacing is in em, so it scales with font size: 0.2em at 10sp gives 2sp,
    // and a copy with a larger fontSize spaces its letters wider.
    val badgeText = labelSmall
}
