/*
 * Names the analytics events as string constants, grouped by what they track: dynamic modules with
 * their items and images, ads, content, and the page lifecycle. Every value starts with "c_".
 * Because each is a const, its value is inlined into the code that uses it.
 */
package com.lanvora.headlines.v2.core.analytics

@Suppress("MemberVisibilityCanBePrivate")
object Events {
    const val EVENT_DYNAMIC_MODULE_VIEW = "c_dynamic_module_view"
    const val EVENT_DYNAMIC_MODULE_CLICK = "c_dynamic_module_click"
    const val EVENT_DYNAMIC_ITEM_VIEW = "c_dynamic_item_view"
    const val EVENT_DYNAMIC_ITEM_CLICK = "c_dynamic_item_click"
    const val EVENT_DYNAMIC_ITEM_REQUEST = "c_dynamic_item_request"
    /**
     * Load outcomes are one word in the values, "loadfinish" and "loadfail", even though the
     * constant names split them.
     */
    const val EVENT_DYNAMIC_ITEM_LOAD_FINISH = "c_dynamic_item_loadfinish"
    const val EVENT_DYNAMIC_ITEM_LOAD_FAIL = "c_dynamic_item_loadfail"
    const val EVENT_DYNAMIC_IMAGE_REQUEST = "c_dynamic_image_request"
    const val EVENT_DYNAMIC_IMAGE_LOAD_FINISH = "c_dynamic_image_loadfinish"
    const val EVENT_DYNAMIC_IMAGE_LOAD_FAIL = "c_dynamic_image_loadfail"
    const val EVENT_AD_REQUEST = "c_ad_request"
    const val EVENT_AD_LOAD_FINISH = "c_ad_loadfinish"
    const val EVENT_AD_LOAD_FAIL = "c_ad_loadfail"
    const val EVENT_AD_VIEW = "c_ad_view"
    const val EVENT_AD_CLICK = "c_ad_click"
    const val EVENT_AD_OPPORTUNITY = "c_ad_opportunity"
    const val EVENT_CONTENT_REQUEST = "c_content_request"
    const val EVENT_CONTENT_IMPRESSION = "c_content_impression"
    const val EVENT_CONTENT_CLICK = "c_content_click"
    const val EVENT_CONTENT_LOAD_FAIL = "c_content_loadfail"
    const val EVENT_CONTENT_ITEM_READ_SUCCESS = "c_content_item_read_success"
    const val EVENT_CONTENT_ITEM_READ_FAIL = "c_content_item_read_fail"
    const val EVENT_PAGE_LOAD_FINISH = "c_page_loadfinish"
    /**
     * The value is "c_page_error", so this string does not follow its constant name the way the
     * others do.
     */
    const val EVENT_PAGE_LOAD_ERROR = "c_page_error"
    const val EVENT_PAGE_LOADING = "c_page_loading"
    const val EVENT_PAGE_BACK = "c_page_back"
    const val EVENT_PAGE_CLOSE = "c_page_close"
}
