/*
 * Wraps a per-item content-type lambda so it can be called with a list index instead of an item.
 */
package com.solveren.foodlogging.mealpicker

internal class UnfinishedMealsItemContentType(
    private val contentType: (item: Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
