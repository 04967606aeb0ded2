package com.solveren.foodlogging.refactor

internal class ItemContentType(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    /**
     * Resolves the content type of items[index]; index must be within bounds.
     */
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
