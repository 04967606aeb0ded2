/*
 * Maps an index to the result of the given key function for items[index].
 */
package com.solveren.foodlogging.refactor

class SavedMealsItemsKeyAt(
  private val key: (Any?) -> Any,
  private val items: List<Any?>,
) : (Int) -> Any {
  override fun invoke(index: Int): Any = key(items[index])
}
