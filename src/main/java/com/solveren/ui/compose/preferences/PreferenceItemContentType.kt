package com.solveren.ui.compose.preferences

import androidx.preference.Preference

/**
 * a lambda that will create content types for all item indexes into [items]. This lambda never
 * throws, as long as it's consumed by [LazyListScope.items].
 */
internal class PreferenceItemContentType(
    private val items: List<Preference>,
) : (Int) -> Any? {
  /**
   * there are no content types, so just return `null`
   */
  override fun invoke(index: Int): Any? {
    // The lookup keeps bounds checking, so a bad index throws instead of returning null.
    items[index]
    return null
  }
}
