/*
 * Every public method ends in the private track. track puts the lowercased screen name first, adds
 * the given pairs, drops each pair whose value is null and logs one AnalyticsEvent. Several
 * methods share an event name and differ only in their parameters: card and item views both log
 * c_modular_item_view, and card and item clicks both log c_modular_item_click. trackClick and
 * trackItemImpression only forward to other methods.
 */
package com.lanvora.headlines.v2.tracking.analytics.modular

import com.lanvora.sharedlibs.analytics.core.AnalyticsEvent
import com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy

/**
 * Views and clicks on the modular screens (the discovery lock screen, the plus-one feed and the
 * category page): screens, their cards (groups), the items inside them and the screen controls.
 * Each event names its screen; the other parameters are left out when they are null.
 */
class ModularTracker(private val firebaseAnalyticsStrategy: AnalyticsStrategy) {

    /**
     * Lowercased by track into the screen parameter, e.g. CATEGORY_PAGE becomes category_page.
     */
    enum class Screen { HOME, PLUS1, CATEGORY_PAGE }

    /**
     * Sent lowercased as card_type.
     */
    enum class CardType { HERO, GENERAL }

    /**
     * Sent lowercased as click_type, e.g. SCROLL_TO_TOP becomes scroll_to_top.
     */
    enum class ModularScreenClickType { BURGER, RETRY, SWIPE, CROSS_ICON, BACK, PHONE_BACK, CLOSE, BUTTON, SCROLL_TO_TOP }

    /**
     * A null category name leaves category_name out, so only the screen is sent.
     */
    fun trackScreenView(modularScreen: Screen, categoryNameAttribute: String?) =
        track(EVENT_SCREEN_VIEW, modularScreen, PARAM_CATEGORY_NAME to categoryNameAttribute)

    /**
     * Example: (PLUS1, BACK, null) logs c_modular_screen_click with screen=plus1 and
     * click_type=back; category_name is dropped.
     */
    fun trackScreenClick(modularScreen: Screen, clickType: ModularScreenClickType, categoryNameAttribute: String?) =
        track(EVENT_SCREEN_CLICK, modularScreen, PARAM_CLICK_TYPE to clickType.name.lowercase(), PARAM_CATEGORY_NAME to categoryNameAttribute)

    /**
     * Same event and parameters as trackScreenClick, which it forwards to unchanged.
     */
    fun trackClick(currentScreen: Screen, originAction: ModularScreenClickType, categoryNameAttribute: String?) =
        trackScreenClick(currentScreen, originAction, categoryNameAttribute)

    /**
     * position and item_count are non-null ints, so they are always sent; card_name is sent only
     * when given.
     */
    fun trackGroupView(screen: Screen, position: Int, cardName: String?, itemCount: Int) =
        track(EVENT_CARD_VIEW, screen, PARAM_POSITION to position, PARAM_CARD_NAME to cardName, PARAM_ITEM_COUNT to itemCount)

    /**
     * Logs the same card-view event as trackGroupView, with layoutType sent under item_count and
     * the category name in place of card_name.
     */
    fun trackModuleImpression(screen: Screen, position: Int, categoryName: String?, layoutType: Int) =
        track(EVENT_CARD_VIEW, screen, PARAM_POSITION to position, PARAM_CATEGORY_NAME to categoryName, PARAM_ITEM_COUNT to layoutType)

    /**
     * A card view logged under the item-view event: shelfName goes to card_name, providerAttribute
     * to title, shelfContentTypeAttribute to source and creativeId to content_id.
     */
    fun trackCardView(
        modularScreen: Screen,
        positionAttribute: Int,
        shelfName: String?,
        categoryNameAttribute: String?,
        cardTypeAttribute: CardType,
        providerAttribute: String,
        shelfContentTypeAttribute: String?,
        creativeId: String?,
    ) = track(
        EVENT_ITEM_VIEW, modularScreen, PARAM_POSITION to positionAttribute, PARAM_CARD_NAME to shelfName,
        PARAM_CATEGORY_NAME to categoryNameAttribute, PARAM_CARD_TYPE to cardTypeAttribute.name.lowercase(),
        PARAM_TITLE to providerAttribute, PARAM_SOURCE to shelfContentTypeAttribute, PARAM_CONTENT_ID to creativeId,
    )

    /**
     * Unlike trackCardView, this sends card_position and no card_name.
     */
    fun trackItemView(
        screen: Screen,
        position: Int,
        cardPosition: Int,
        cardCategory: String?,
        cardType: CardType,
        articleTitle: String,
        source: String?,
        partnerId: String?,
    ) = track(
        EVENT_ITEM_VIEW, screen, PARAM_POSITION to position, PARAM_CARD_POSITION to cardPosition,
        PARAM_CATEGORY_NAME to cardCategory, PARAM_CARD_TYPE to cardType.name.lowercase(), PARAM_TITLE to articleTitle,
        PARAM_SOURCE to source, PARAM_CONTENT_ID to partnerId,
    )

    /**
     * Swaps the two positions on the way: itemPosition becomes position and position becomes
     * card_position. subCategory is sent as source.
     */
    fun trackItemImpression(
        screen: Screen,
        position: Int,
        itemPosition: Int,
        categoryName: String?,
        cardType: CardType,
        contentTitle: String,
        subCategory: String?,
        contentId: String?,
    ) = trackItemView(screen, itemPosition, position, categoryName, cardType, contentTitle, subCategory, contentId)

    /**
     * Same event as trackItemClick, but with card_name and no card_position.
     */
    fun trackCardClick(
        modularScreen: Screen,
        shelfName: String?,
        categoryNameAttribute: String?,
        cardTypeAttribute: CardType,
        providerAttribute: String,
        positionAttribute: Int,
    ) = track(
        EVENT_ITEM_CLICK, modularScreen, PARAM_POSITION to positionAttribute, PARAM_CARD_NAME to shelfName,
        PARAM_CATEGORY_NAME to categoryNameAttribute, PARAM_CARD_TYPE to cardTypeAttribute.name.lowercase(),
        PARAM_TITLE to providerAttribute,
    )

    /**
     * position is nullable here, so a click without an item position logs only card_position.
     */
    fun trackItemClick(screen: Screen, cardPosition: Int, cardCategory: String?, cardType: CardType, articleTitle: String, position: Int?) =
        track(
            EVENT_ITEM_CLICK, screen, PARAM_POSITION to position, PARAM_CARD_POSITION to cardPosition,
            PARAM_CATEGORY_NAME to cardCategory, PARAM_CARD_TYPE to cardType.name.lowercase(), PARAM_TITLE to articleTitle,
        )

    fun trackMoreButtonClick(screen: Screen, clickedItem: String, cardName: String?, position: Int) =
        track(EVENT_MORE_CLICK, screen, PARAM_CLICKED_ITEM to clickedItem, PARAM_CARD_NAME to cardName, PARAM_POSITION to position)

    private fun track(name: String, screen: Screen, vararg params: Pair<String, Any?>) {
        // Map plus list keeps insertion order and adds the pairs after screen. No caller passes a
        // screen key, so screen is never overwritten.
        val values = mapOf(PARAM_SCREEN to screen.name.lowercase()) + params.filter { it.second != null }
        firebaseAnalyticsStrategy.logEvent(AnalyticsEvent(name, values))
    }

    /**
     * Event and parameter names as they are logged; renaming one changes the name the events are
     * recorded under.
     */
    companion object {
        private const val EVENT_SCREEN_VIEW = "c_modular_screen_view"
        private const val EVENT_SCREEN_CLICK = "c_modular_screen_click"
        private const val EVENT_CARD_VIEW = "c_modular_card_view"
        private const val EVENT_ITEM_VIEW = "c_modular_item_view"
        private const val EVENT_ITEM_CLICK = "c_modular_item_click"
        private const val EVENT_MORE_CLICK = "c_modular_more_click"
        private const val PARAM_SCREEN = "screen"
        private const val PARAM_CLICK_TYPE = "click_type"
        private const val PARAM_CATEGORY_NAME = "category_name"
        private const val PARAM_CARD_NAME = "card_name"
        private const val PARAM_CARD_TYPE = "card_type"
        private const val PARAM_CARD_POSITION = "card_position"
        private const val PARAM_POSITION = "position"
        private const val PARAM_ITEM_COUNT = "item_count"
        private const val PARAM_TITLE = "title"
        private const val PARAM_SOURCE = "source"
        private const val PARAM_CONTENT_ID = "content_id"
        private const val PARAM_CLICKED_ITEM = "clicked_item"
    }
}
