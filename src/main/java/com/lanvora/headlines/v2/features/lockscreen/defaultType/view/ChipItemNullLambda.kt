package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

// Content type provider for the chips list; every item has a null content type.
class ChipItemNullLambda(
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * Always yields null for valid indexes. An out-of-range index throws.
     */
    override fun invoke(index: Int): Any? = items[index]?.run { null }
}
