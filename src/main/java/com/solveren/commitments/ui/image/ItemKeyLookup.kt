package com.solveren.commitments.ui.image

// Maps a lazy list index to the key of the item at that index.
internal class ItemKeyLookup<T>(private val key: (T) -> Any, private val items: List<T>) :
  (Int) -> Any {
  /**
   * The index must be within items, or the lookup throws.
   */
  override fun invoke(index: Int) : Any = key(items[index])
}
