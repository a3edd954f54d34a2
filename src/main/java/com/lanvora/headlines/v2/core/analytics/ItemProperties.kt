/*
 * Holds the property keys attached to analytics events. Each is a const string naming one field,
 * such as position, card size, ad identifiers, errors, scroll depth, consent-free device
 * identifiers or onboarding state. Code using a key gets its string value, not the constant name,
 * and that value is inlined wherever the key is used.
 */
package com.lanvora.headlines.v2.core.analytics

/**
 * Silences the inspection that would ask for narrower visibility on these public members.
 */
@Suppress("MemberVisibilityCanBePrivate")
object ItemProperties {
    const val ID = "id"
    /**
     * ID and UUID share the key "id", so setting both on one event writes to the same property
     * name.
     */
    const val UUID = "id"
    const val STREAM_ID = "stream_id"
    const val X_POSITION = "x_position"
    const val Y_POSITION = "y_position"
    const val POSITION = "position"
    const val CARD_WIDTH = "card_width"
    const val CARD_HEIGHT = "card_height"
    const val DIRECTION = "direction"
    const val ITERATION = "iteration"
    const val LAYOUT_ID = "layout_id"
    const val CARDS_IN_MODULE = "cards_in_module"
    const val CATEGORY = "category"
    const val CATEGORY_ID = "category_id"
    const val TYPE = "type"
    const val CONTENT_TYPE = "content_type"
    const val PUBLISHER = "publisher"
    const val HOST = "host"
    const val LAYOUT_TYPE = "layout_type"
    const val AD_UNIT_ID = "ad_unit_id"
    const val CAMPAIGN_ID = "campaign_id"
    const val CREATIVE_ID = "creative_id"
    const val AD_PLACEMENT = "ad_placement"
    const val PLACEMENT_ID = "placement_id"
    const val CARD_TYPE = "card_type"
    const val CONTENT_POSITION = "content_position"
    const val APP_ERROR = "app_error"
    const val ERROR = "error"
    const val MESSAGE = "message"
    const val IS_FALLBACK = "is_fallback"
    const val SCROLL_DEPTH = "scroll_depth"
    const val SCROLL_DEPTH_MODULE = "scroll_depth_module"
    const val LENGTH = "length"
    const val IS_RETARGET = "is_retarget"
    const val CACHE = "cache"
    const val DURATION = "duration"
    const val USER_INPUT = "user_input"
    const val TOUCH_TYPE = "touch_type"
    const val PATH = "path"
    const val INDEX = "index"
    const val SCREEN_WIDTH = "screen_width"
    const val SCREEN_HEIGHT = "screen_height"
    const val PARENT_MODULE_INDEX = "parent_module_index"
    const val PARENT_MODULE_CATEGORY = "parent_module_category"
    const val SOURCE = "source"
    const val LOCKSCREEN_ENABLED = "lockscreen_enabled"
    const val BUTTON = "button"
    const val HEADER = "header"
    const val TITLE = "title"
    const val LIST = "list"
    const val TARGET = "target"
    const val DESTINATION = "destination"
    const val MEDIUM = "medium"
    const val SCREEN = "screen"
    const val BLOCKED_BY_PROXIMITY_SENSOR = "blocked_by_proximity_sensor"
    /**
     * The value leaves off the "_flag" suffix that the constant name carries.
     */
    const val BLOCKED_BY_LONG_PRESS_FLAG = "blocked_by_long_press"
    const val DEVICE_ID = "device_id"
    const val RUN_ID = "run_id"
    /**
     * The value spells the key out in full rather than using the abbreviation in the constant
     * name.
     */
    const val GAID = "google_advertising_id"
    const val STATUS = "status"
    const val ONBOARDING_OUTCOME = "onboarding_outcome"
    const val ONBOARDED_ON = "onboarded_on"
    const val OFFBOARDING_OUTCOME = "offboarding_outcome"
    const val OFFBOARDED_ON = "offboarded_on"
    /**
     * The value drops the "onboarding_" prefix, unlike its neighbours "onboarded_on" and
     * "offboarded_on".
     */
    const val ONBOARDING_RETARGETED_ON = "retargeted_on"
    const val METADATA = "metadata"
    const val ANALYTICS_METADATA = "analytics_metadata"
}
