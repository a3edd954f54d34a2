/*
 * Defines the app's fixed colour constants, a banner gradient and Material 3 light colour schemes,
 * and exposes them to the module through internal getter functions and a few public properties.
 * Colours are ARGB literals, so the top byte is the alpha. Only the sky-blue scheme is wrapped in
 * an AppColors instance. That instance is built once when the file loads and is handed out by
 * getGenericLightColors. AppColors copies its role colours from the scheme and adds fixed palette
 * colours next to them.
 */
package com.lanvora.headlines.v2.core.ui.resources

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode

/**
 * Same ARGB value as TransparentBlack_x47, but a separate constant, so editing one leaves the
 * other unchanged.
 */
private val TransparentGray = Color(0x78000000)

/**
 * The suffix is the alpha in percent: 0x26 is 38 of 255, about 15 %. Likewise 0x66 is 102 (40 %),
 * 0x99 is 153 (60 %) and 0xde is 222 (87 %).
 */
private val TransparentBlack_x15 = Color(0x26000000)
private val TransparentBlack_x40 = Color(0x66000000)
private val TransparentBlack_x47 = Color(0x78000000)
private val TransparentBlack_x60 = Color(0x99000000)
private val TransparentBlack_x64 = Color(0xa3000000)
private val TransparentBlack_x67 = Color(0xab000000)
private val TransparentBlack_x87 = Color(0xde000000)

/**
 * White at alpha 0xde, the same 87 % opacity as TransparentBlack_x87.
 */
private val TransparentWhite_x87 = Color(0xdeffffff)

private val Gray = Color(0xffd3d3d3)

private val Gunmetal = Color(0xff666666)

private val MaterialBlack = Color(0xff121212)

private val Concrete = Color(0xffb1b1b1)

private val NeutralsClay = Color(0xffe0e0e0)
private val NeutralNight = Color(0xff202020)
private val NeutralCharcoal = Color(0xff2b2b2b)

/**
 * Colour stops as (position, colour) pairs. 0x121212 is an Int literal with a zero alpha byte, so
 * the stops at 0.33 and 0.8 are fully transparent. Only the two ends carry 40 % black, which fades
 * out over the first third and back in over the last fifth.
 */
private val LockscreenBackgroundOverlay = arrayOf(
    0f to Color(0x66000000),
    0.33f to Color(0x121212),
    0.8f to Color(0x121212),
    1f to Color(0x66000000),
)
private val DividerGray = Color(0xffe2e2e2)
/**
 * 0xb3 is 179 of 255, about 70 % black; the shimmer background below, at 0x55, is about 33 %.
 */
private val ShimmerAnimationColor = Color(0xb3000000)
private val ShimmerBackgroundColor = Color(0x55000000)
private val KebabMenuBackgroundColor = Color(0xff494949)
private val FootnoteTextColor = Color(0xff767676)
private val LockscreenChipBackground = Color(0x80171717)
private val IconBackgroundColor = Color(0x99222222)
private val OnboardingDialogTitleColor = Color(0xff121212)
private val OnboardingDialogDescriptionColor = Color(0xff494949)
private val RadioButtonTextColor = Color(0xff2b2b2b)
private val DisableScreenFeedbackTextColor = Color(0xff121212)
private val DialogDescriptionColor = Color(0xff445e76)
private val DialogImageBackgroundColor = Color(0xfff5f5f5)
/**
 * Same value as DialogImageBackgroundColor and pageBackgroundColor, yet each is an independent
 * constant.
 */
private val Seagull = Color(0xfff5f5f5)
/**
 * Through the OnBackgroundColor chain below, this is also the onBackground colour of every scheme
 * except purple. It has the same value as OnSurfaceColorSkyBlue.
 */
private val FlavourFonts100 = Color(0xff304253)
private val NeutralSlate = Color(0xff494949)

val OnSurfaceVariant = Color(0xff49454f)
val ConcretePolarBlue = Color(0xff8a9bab)
/**
 * An alpha of 0x33 is 51 of 255, which makes this a 20 % white highlight.
 */
val ShimmerHighlightColor = Color(0x33ffffff)
val ScrollToTopBackground = Color(0xff121212)
/** Light page background of the plus-one category page (its header text is black). */
val pageBackgroundColor = Color(0xfff5f5f5)
/**
 * Same red as PrimaryRedColor, kept as its own constant.
 */
val ErrorAccent = Color(0xffe6282b)
val IconGray = Color(0xff767676)
val DisabledButtonColor = Color(0xffb1b1b1)

/**
 * A percentage, not a 0–1 alpha: passed to withAlphaPercent it becomes 10 / 100 = 0.1.
 */
const val MODULAR_CONTENT_BORDER_ALPHA = 10f

/**
 * Black fading from 0xd8 (about 85 %) through 0xa5 (about 65 %) to 0x3f (about 25 %).
 */
private val CustomBannerGradient = arrayOf(
    0f to Color(0xd8000000),
    0.5f to Color(0xa5000000),
    1f to Color(0x3f000000),
)
/**
 * Both offsets have y = 0, so the gradient runs horizontally. Compose resolves the infinite end x
 * to the width of the drawn area, so the fade spans the full width at any size. Clamp repeats the
 * edge colours outside that range, and the spread operator passes the pair array as the colorStops
 * vararg.
 */
val CustomBannerBackground: Brush = Brush.linearGradient(
    colorStops = *CustomBannerGradient,
    start = Offset(0f, 0f),
    end = Offset(Float.POSITIVE_INFINITY, 0f),
    tileMode = TileMode.Clamp,
)

private val BackgroundColorRed = Color.White
private val PrimaryRedColor = Color(0xffe6282b)
private val PrimaryContainerColorRed = Color(0xffeb5355)
private val SurfaceColorRed = Color(0xfffce9ea)
private val OnPrimaryColorRed = Color(0xffffffff)
private val SecondaryColorRed = Color(0xffae8586)
private val OnSecondaryColorRed = Color(0xffffffff)
private val SecondaryContainerColorRed = Color(0xfff07e80)
private val OnSurfaceColorRed = Color(0xff5c4848)
/**
 * The onBackground colours form a chain: green copies red, orange copies green and sky blue copies
 * orange. All four therefore resolve to FlavourFonts100, and changing it recolours text on every
 * non-purple background.
 */
private val OnBackgroundColorRed = FlavourFonts100

private val BackgroundColorGreen = Color.White
private val PrimaryGreenColor = Color(0xff009688)
private val PrimaryContainerColorGreen = Color(0xff33aba0)
private val SurfaceColorGreen = Color(0xffe5f4f3)
private val OnPrimaryColorGreen = Color(0xffffffff)
private val SecondaryColorGreen = Color(0xff73aaa5)
private val OnSecondaryColorGreen = Color(0xffffffff)
private val SecondaryContainerColorGreen = Color(0xff66c0b8)
private val OnSurfaceColorGreen = Color(0xff37524f)
private val OnBackgroundColorGreen = OnBackgroundColorRed

private val BackgroundColorOrange = Color.White
private val PrimaryColorOrange = Color(0xfff8a133)
private val PrimaryContainerColorOrange = Color(0xfff9b45c)
private val SurfaceColorOrange = Color(0xfffef6eb)
private val OnPrimaryColorOrange = Color(0xffffffff)
private val SecondaryColorOrange = Color(0xffae9d87)
private val OnSecondaryColorOrange = Color(0xffffffff)
private val SecondaryContainerColorOrange = Color(0xfffbc785)
private val OnSurfaceColorOrange = Color(0xff76644e)
private val OnBackgroundColorOrange = OnBackgroundColorGreen

/**
 * Unlike the white backgrounds of the other sets, the purple set pairs a black background with a
 * white onBackground.
 */
private val BackgroundColorPurple = Color.Black
private val PrimaryColorPurple = Color(0xff451a6c)
private val PrimaryContainerColorPurple = Color(0xff6a4889)
private val SurfaceColorPurple = Color(0xffefdfff)
private val OnPrimaryColorPurple = Color(0xffffffff)
private val SecondaryColorPurple = Color(0xff907fa2)
private val OnSecondaryColorPurple = Color(0xffffffff)
private val SecondaryContainerColorPurple = Color(0xff8f76a7)
private val OnSurfaceColorPurple = Color(0xff5a4d65)
private val OnBackgroundColorPurple = Color(0xffffffff)

private val PrimaryColorSkyBlue = Color(0xff0083fc)
private val PrimaryContainerColorSkyBlue = Color(0xff339cfd)
private val BackgroundColorSkyBlue = Color.White
private val SurfaceColorSkyBlue = Color(0xffe5f3ff)
private val OnPrimaryColorSkyBlue = Color(0xffffffff)
private val SecondaryColorSkyBlue = Color(0xff7d97af)
private val OnSecondaryColorSkyBlue = Color(0xffffffff)
private val SecondaryContainerColorSkyBlue = Color(0xff66b5fd)
private val OnSurfaceColorSkyBlue = Color(0xff304253)
private val OnBackgroundColorSkyBlue = OnBackgroundColorOrange

/**
 * Scales a 0–100 value to Compose's 0–1 alpha and keeps the RGB channels; for example, 40f gives
 * alpha 0.4.
 */
fun withAlphaPercent(alpha: Float, color: Color): Color {
    return color.copy(alpha = alpha / 100f)
}

/**
 * Roles not passed here, such as tertiary and error, take the Material 3 light baseline values.
 * onBackground comes from the sky-blue constant, which resolves to the same colour as the red one.
 */
private val redLightColorScheme = lightColorScheme(
    primary = PrimaryRedColor,
    onPrimary = OnPrimaryColorRed,
    primaryContainer = PrimaryContainerColorRed,
    secondary = SecondaryColorRed,
    onSecondary = OnSecondaryColorRed,
    secondaryContainer = SecondaryContainerColorRed,
    background = BackgroundColorRed,
    onBackground = OnBackgroundColorSkyBlue,
    surface = SurfaceColorRed,
    onSurface = OnSurfaceColorRed,
)

private val purpleLightColorScheme = lightColorScheme(
    primary = PrimaryColorPurple,
    onPrimary = OnPrimaryColorPurple,
    primaryContainer = PrimaryContainerColorPurple,
    secondary = SecondaryColorPurple,
    onSecondary = OnSecondaryColorPurple,
    secondaryContainer = SecondaryContainerColorPurple,
    background = BackgroundColorPurple,
    onBackground = OnBackgroundColorPurple,
    surface = SurfaceColorPurple,
    onSurface = OnSurfaceColorPurple,
)

private val greenLightColorScheme = lightColorScheme(
    primary = PrimaryGreenColor,
    onPrimary = OnPrimaryColorGreen,
    primaryContainer = PrimaryContainerColorGreen,
    secondary = SecondaryColorGreen,
    onSecondary = OnSecondaryColorGreen,
    secondaryContainer = SecondaryContainerColorGreen,
    background = BackgroundColorGreen,
    onBackground = OnBackgroundColorSkyBlue,
    surface = SurfaceColorGreen,
    onSurface = OnSurfaceColorGreen,
)

private val genericLightColorScheme = lightColorScheme(
    primary = PrimaryColorSkyBlue,
    onPrimary = OnPrimaryColorSkyBlue,
    primaryContainer = PrimaryContainerColorSkyBlue,
    secondary = SecondaryColorSkyBlue,
    onSecondary = OnSecondaryColorSkyBlue,
    secondaryContainer = SecondaryContainerColorSkyBlue,
    background = BackgroundColorSkyBlue,
    onBackground = OnBackgroundColorSkyBlue,
    surface = SurfaceColorSkyBlue,
    onSurface = OnSurfaceColorSkyBlue,
)

/**
 * Internal getters let code elsewhere in the module read the private constants without making them
 * public.
 */
internal fun getTransparentGray(): Color = TransparentGray

internal fun getTransparentBlack_x15(): Color = TransparentBlack_x15

internal fun getTransparentBlack_x40(): Color = TransparentBlack_x40

internal fun getTransparentBlack_x47(): Color = TransparentBlack_x47

internal fun getTransparentBlack_x60(): Color = TransparentBlack_x60

/** The palette's 60 % black under the name the dialogs read. */
@get:JvmName("transparentBlack_x60")
val transparentBlack_x60: Color get() = TransparentBlack_x60

internal fun getTransparentBlack_x67(): Color = TransparentBlack_x67

internal fun getTransparentBlack_x87(): Color = TransparentBlack_x87

internal fun getTransparentWhite_x87(): Color = TransparentWhite_x87

internal fun getMaterialBlack(): Color = MaterialBlack

internal fun getGray(): Color = Gray

internal fun getGunmetal(): Color = Gunmetal

internal fun getConcrete(): Color = Concrete

internal fun getNeutralsClay(): Color = NeutralsClay

internal fun getNeutralNight(): Color = NeutralNight

internal fun getNeutralCharcoal(): Color = NeutralCharcoal

/**
 * Returns the same mutable array instance, so a caller writing into it changes the stops for every
 * later caller.
 */
internal fun getLockscreenBackgroundOverlay(): Array<Pair<Float, Color>> = LockscreenBackgroundOverlay

internal fun getDividerGray(): Color = DividerGray

internal fun getShimmerAnimationColor(): Color = ShimmerAnimationColor

internal fun getShimmerBackgroundColor(): Color = ShimmerBackgroundColor

/**
 * This public property has no get function of the same name, so it needs no JVM rename.
 */
val kebabMenuBackgroundColor: Color get() = KebabMenuBackgroundColor

internal fun getRadioButtonTextColor(): Color = RadioButtonTextColor

internal fun getFootnoteTextColor(): Color = FootnoteTextColor

internal fun getLockscreenChipBackground(): Color = LockscreenChipBackground

/**
 * The default JVM getter name, getLockscreenChipBackground, would clash with the internal function
 * of that name in this file, so the getter is renamed. transparentBlack_x60 above is renamed for
 * the same reason.
 */
@get:JvmName("lockscreenChipBackground")
val lockscreenChipBackground: Color get() = LockscreenChipBackground

internal fun getIconBackgroundColor(): Color = IconBackgroundColor

internal fun getOnboardingDialogTitleColor(): Color = OnboardingDialogTitleColor

internal fun getOnboardingDialogDescriptionColor(): Color = OnboardingDialogDescriptionColor

internal fun getDialogDescriptionColor(): Color = DialogDescriptionColor

internal fun getDialogImageBackgroundColor(): Color = DialogImageBackgroundColor

internal fun getNeutralSlate(): Color = NeutralSlate

internal fun getSeagull(): Color = Seagull

internal fun getPrimaryColorSkyBlue(): Color = PrimaryColorSkyBlue

internal fun getFlavourFonts100(): Color = FlavourFonts100

internal fun getGenericLightColorScheme(): ColorScheme = genericLightColorScheme

/**
 * The Material scheme (handed to MaterialTheme as [scheme]) plus the app's named colours that the
 * screens read from AppTheme.colors.
 */
class AppColors(val scheme: ColorScheme) {
    /**
     * Each role is read once from scheme at construction. selectedChipBackground, dialogAction,
     * buttonBackground and progressIndicator all alias primary, and dialogButtonText aliases
     * onPrimary.
     */
    val primary = scheme.primary
    val onPrimary = scheme.onPrimary
    val background = scheme.background
    val surface = scheme.surface
    val selectedChipBackground = scheme.primary
    val dialogAction = scheme.primary
    val buttonBackground = scheme.primary
    val progressIndicator = scheme.primary
    val dialogButtonText = scheme.onPrimary
    /**
     * The text colours and every field below are fixed palette values, the same whichever scheme
     * is passed in.
     */
    val text = MaterialBlack
    val textColor = MaterialBlack
    val onboardingDialogTitleColor = OnboardingDialogTitleColor
    val dialogDescriptionColor = DialogDescriptionColor
    val iconBackgroundColor = IconBackgroundColor
    val placeholder = Gray
    val placeholderBackground = NeutralsClay
    val shimmer = ShimmerAnimationColor
    val tooltipBackground = NeutralNight
    val tooltipBodyText = Color.White
}

/**
 * A single instance built when the file loads; every call to getGenericLightColors returns it.
 */
private val genericLightColors = AppColors(genericLightColorScheme)

internal fun getGenericLightColors(): AppColors = genericLightColors
