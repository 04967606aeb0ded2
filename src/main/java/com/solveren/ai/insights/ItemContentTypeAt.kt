/*
 * Maps a list index to the content type of the item at that index.
 */
package com.solveren.ai.insights

class ItemContentTypeAt(
  private val contentType: (Any?) -> Any?,
  private val items: List<Any?>
) : (Int) -> Any? {
  override fun invoke(index: Int): Any? {
    // An index outside items throws IndexOutOfBoundsException.
    return contentType(items[index])
  }
}
