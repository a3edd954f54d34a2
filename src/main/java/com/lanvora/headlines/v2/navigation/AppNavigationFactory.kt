package com.lanvora.headlines.v2.navigation

import androidx.navigation.NavHostController
import com.lanvora.headlines.v2.domain.model.repository.lockscreen.LockscreenVariantProviderRepository

/**
 * Factory for creating [AppNavigator] instances.
 */
internal interface AppNavigationFactory {
    /**
     * Creates an [AppNavigator] instance.
     *
     * @param navController The [NavHostController] used for navigation.
     * @param transitionsManager The [TransitionsManager] used for managing transitions.
     * @param lockscreenVariantProviderRepository The repository providing lockscreen variants.
     * @return A new instance of [AppNavigator].
     */
    fun createNavigator(
        navController: NavHostController,
        transitionsManager: TransitionsManager,
        lockscreenVariantProviderRepository: LockscreenVariantProviderRepository,
    ): AppNavigator
}
