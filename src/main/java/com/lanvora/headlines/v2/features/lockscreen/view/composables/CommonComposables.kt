/*
 * Builds the shared Compose pieces of the lock screen: the bottom action buttons, shortcut
 * buttons, native ad parts, tooltips and the in-app update dialog. A configured action model goes
 * through BottomLeftImage or BottomRightImage to one of the named image composables, and each of
 * those ends in LockscreenActionButton, which draws the icon with the given ButtonStyle. Both
 * tooltip views place a tinted pointer drawable beside ToolTipContent. ToolTipInteraction is a
 * separate full-size layer that only reports presses. Many elements get a test tag from the
 * constants at the end through requireTag, so UI tests depend on those strings staying the same.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.core.graphics.drawable.toBitmap
import coil.compose.rememberAsyncImagePainter
import coil.imageLoader
import com.lanvora.headlines.v2.core.ui.composables.emptySpace
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.DrawableImage
import com.lanvora.headlines.v2.core.ui.resources.FontSize
import com.lanvora.headlines.v2.core.ui.resources.addRoundBackground
import com.lanvora.headlines.v2.core.ui.resources.getGunmetal
import com.lanvora.headlines.v2.core.ui.resources.getNeutralNight
import com.lanvora.headlines.v2.core.ui.resources.iconButtonBackground
import com.lanvora.headlines.v2.core.ui.utils.nonScaledSp
import com.lanvora.headlines.v2.core.ui.utils.rememberSystemBarsController
import com.lanvora.headlines.v2.core.ui.utils.requireTag
import com.lanvora.headlines.v2.features.lockscreen.R
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.BottomLeftActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.BottomRightActionModel
import com.lanvora.headlines.v2.features.lockscreen.view.getImageRequest
import com.lanvora.headlines.v2.features.lockscreen.view.resources.adBadgeLetterSpacing
import com.lanvora.headlines.v2.features.lockscreen.view.resources.adBodyTextColor
import com.lanvora.headlines.v2.features.lockscreen.view.resources.adCreativeTextColor
import com.lanvora.headlines.v2.features.lockscreen.view.resources.contentCategoryRadius
import com.lanvora.headlines.v2.features.lockscreen.view.resources.NativeAdCtaButtonRadius
import com.lanvora.headlines.v2.features.lockscreen.view.resources.nativeAdSubtitleLineHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.nativeAdTitleLineHeight
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateModel
import java.util.Locale

/**
 * Wraps LockscreenActionButton with the unlock icon and UNLOCK_IMAGE_TEST_TAG. Unlike the camera,
 * browser and phone variants, it takes no click callback from the caller.
 */
@Composable
fun UnlockImage(
    modifier: Modifier = Modifier,
    buttonStyle: LockScreenBottomContentStyle.ButtonStyle
) = LockscreenActionButton(
    modifier = modifier,
    onClick = {},
    iconRes = R.drawable.lockscreen_ic_unlock,
    contentDescription = "unlock device",
    testTag = UNLOCK_IMAGE_TEST_TAG,
    style = buttonStyle,
)

/**
 * Camera variant: passes onCameraClick through unchanged and tags the node CAMERA_ICON_TEST_TAG so
 * UI tests can find it.
 */
@Composable
fun CameraImage(
    modifier: Modifier = Modifier,
    buttonStyle: LockScreenBottomContentStyle.ButtonStyle,
    onCameraClick: () -> Unit
) = LockscreenActionButton(
    modifier = modifier,
    onClick = onCameraClick,
    iconRes = R.drawable.lockscreen_ic_camera,
    contentDescription = "camera",
    testTag = CAMERA_ICON_TEST_TAG,
    style = buttonStyle,
)

/**
 * Browser variant, tagged INTERNET_ICON_TEST_TAG, while its content description stays "browser"
 * for accessibility.
 */
@Composable
fun BrowserImage(
    modifier: Modifier = Modifier,
    buttonStyle: LockScreenBottomContentStyle.ButtonStyle,
    onBrowserClick: () -> Unit
) = LockscreenActionButton(
    modifier = modifier,
    onClick = onBrowserClick,
    iconRes = R.drawable.lockscreen_ic_internet,
    contentDescription = "browser",
    testTag = INTERNET_ICON_TEST_TAG,
    style = buttonStyle,
)

/**
 * Phone variant, tagged PHONE_ICON_TEST_TAG; it is reached from the DIAL left action.
 */
@Composable
fun PhoneImage(
    modifier: Modifier = Modifier,
    buttonStyle: LockScreenBottomContentStyle.ButtonStyle,
    onPhoneClick: () -> Unit
) = LockscreenActionButton(
    modifier = modifier,
    onClick = onPhoneClick,
    iconRes = R.drawable.lockscreen_ic_phone,
    contentDescription = "phone",
    testTag = PHONE_ICON_TEST_TAG,
    style = buttonStyle,
)

/**
 * Maps the configured right-hand action to its button. Because the when is the function body, it
 * must cover every BottomRightActionModel value, so adding a value fails to compile until it is
 * handled here. UNLOCK never uses onClick, and NONE draws emptySpace instead of a button.
 */
@Composable
fun BottomRightImage(
    modifier: Modifier,
    bottomRightAction: BottomRightActionModel,
    buttonStyle: LockScreenBottomContentStyle.ButtonStyle,
    onClick: () -> Unit
) = when (bottomRightAction) {
    BottomRightActionModel.UNLOCK -> UnlockImage(buttonStyle = buttonStyle)
    BottomRightActionModel.CAMERA -> CameraImage(buttonStyle = buttonStyle, onCameraClick = onClick)
    BottomRightActionModel.BROWSER -> BrowserImage(buttonStyle = buttonStyle, onBrowserClick = onClick)
    BottomRightActionModel.NONE -> emptySpace()
}

/**
 * Left-hand counterpart. CAMERA and BROWSER reuse the same composables as the right side, so the
 * two sides differ only in DIAL here versus UNLOCK there.
 */
@Composable
fun BottomLeftImage(
    modifier: Modifier,
    bottomLeftAction: BottomLeftActionModel,
    buttonStyle: LockScreenBottomContentStyle.ButtonStyle,
    onClick: () -> Unit
) = when (bottomLeftAction) {
    BottomLeftActionModel.DIAL -> PhoneImage(buttonStyle = buttonStyle, onPhoneClick = onClick)
    BottomLeftActionModel.CAMERA -> CameraImage(buttonStyle = buttonStyle, onCameraClick = onClick)
    BottomLeftActionModel.BROWSER -> BrowserImage(buttonStyle = buttonStyle, onBrowserClick = onClick)
    BottomLeftActionModel.NONE -> emptySpace()
}

/**
 * The notifications tag goes on the outer modifier handed to RoundIcon, so it marks the box that
 * holds both the icon and the optional badge, not the icon alone.
 */
@Composable
fun NotificationsImageButton(
    modifier: Modifier,
    onNotificationsClick: () -> Unit,
    hasNotification: Boolean,
) {
    RoundIcon(
        modifier = modifier.requireTag(NOTIFICATIONS_SHORTCUT_TEST_TAG),
        iconRes = R.drawable.lockscreen_ic_notification,
        onClick = onNotificationsClick,
        hasNotification = hasNotification,
    )
}

@Composable
fun CustomizeContentImageButton(
    modifier: Modifier,
    onCustomizeContentClick: () -> Unit,
) {
    // Modifier order matters here: the background is drawn at full size, then the padding insets
    // the area. As a result, both clickable and the icon sit inside the customizeButtonPadding
    // inset.
    val imageModifier = modifier.iconButtonBackground().padding(
        AppTheme.dimens.customizeButtonPadding
    ).clickable {
        onCustomizeContentClick()
    }.requireTag(CUSTOMIZE_CONTENT_TEST_TAG)
    DrawableImage(
        R.drawable.lockscreen_ic_customize_content,
        "customise your topics",
        imageModifier,
    )
}

/**
 * Draws a square logo, since width and height both take size. clip comes before background, so the
 * neutral night fill gets the rounded corners too.
 */
@Composable
fun NativeAdLogo(
    modifier: Modifier,
    imageUrl: String,
    size: Dp = AppTheme.dimens.logoSize,
    corners: Dp = 15.dp,
) {
    val logoModifier = modifier
        .width(size)
        .height(size)
        .clip(RoundedCornerShape(corners))
        .background(color = getNeutralNight())
    // The painter loads imageUrl asynchronously through Coil. ContentScale.Inside only shrinks an
    // image larger than the square; a smaller logo keeps its own size and is centred on the
    // background.
    Image(
        painter = rememberAsyncImagePainter(imageUrl),
        contentDescription = "Native Ad logo",
        modifier = logoModifier,
        contentScale = ContentScale.Inside,
    )
}

/**
 * Composable function to display a badge with a given text and color.
 *
 * @param modifier Modifier for styling and layout purposes.
 * @param text The text to be displayed in the badge.
 * @param color The background color of the badge.
 */
@Composable
fun AdBadge(
    modifier: Modifier = Modifier,
    text: String,
    color: Color,
) {
    Box(
        modifier = modifier.background(
            color = color,
            shape = RoundedCornerShape(contentCategoryRadius),
        ),
        contentAlignment = Alignment.Center,
    ) {
        // Locale.ROOT keeps upper-casing independent of the device language; for example, "i"
        // stays "I" instead of becoming a dotted capital under a Turkish locale. Long text is cut
        // to one line with an ellipsis.
        Text(
            text = text.uppercase(Locale.ROOT),
            modifier = Modifier.padding(
                start = AppTheme.dimens.badgeHorizontalPadding,
                top = AppTheme.dimens.textVerticalPadding,
                end = AppTheme.dimens.badgeHorizontalPadding,
                bottom = AppTheme.dimens.textVerticalPadding,
            ),
            color = adCreativeTextColor,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.badgeText.copy(
                fontSize = FontSize.adBadge,
                fontWeight = FontWeight.Medium,
                letterSpacing = adBadgeLetterSpacing,
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * Shows nothing until the image has loaded. It then stacks a blurred, cropped copy that fills the
 * box under a sharp copy scaled with Fit, so any bars that Fit leaves show the blurred picture
 * instead of empty space.
 */
@Composable
fun NativeAdImageWithBlur(
    imageUrl: String,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val imageRequest = getImageRequest(imageUrl)
    // This state is not keyed on imageUrl. After a URL change, the previous bitmap stays on screen
    // until the new load finishes, and a result with no drawable sets it back to null, which hides
    // the whole box.
    val bitmapState = remember { mutableStateOf<ImageBitmap?>(null) }
    // The imageUrl key restarts this load whenever the URL changes, so the request built from the
    // current imageUrl is the one that runs.
    LaunchedEffect(imageUrl) {
        // execute suspends until Coil finishes the request. The effect is cancelled if this
        // composable leaves composition before then, so no state is written after that.
        val result = context.imageLoader.execute(imageRequest)
        bitmapState.value = result.drawable?.toBitmap()?.asImageBitmap()
    }
    bitmapState.value?.let { imageBitmap ->
        Box(
            modifier = modifier,
        ) {
            Image(
                modifier = Modifier.fillMaxSize().blur(10.dp),
                bitmap = imageBitmap,
                contentDescription = "Native Ad image",
                contentScale = ContentScale.Crop,
            )
            Image(
                modifier = Modifier.fillMaxSize(),
                bitmap = imageBitmap,
                contentDescription = "Native Ad image",
                contentScale = ContentScale.Fit,
            )
        }
    }
}

/**
 * Shared bubble for both tooltip views: a filled background in borderColor with white text. The
 * caller picks the shape so the corner next to the pointer can be squared.
 */
@Composable
fun ToolTipContent(
    title: String,
    message: String,
    borderColor: Color,
    shape: RoundedCornerShape,
    onClick: () -> Unit,
) {
    val tooltipModifier = Modifier
        .background(
            color = borderColor,
            shape = shape,
        )
        .padding(horizontal = 12.dp, vertical = 8.dp)
        .clickable { onClick() }
        .requireTag(TOOL_TIP_TEST_TAG)
    Text(
        text = buildAnnotatedString {
            // A blank title is dropped together with its newline; otherwise the newline always
            // follows the title. So title "Tip" with a blank message gives "Tip\n", which ends in
            // an empty line.
            if (title.isNotBlank()) {
                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(title)
                    append("\n")
                }
            }
            if (message.isNotBlank()) {
                withStyle(style = SpanStyle(fontWeight = FontWeight.Medium)) {
                    append(message)
                }
            }
        },
        modifier = tooltipModifier,
        style = AppTheme.typography.tooltipText.copy(
            color = Color.White,
            fontWeight = FontWeight.Normal,
        ),
    )
}

/**
 * Transparent full-size layer, raised with zIndex 10 above its siblings in the same parent. A
 * press reports false through onPress as soon as the pointer goes down, and a completed click
 * reports true. indication = null keeps the layer from drawing a ripple.
 */
@Composable
fun ToolTipInteraction(doAction: (Boolean) -> Unit) {
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = Modifier
            .zIndex(10f)
            .fillMaxSize()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { doAction(true) },
            )
            .pointerInput(Unit) {
                detectTapGestures(
                    onPress = { doAction(false) },
                )
            },
    )
}

/**
 * The pointer sits above the bubble, aligned to the end. The bubble's top-end corner is 0dp so it
 * meets the pointer, and the 1dp downward offset overlaps the two so no seam shows. Width follows
 * the content up to tooltipWidth.
 */
@Composable
fun CustomizeTopicsToolTipView(
    modifier: Modifier = Modifier,
    tooltipWidth: Dp,
    title: String,
    message: String,
    color: Color,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .wrapContentSize()
            .widthIn(max = tooltipWidth),
        horizontalAlignment = Alignment.End,
    ) {
        DrawableImage(
            R.drawable.lockscreen_tooltip_pointer,
            null,
            Modifier.offset(x = 0.dp, y = 1.dp),
            alignment = Alignment.TopEnd,
            colorFilter = ColorFilter.tint(color),
        )
        ToolTipContent(
            title = title,
            message = message,
            borderColor = color,
            shape = RoundedCornerShape(topStart = 8.dp, topEnd = 0.dp, bottomEnd = 8.dp, bottomStart = 8.dp),
            onClick = onClick,
        )
    }
}

/**
 * Full-width filled button with a one-line, ellipsized title. Padding comes before clickable, so
 * the buttonPadding strip shows the colour, and clicks are handled on the area inside it.
 */
@Composable
fun NativeAdCtaButton(
    modifier: Modifier = Modifier,
    textColor: Color = Color.White,
    buttonColor: Color = getGunmetal(),
    ctaTitle: String,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = buttonColor,
                shape = RoundedCornerShape(NativeAdCtaButtonRadius),
            )
            .padding(AppTheme.dimens.buttonPadding)
            .clickable {
                onClick()
            },
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = ctaTitle,
            color = textColor,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.buttonText.copy(
                fontSize = FontSize.adCta.nonScaledSp,
            ),
        )
    }
}

/**
 * Draws a full-screen backdrop in backgroundColor with a white card centred in a box half the
 * screen's width and height. InAppUpdateDialogCardContent's result is invoked with the card's
 * column scope, so it lays out inside the card.
 */
@Composable
fun InAppUpdateDialog(
    modifier: Modifier = Modifier,
    inAppUpdateModel: InAppUpdateModel,
    backgroundColor: Color = Color.Transparent,
    doAction: (LockScreenAction) -> Unit,
) {
    val systemBarsController = rememberSystemBarsController()
    // SideEffect runs after every successful recomposition, so the system bars are hidden again
    // each time this dialog recomposes, not only when it first appears.
    SideEffect {
        systemBarsController.hideSystemBars()
    }
    Box(
        modifier = modifier
            .fillMaxSize()
            .clickable(enabled = false) { }
            .background(
                backgroundColor,
            ),
    ) {
        Box(
            modifier = Modifier.fillMaxSize(0.5f).align(Alignment.Center),
            contentAlignment = Alignment.Center,
        ) {
            Card(
                modifier = Modifier.fillMaxWidth().padding(AppTheme.dimens.dialogPadding),
                shape = RoundedCornerShape(25.dp),
                colors = CardDefaults.cardColors().copy(
                    containerColor = Color.White,
                ),
            ) {
                InAppUpdateDialogCardContent(
                    model = inAppUpdateModel,
                    doAction = doAction,
                )(this)
            }
        }
    }
}

/**
 * Mirror of the topics tooltip: the bubble comes first with all corners rounded, then the pointer
 * below it, 16dp in from the start. spacedBy(-4dp) pulls the pointer 4dp up into the bubble so the
 * two read as one shape.
 */
@Composable
fun InAppUpdateToolTipView(
    modifier: Modifier = Modifier,
    tooltipWidth: Dp,
    title: String,
    message: String,
    color: Color,
    onClick: () -> Unit,
) {
    val columnModifier = modifier
        .wrapContentSize()
        .widthIn(max = tooltipWidth)
        .requireTag(IN_APP_UPDATE_TOOLTIP_TEST_TAG)
    Column(
        modifier = columnModifier,
        verticalArrangement = Arrangement.spacedBy((-4).dp),
        horizontalAlignment = Alignment.Start,
    ) {
        ToolTipContent(
            title = title,
            message = message,
            borderColor = color,
            shape = RoundedCornerShape(8.dp),
            onClick = onClick,
        )
        DrawableImage(
            R.drawable.inappupdate_tooltip_ic_pointer,
            null,
            Modifier.padding(start = 16.dp),
            colorFilter = ColorFilter.tint(color),
        )
    }
}

/**
 * The caller sets the maximum line count, and longer text ends in an ellipsis. Both the font size
 * and the line height go through nonScaledSp.
 */
@Composable
fun NativeAdTitle(
    modifier: Modifier,
    text: String,
    lines: Int,
) = Text(
    text = text,
    modifier = modifier.padding(vertical = AppTheme.dimens.textVerticalPadding),
    color = adCreativeTextColor,
    textAlign = TextAlign.Start,
    overflow = TextOverflow.Ellipsis,
    maxLines = lines,
    style = AppTheme.typography.titleText.copy(
        fontSize = FontSize.adTitle.nonScaledSp,
        lineHeight = nativeAdTitleLineHeight.nonScaledSp,
    ),
)

/**
 * Defaults to the ad subtitle size and line height. Any override still goes through nonScaledSp,
 * so callers pass plain sp values rather than converted ones.
 */
@Composable
fun NativeAdSubtitle(
    modifier: Modifier,
    text: String,
    maxLines: Int,
    fontSize: TextUnit = FontSize.adSubtitle,
    lineHeight: TextUnit = nativeAdSubtitleLineHeight,
) {
    Text(
        text = text,
        modifier = modifier,
        color = adBodyTextColor,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        style = AppTheme.typography.bodyText.copy(
            fontSize = fontSize.nonScaledSp,
            fontWeight = FontWeight.Normal,
            lineHeight = lineHeight.nonScaledSp,
        ),
    )
}

/**
 * Shared look of the bottom lock screen buttons: one icon of style.backgroundSize on the style's
 * background, tagged with testTag.
 */
@Composable
fun LockscreenActionButton(
    modifier: Modifier,
    onClick: () -> Unit,
    iconRes: Int,
    contentDescription: String,
    testTag: String,
    style: LockScreenBottomContentStyle.ButtonStyle,
) {
    // The size comes first so the drawn background and the click area both cover the full
    // backgroundSize; padding added after clickable only shrinks the icon inside that area.
    val buttonModifier = modifier.size(style.backgroundSize)
        .addRoundBackground(
            shape = style.roundedCornerSize,
            width = style.backgroundSize,
            color = style.backgroundColor,
        ).clickable {
            onClick()
        }.padding(
            style.paddingsValue,
        ).requireTag(tag = testTag)
    DrawableImage(iconRes, contentDescription, buttonModifier)
}

/**
 * Notification icon with an optional red dot. Only the icon is clickable. The dot's box is aligned
 * to the top end with 36dp of start padding, which sets where the dot lands relative to the icon.
 */
@Composable
fun RoundIcon(
    modifier: Modifier,
    iconRes: Int,
    onClick: () -> Unit,
    hasNotification: Boolean,
) = Box(
    modifier = modifier,
) {
    // Icon Image
    DrawableImage(
        iconRes,
        "open notifications",
        Modifier.iconButtonBackground()
            .clickable { onClick() }
            .padding(AppTheme.dimens.iconPadding),
    )

    // Notification Badge
    if (hasNotification) {
        // This box is composed only when hasNotification is true, so NOTIFICATION_BADGE_TEST_TAG
        // exists in the tree only in that case.
        Box(
            modifier = Modifier
                .padding(
                    start = 36.dp,
                    top = 0.dp,
                ).align(Alignment.TopEnd),
            contentAlignment = Alignment.TopStart,
        ) {
            DrawableImage(
                R.drawable.ic_badge_red_dot,
                "open notifications",
                Modifier.requireTag(NOTIFICATION_BADGE_TEST_TAG),
            )
        }
    }
}

/**
 * Test tags are the fixed strings UI tests use to find nodes; changing one breaks any test that
 * looks it up by that value.
 */
const val GET_STARTED_BTN_TEST_TAG = "GetStartedBtnTestTag"
const val REMIND_LATER_TEST_TAG = "RemindLaterTestTag"
const val MAYBE_LATER_BTN_TEST_TAG = "MaybeLaterBtnTestTag"
const val UPDATE_NOW_TEST_TAG = "UpdateNowTestTag"
const val IN_APP_UPDATE_TOOLTIP_TEST_TAG = "InAppUpdateTooltipTestTag"
const val IN_APP_UPDATE_DIALOG_TITLE_TEST_TAG = "InAppUpdateDialogTitleTestTag"
const val IN_APP_UPDATE_DIALOG_DESCRIPTION_TEST_TAG = "InAppUpdateDialogDescriptionTestTag"
const val TITLE_COLUMN_TEST_TAG = "TitleColumnTestTag"
const val NOTIFICATIONS_SHORTCUT_TEST_TAG = "NotificationsShortcutTestTag"
const val CUSTOMIZE_CONTENT_TEST_TAG = "CustomizeContentTestTag"
const val BANNER_TEST_TAG = "BannerTestTag"
const val BANNER_IMAGE_TEST_TAG = "BannerImageTestTag"
const val MPU_TEST_TAG = "MPUTestTag"
const val MPU_IMAGE_TEST_TAG = "MPUImageTestTag"
const val ADAPTIVE_BANNER_TEST_TAG = "AdaptiveBannerTestTag"
const val CAMERA_ICON_TEST_TAG = "CameraIconTestTag"
const val INTERNET_ICON_TEST_TAG = "InternetIconTestTag"
const val PHONE_ICON_TEST_TAG = "PhoneIconTestTag"
const val UNLOCK_IMAGE_TEST_TAG = "UnlockImageTestTag"
const val NOTIFICATION_BADGE_TEST_TAG = "NotificationBadgeTestTag"
const val TOOL_TIP_TEST_TAG = "ToolTipTestTag"
