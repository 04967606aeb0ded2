/*
 * Adapts an (index, item) key function into an index-only lookup over items.
 */
package com.solveren.foodlogging.review

class MealItemKey<T>(
    private val key: (index: Int, item: T) -> Any,
    private val items: List<T>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
