package com.solveren.successkit.main

// Content keys and content types used by LazyListScope.items

class ContentItemsContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    /**
     * Same index lookup as the key, but the type may be null.
     */
    override fun invoke(index: Int) = contentType(items[index])
}
