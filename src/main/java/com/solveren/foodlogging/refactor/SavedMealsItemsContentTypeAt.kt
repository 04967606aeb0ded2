/*
 * Maps an index to contentType(items[index]). An out-of-range index throws.
 */
package com.solveren.foodlogging.refactor

class SavedMealsItemsContentTypeAt(
  private val contentType: (Any?) -> Any?,
  private val items: List<Any?>,
) : (Int) -> Any? {
  override fun invoke(index: Int): Any? = contentType(items[index])
}
