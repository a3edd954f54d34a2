/*
 * Draws the lock screen's unlock control for the configured unlock type and provides gesture
 * modifiers that start an unlock. UnlockView branches on the type. Swipe-up shows a label,
 * optionally underlined, inside a column that hands drags to UnlockViewDragHandler. Slider
 * delegates to SliderUnlock, long-press shows a fixed-width label, and none leaves empty space.
 * setUnlockGesture is separate: it sums vertical drag distance in caller-owned state and compares
 * it with an eighth of the screen height. The caller's callbacks decide what unlocking and opening
 * the camera actually do.
 */
package com.lanvora.headlines.v2.features.lockscreen.view

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.core.ui.composables.emptySpace
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.FontSize
import com.lanvora.headlines.v2.core.ui.utils.nonScaledSp
import com.lanvora.headlines.v2.core.ui.utils.requireTag
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockMechanismModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.view.composables.LockScreenBottomContentStyle
import com.lanvora.headlines.v2.features.lockscreen.view.resources.sliderColor
import com.lanvora.headlines.v2.features.lockscreen.view.resources.textColor

@Composable
fun UnlockView(
    modifier: Modifier,
    unlockMechanism: UnlockMechanismModel,
    onCameraClick: () -> Unit,
    onUnlock: (UnlockType) -> Unit,
    labelStyle: LockScreenBottomContentStyle.LabelStyle,
) {
    // Each branch draws something different, and only swipe-up and slider attach input handling
    // here.
    when (unlockMechanism.unlockType) {
        UnlockType.SwipeUp -> {
            // Remembered without keys, so this lambda keeps the onUnlock and unlock type from the
            // first composition even if later recompositions pass different ones.
            val onUnlockAction = remember { { onUnlock(unlockMechanism.unlockType) } }
            // The target starts at 0.7, and UnlockViewDragHandler sets it to 1 when a drag ends,
            // so the label fades up once a drag finishes.
            val animationTargetValue = remember {
                mutableFloatStateOf(0.7f)
            }
            val alpha by animateFloatAsState(
                targetValue = animationTargetValue.floatValue,
                label = "Faded anim",
            )
            // The key Unit keeps one handler instance across recompositions instead of restarting
            // it. The handler gets the alpha target state so it can change it.
            Column(
                modifier = modifier.pointerInput(Unit, UnlockViewDragHandler(onUnlockAction, animationTargetValue)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = unlockMechanism.unlockLabel,
                    modifier = Modifier
                        .alpha(
                            if (labelStyle.isUnderlined) {
                                alpha
                            } else {
                                labelStyle.unlockFeedbackAlpha
                            },
                        )
                        .requireTag(LOCKSCREEN_MECHANISM_TEXT_TEST_TAG),
                    color = textColor(),
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.bodyStyle.copy(
                        fontSize = labelStyle.fontSize.nonScaledSp,
                    ),
                )
                if (labelStyle.isUnderlined) {
                    // A white bar 110dp wide and 2dp tall, drawn below the label, is the
                    // underline.
                    Box(
                        modifier = Modifier
                            .padding(top = AppTheme.dimens.spacingTop)
                            .width(110.dp)
                            .height(2.dp)
                            .background(Color.White),
                    )
                }
            }
        }

        // The slider ignores labelStyle and the unlock label and shows only a track.
        UnlockType.Slider -> SliderUnlock(
            modifier = modifier,
            onCameraClick = onCameraClick,
            onUnlock = onUnlock,
            thumbColor = sliderColor(),
        )

        // This branch attaches no pointer handler, so the label is for display only.
        UnlockType.LongPress -> Text(
            text = unlockMechanism.unlockLabel,
            modifier = Modifier
                .width(labelStyle.fontWidth)
                .requireTag(LOCKSCREEN_MECHANISM_TEXT_TEST_TAG),
            color = textColor(),
            style = AppTheme.typography.bodyStyle.copy(
                fontSize = FontSize.label,
            ),
        )

        UnlockType.None -> emptySpace()
    }
}

@Composable
fun SliderUnlock(
    modifier: Modifier,
    onCameraClick: () -> Unit,
    onUnlock: (UnlockType) -> Unit,
    thumbColor: Color,
) {
    // 0.5 is the rest point, and it is not remembered across leaving the composition.
    val sliderPosition = remember { mutableFloatStateOf(0.5f) }
    // With the default 0..1 range, the part from 0 up to the thumb is transparent, so only the
    // remaining track shows in thumbColor.
    Slider(
        value = sliderPosition.floatValue,
        onValueChange = { sliderPosition.floatValue = it },
        modifier = modifier,
        onValueChangeFinished = {
            // The slider starts centred: left opens the camera, right unlocks
            when {
                // Example: releasing at 0.3 opens the camera and at 0.8 unlocks. Releasing exactly
                // at 0.5 does neither, and every release snaps the thumb back to the centre.
                sliderPosition.floatValue < 0.5f -> onCameraClick()
                sliderPosition.floatValue > 0.5f -> onUnlock(UnlockType.Slider)
            }
            sliderPosition.floatValue = 0.5f
        },
        colors = SliderDefaults.colors(
            thumbColor = Color.White,
            activeTrackColor = Color.Transparent,
            activeTickColor = Color.Transparent,
            inactiveTrackColor = thumbColor,
            inactiveTickColor = Color.Transparent,
            disabledThumbColor = Color.White,
        ),
    )
}

/**
 * Shared by the swipe-up and long-press label texts.
 */
const val LOCKSCREEN_MECHANISM_TEXT_TEST_TAG = "LockScreenMechanismTextTestTag"
/**
 * Constant, distinct keys let each detector survive recomposition and keep the two gestures from
 * sharing one input block.
 */
private const val UNLOCK_SWIPE_KEY = "swipe_key"
private const val UNLOCK_PRESS_KEY = "press_key"
/**
 * The divisor for the swipe threshold: an upward drag must cover more than screenHeight / 8.
 */
private const val SCREEN_DRAG_PORTION = 8

fun Modifier.setUnlockGesture(
    unlockType: UnlockType,
    dragDeltaState: MutableFloatState,
    screenHeight: Float,
    unlockAction: () -> Unit,
): Modifier = when (unlockType) {
    UnlockType.SwipeUp ->
        pointerInput(UNLOCK_SWIPE_KEY) {
            // Compose's y axis grows downward, so upward drags add negative deltas. With
            // screenHeight 1600, the summed delta must fall below -200 for an unlock. Resetting to
            // 0 on start, end and cancel makes each gesture measure from zero.
            detectVerticalDragGestures(
                onDragStart = { dragDeltaState.floatValue = 0f },
                onDragEnd = {
                    val isFullyDrag =
                        dragDeltaState.floatValue < -screenHeight / SCREEN_DRAG_PORTION
                    if (isFullyDrag) {
                        unlockAction()
                    }
                    dragDeltaState.floatValue = 0f
                },
                onDragCancel = { dragDeltaState.floatValue = 0f },
                onVerticalDrag = { _, deltaY ->
                    dragDeltaState.floatValue += deltaY
                },
            )
        }

    // Ordinary taps are ignored, and each recognised long press calls unlockAction once.
    UnlockType.LongPress ->
        pointerInput(UNLOCK_PRESS_KEY) {
            detectTapGestures(
                onLongPress = { unlockAction() },
            )
        }

    else ->
        {
            // Slider and None get the modifier back unchanged, with no gesture added.
            this
        }
}
