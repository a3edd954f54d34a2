package com.lanvora.headlines.v2.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

/**
 * Represents the transition effects for navigation.
 *
 * @property enter The transition when entering a destination.
 * @property exit The transition when exiting a destination forward.
 * @property popEnter The transition when entering a destination backward.
 * @property popExit The transition when exiting a destination backward.
 */
data class TransitionEffect(
    val enter: (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition,
    val exit: (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition,
    val popEnter: (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition,
    val popExit: (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition,
)
