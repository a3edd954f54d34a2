/*
 * Chooses which lockscreen screen to show from the layout variant in the activity view state, and
 * draws a full-screen wallpaper backdrop. RenderLockscreen passes the same navigator and device
 * unlocker to every variant. Child dialogs report their visibility by writing into MutableState
 * flags that the caller owns. The onboarding status is read from a caller-held state that
 * OnboardingDialogView updates. RenderWallpaper loads the system wallpaper once per composition
 * and shows plain black until a bitmap is ready or when none can be loaded.
 */
package com.lanvora.headlines.v2.views

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.navigation.NavHostController
import com.lanvora.headlines.v2.activities.MainActivityViewState
import com.lanvora.headlines.v2.core.utils.ImageUtil
import com.lanvora.headlines.v2.core.utils.WallpaperUtil
import com.lanvora.headlines.v2.domain.model.models.lockscreen.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.LockScreenCarouselView
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.LockScreenView
import com.lanvora.headlines.v2.features.lockscreen.discovery.view.LockscreenDiscoveryView
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.features.onboarding.model.OnboardingStatus
import com.lanvora.headlines.v2.features.plusonescreen.view.DiscoveryHomeView
import com.lanvora.headlines.v2.navigation.AppNavigator

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun RenderLockscreen(
    viewState: State<MainActivityViewState>,
    appNavigator: AppNavigator,
    deviceUnlocker: DeviceUnlocker,
    navController: NavHostController,
    isInstructionsDialogVisible: MutableState<Boolean>,
    onboardingStatus: MutableState<OnboardingStatus>,
    isInAppUpdateDialogVisible: MutableState<Boolean>,
) {
    // The value is true for any status other than COMPLETED, so IN_PROGRESS counts as visible.
    // derivedStateOf only recomputes when onboardingStatus.value changes, and remember keeps that
    // derived state across recompositions.
    val isOnboardingDialogVisible = remember {
        derivedStateOf { onboardingStatus.value != OnboardingStatus.COMPLETED }
    }

    // A null variant returns early, so nothing is drawn. Variants not listed below fall into the
    // else branch and also draw nothing. The variant is bound to a name so the carousel branch can
    // pass it on.
    when (val layoutVariant = viewState.value.lockscreenVariant ?: return) {
        LayoutVariantModel.DEFAULT -> LockScreenView(
            lockScreenNavigation = appNavigator,
            deviceUnlocker = deviceUnlocker,
            onInstructionsDialogVisibilityChanged = { isInstructionsDialogVisible.value = it },
            isOnboardingDialogVisible = isOnboardingDialogVisible,
        )

        // CarouselScreenWrapper supplies one pagerState to both pages. The lockscreen page and the
        // home page therefore page in step. appNavigator fills every navigation role.
        LayoutVariantModel.DISCOVERY_MODULE_BOTTOM -> {
            CarouselScreenWrapper(
                lockscreenView = { pagerState ->
                    LockscreenDiscoveryView(
                        lockScreenNavigation = appNavigator,
                        discoveryLockscreenNavigation = appNavigator,
                        pagerState = pagerState,
                        deviceUnlocker = deviceUnlocker,
                        isOnboardingDialogVisible = isOnboardingDialogVisible,
                    )
                },
                plusOneView = { pagerState ->
                    DiscoveryHomeView(
                        pagerState = pagerState,
                        plusOneScreenNavigation = appNavigator,
                        navController = navController,
                    )
                },
            )
        }

        // One view serves both variants and receives layoutVariant to tell them apart. It is the
        // only branch that reports in-app update dialog visibility.
        LayoutVariantModel.MPU_BOTTOM, LayoutVariantModel.DOUBLE_CARD_BOTTOM -> LockScreenCarouselView(
            lockScreenNavigation = appNavigator,
            deviceUnlocker = deviceUnlocker,
            layoutVariant = layoutVariant,
            onInstructionsDialogVisibilityChanged = { isInstructionsDialogVisible.value = it },
            onInAppUpdateDialogVisibilityChanged = { isInAppUpdateDialogVisible.value = it },
            isOnboardingDialogVisible = isOnboardingDialogVisible,
        )

        else -> Unit
    }
}

@Composable
internal fun RenderWallpaper(
    imageUtil: ImageUtil,
    wallpaperUtil: WallpaperUtil,
) {
    // The value stays null until loading finishes, and only the black background shows until then.
    val wallpaperBitmap = remember { mutableStateOf<ImageBitmap?>(null) }

    // The Unit key runs the load only once while this composable stays in composition. A wallpaper
    // change after that is not picked up.
    LaunchedEffect(Unit) {
        // A null drawable skips the conversion and leaves the value null, so the screen stays
        // black.
        wallpaperBitmap.value = wallpaperUtil.getWallpaperDrawable().let { drawable ->
            drawable?.let { imageUtil.drawableToBitmap(it) }?.asImageBitmap()
        }
    }
    
    Box(modifier = Modifier
        .fillMaxSize()
        .background(color = Color.Black)) {
        
        // Crop scales the image to fill the box while keeping its aspect ratio, and trims whatever
        // overflows.
        wallpaperBitmap.value?.let { bitmap ->
            Image(
                bitmap = bitmap,
                contentDescription = "wallpaper",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        }
    }
}
