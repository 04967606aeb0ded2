package com.solveren.successkit.main

// Content keys and content types used by LazyListScope.items

class SectionItemsKey(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : Function1<Int, Any> {
    /**
     * Looks up the item at this index; an out-of-range index throws.
     */
    override fun invoke(index: Int) = key(items[index])
}
