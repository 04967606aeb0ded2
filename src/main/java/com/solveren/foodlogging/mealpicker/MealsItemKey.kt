/*
 * Adapts a per-item key lambda so the lazy list can request keys by index.
 */
package com.solveren.foodlogging.mealpicker

internal class MealsItemKey(
    private val key: (item: Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
