/*
 * Maps a list index to a content type by applying contentType to the item at that index in items.
 */
package com.solveren.toolbelt.ui.mood

class ToolbeltContentTypeFunction<T>(
  private val contentType: (T) -> Any?,
  private val items: List<T>
) : Function1<@ParameterName("index") Int, Any?> {
  override fun invoke(index: Int): Any? = contentType(items[index])
}
