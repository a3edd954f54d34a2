/*
 * Maps an integer action id to one small operation and runs it on the value it is invoked with.
 * Ids 0 to 8 treat that value as a SQLite connection and either clear or update a cache table, or
 * read rows into entities. The remaining ids treat it as an Orbit SimpleContext, a side effect or
 * a plain value, and return a modified state copy, a Boolean or Unit. An instance is built for one
 * id and passed to a runner such as Room's performSuspending, as TopicsDao_Impl does with id 6.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.room.util.getColumnIndex
import androidx.sqlite.SQLiteConnection
import com.lanvora.headlines.v2.core.ui.error.ErrorType
import com.lanvora.headlines.v2.data.cache.room.entities.ActionButtonEntity
import com.lanvora.headlines.v2.data.cache.room.entities.personalize.PersonalizeScreenConfigurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.TopicEntity
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.CustomizeAction
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingViewState
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.ScrollToCarouselItem
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/** Runs the action selected by [actionId] on the given input and returns its result. */
class DaoActionFunction(
    val actionId: Int,
) : (Any?) -> Any? {

    /**
     * Each branch casts the input to the type it expects, so a mismatched or null input throws
     * instead of returning; negative ids and every id from 24 upward fall through to the else
     * branch.
     */
    override fun invoke(input: Any?): Any? {
        return when (actionId) {
            // Wipes content_items table
            0 -> {
                // use closes the statement after the single step even if stepping throws; the
                // step's Boolean is discarded and Unit is returned.
                val _stmt = (input as SQLiteConnection).prepare("DELETE FROM content_items")
                _stmt.use { it.step() }
                Unit
            }
            // Wipes screen_set table
            1 -> {
                val _stmt = (input as SQLiteConnection).prepare("DELETE from screen_set")
                _stmt.use { it.step() }
                Unit
            }
            // Wipes screen table
            2 -> {
                val _stmt = (input as SQLiteConnection).prepare("DELETE from screen")
                _stmt.use { it.step() }
                Unit
            }
            // resets is_content_fetched = 0 for unseen screens
            3 -> {
                // Only rows with is_seen = 0 are touched, so seen screens keep their fetched flag.
                val _stmt = (input as SQLiteConnection).prepare("UPDATE screen SET is_content_fetched = 0 WHERE is_seen = 0")
                _stmt.use { it.step() }
                Unit
            }
            // Wipes onboarding_campaign table
            4 -> {
                val _stmt = (input as SQLiteConnection).prepare("DELETE FROM onboarding_campaign")
                _stmt.use { it.step() }
                Unit
            }
            // Reads the first personalize_screen_configuration row, or null when there is none
            5 -> {
                // Column positions are looked up by name once, before stepping, so the read does
                // not depend on the table's column order.
                val _stmt = (input as SQLiteConnection).prepare("SELECT * from personalize_screen_configuration")
                _stmt.use { stmt ->
                    val _columnIndexOfId = getColumnIndex(stmt, "id")
                    val _columnIndexOfTitle = getColumnIndex(stmt, "title")
                    val _columnIndexOfDescription = getColumnIndex(stmt, "description")
                    val _columnIndexOfMinimumTopicsSelected = getColumnIndex(stmt, "minimumTopicsSelected")
                    val _columnIndexOfActionButtonLabel = getColumnIndex(stmt, "action_button_label")
                    val _columnIndexOfActionButtonUrl = getColumnIndex(stmt, "action_button_url")

                    if (stmt.step()) {
                        val id = stmt.getLong(_columnIndexOfId).toInt()
                        val title = stmt.getText(_columnIndexOfTitle)
                        val description = stmt.getText(_columnIndexOfDescription)
                        val minimumTopicsSelected = stmt.getLong(_columnIndexOfMinimumTopicsSelected).toInt()
                        val actionButtonLabel = stmt.getText(_columnIndexOfActionButtonLabel)
                        val actionButtonUrl = stmt.getText(_columnIndexOfActionButtonUrl)
                        // The action button label and URL from the same row are combined into one
                        // ActionButtonEntity.
                        PersonalizeScreenConfigurationEntity(
                            id = id,
                            title = title,
                            description = description,
                            actionButton = ActionButtonEntity(actionButtonLabel, actionButtonUrl),
                            minimumTopicsSelected = minimumTopicsSelected,
                        )
                    } else {
                        null
                    }
                }
            }
            // Reads all rows of the topics table
            6 -> {
                val _stmt = (input as SQLiteConnection).prepare("SELECT * from topics")
                _stmt.use { stmt ->
                    val _columnIndexOfId = getColumnIndex(stmt, "id")
                    val _columnIndexOfName = getColumnIndex(stmt, "name")
                    val _columnIndexOfIcon = getColumnIndex(stmt, "icon")
                    val _columnIndexOfIsSelected = getColumnIndex(stmt, "is_selected")

                    // An empty table yields an empty list, never null.
                    val _result = arrayListOf<TopicEntity>()
                    while (stmt.step()) {
                        val id = stmt.getText(_columnIndexOfId)
                        val name = stmt.getText(_columnIndexOfName)
                        val icon = stmt.getText(_columnIndexOfIcon)
                        // is_selected is stored as an integer: any nonzero value reads as true,
                        // matching the 1 or 0 that TopicsDao_Impl writes.
                        val isSelected = stmt.getLong(_columnIndexOfIsSelected).toInt() != 0
                        _result.add(TopicEntity(id, name, icon, isSelected))
                    }
                    _result
                }
            }
            // Wipes discovery_feed_modular_items table
            7 -> {
                val _stmt = (input as SQLiteConnection).prepare("DELETE FROM discovery_feed_modular_items")
                _stmt.use { it.step() }
                Unit
            }
            // Wipes lockscreen_modular_items table
            8 -> {
                val _stmt = (input as SQLiteConnection).prepare("DELETE FROM lockscreen_modular_items")
                _stmt.use { it.step() }
                Unit
            }
            // Ignores the given CustomizeAction
            9 -> {
                // The cast only checks the type; on success the action is discarded and Unit is
                // returned.
                input as CustomizeAction
                Unit
            }
            // Ids 10 to 21 each return a copy of the landing state with one or two fields
            // overwritten; some ids give identical copies, for example 14 and 15, and 12, 18 and
            // 19.
            10 -> {
                landingState(input).copy(isCustomSystemColorSupported = true)
            }
            11 -> {
                landingState(input).copy(errorType = ErrorType.NO_INTERNET_CONNECTION)
            }
            12 -> {
                landingState(input).copy(isDeviceTablet = false, isCustomSystemColorSupported = true)
            }
            // exoPlayer = null
            13 -> {
                landingState(input).copy(exoPlayer = null)
            }
            14 -> {
                landingState(input).copy(isCustomSystemColorSupported = false)
            }
            15 -> {
                landingState(input).copy(isCustomSystemColorSupported = false)
            }
            // errorType = NOTHING
            16 -> {
                landingState(input).copy(errorType = ErrorType.NOTHING)
            }
            17 -> {
                landingState(input).copy(errorType = ErrorType.NO_INTERNET_CONNECTION)
            }
            18 -> {
                landingState(input).copy(isCustomSystemColorSupported = true, isDeviceTablet = false)
            }
            19 -> {
                landingState(input).copy(isCustomSystemColorSupported = true, isDeviceTablet = false)
            }
            // errorType = NOTHING
            20 -> {
                landingState(input).copy(errorType = ErrorType.NOTHING)
            }
            // errorType = NO_INTERNET_CONNECTION
            21 -> {
                landingState(input).copy(errorType = ErrorType.NO_INTERNET_CONNECTION)
            }
            // True for OpenNotifications and ScrollToCarouselItem side effects
            22 -> {
                // Returns a Boolean rather than a state; any other side effect type gives false.
                val effects = input as LockScreenSideEffects
                effects is LockScreenSideEffects.OpenNotifications || effects is ScrollToCarouselItem
            }
            // Ignores the given string
            23 -> {
                input as String
                Unit
            }
            // showLockscreenChipsAnimation = false (24 and above; 25-29 reduced fields that no state has)
            else -> {
                // Reads the carousel lock screen state from the context, so an id in this range
                // applied to a context holding another state type throws on the cast.
                wallpaperState(input).copy(showLockscreenChipsAnimation = false)
            }
        }
    }

    /**
     * The input must be a SimpleContext whose current state is a LandingViewState; the state is
     * only read, and the branch returns the copy for the caller to apply.
     */
    private fun landingState(input: Any?): LandingViewState = (input as SimpleContext<*>).state as LandingViewState

    /**
     * Same contract as landingState, for CarouselLockScreenViewState.
     */
    private fun wallpaperState(input: Any?): CarouselLockScreenViewState =
        (input as SimpleContext<*>).state as CarouselLockScreenViewState
}
