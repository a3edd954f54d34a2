/*
 * Injectable factory with no dependencies of its own that wraps the given controller, transitions
 * manager and lock-screen variant repository in an AppNavigator.
 */
package com.lanvora.headlines.v2.navigation

import androidx.navigation.NavHostController
import com.lanvora.headlines.v2.domain.model.repository.lockscreen.LockscreenVariantProviderRepository
import javax.inject.Inject

/** Builds MainActivity's navigator around the nav controller that its composition remembers. */
internal class AppNavigationFactoryImpl @Inject constructor() : AppNavigationFactory {
    /**
     * Returns a new AppNavigator on every call; nothing is cached here.
     */
    override fun createNavigator(
        navController: NavHostController,
        transitionsManager: TransitionsManager,
        lockscreenVariantProviderRepository: LockscreenVariantProviderRepository,
    ): AppNavigator = AppNavigator(navController, transitionsManager, lockscreenVariantProviderRepository)
}
