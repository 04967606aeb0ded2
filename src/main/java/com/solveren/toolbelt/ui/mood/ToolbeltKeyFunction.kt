/*
 * Maps a list index to a row key by applying key to the item at that index in items.
 */
package com.solveren.toolbelt.ui.mood

class ToolbeltKeyFunction<T>(
  private val key: (T) -> Any,
  private val items: List<T>
) : Function1<@ParameterName("index") Int, Any> {
  override fun invoke(index: Int): Any = key(items[index])
}
