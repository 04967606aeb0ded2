package com.solveren.bodyscan.internal

import androidx.collection.LruCache

/**
 * @param maxSize Must be > 1 to allow 1 item in the cache, and 1 item being used by the
 *   pinned item.
 */
internal open class PinningKeyLruCache<K : Any, V : Any> constructor(
  maxSize: Int,
  private val itemFactory: (K) -> V? = { null },
  private val pinnedKeyProvider: () -> K? = { null },
) : LruCache<K, V>(maxSize) {

  init {
    require(maxSize > 1) {
      "Cache pinning requires a maxSize allowing at least two items in the cache."
    }
  }

  // When itemFactory gives null, the base create decides the result.
  override fun create(key: K): V? = itemFactory(key) ?: super.create(key)

  // get on an absent key would call create and insert an item during trimming, so presence is
  // checked first.
  override fun trimToSize(maxSize: Int) {
    // Touch the pinned key so it becomes most recently used and survives trimming
    pinnedKeyProvider()?.takeIf(this::containsKey)?.let(this::get)
    super.trimToSize(maxSize)
  }
}
