package com.lanvora.headlines.v2.features.landing.viewmodel

/** What the landing screens ask their view model to do. */
abstract class LandingAction

/** The lockscreen button; shouldStayOnThisPage is the lockscreen's enabled state when it was shown. */
data class HeadlinesButtonClick(val shouldStayOnThisPage: Boolean) : LandingAction()

object RetryClick : LandingAction()

/** The custom landing screen left the composition and released its player. */
object ExoPlayerReleased : LandingAction()

/** Where the landing screens navigate to. */
sealed interface AppLandingSideEffects

object MoveToLockscreen : AppLandingSideEffects

object MoveToCustomizeContent : AppLandingSideEffects

object MoveToSettings : AppLandingSideEffects

enum class ProgressUiState { Loading, Done }
