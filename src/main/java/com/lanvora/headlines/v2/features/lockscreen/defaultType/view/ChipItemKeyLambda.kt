package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

// Key provider for the chips list: resolves the key of the item at the given index.
class ChipItemKeyLambda : (Int) -> Any? {
    /**
     * Both key and items must be assigned before the first invoke, or it throws.
     */
    lateinit var key: (index: Int, item: Any) -> Any
    lateinit var items: List<Any>

    override fun invoke(index: Int): Any = key.invoke(index, items[index])
}
