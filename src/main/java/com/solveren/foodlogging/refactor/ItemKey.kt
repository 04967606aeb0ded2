package com.solveren.foodlogging.refactor

internal class ItemKey(
    private val key: Function1<Any?, Any>,
    private val items: List<Any?>
) : Function1<Int, Any> {
    /**
     * Maps an index to the key of items[index]; index must be within bounds.
     */
    override fun invoke(index: Int): Any {
        return key.invoke(items[index])
    }
}
