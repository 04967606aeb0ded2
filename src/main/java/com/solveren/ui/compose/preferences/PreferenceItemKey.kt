package com.solveren.ui.compose.preferences

import androidx.preference.Preference

/**
 * produces a lambda that will return a key for all item indexes into [items]. This lambda never
 * throws, as long as it's consumed by [LazyListScope.items].
 *
 * it simply wraps [key] in a lambda
 */
internal class PreferenceItemKey(
    private val key: (
        index: Int,
        item: Preference,
    ) -> Any,
    private val items: List<Preference>,
) : (Int) -> Any {
  /**
   * Throws for an index outside items; keys may depend on index or preference.
   */
  override fun invoke(index: Int): Any = key(index, items[index])
}
