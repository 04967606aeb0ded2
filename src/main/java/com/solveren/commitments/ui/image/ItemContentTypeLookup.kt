package com.solveren.commitments.ui.image

// Maps a lazy list index to the content type of the item at that index.
internal class ItemContentTypeLookup<T>(
  private val contentType: (T) -> Any?,
  private val items: List<T>,
) : (Int) -> Any? {
  /**
   * The index must be within items, or the lookup throws.
   */
  override fun invoke(index: Int) : Any? = contentType(items[index])
}
