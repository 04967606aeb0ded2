/*
 * Turns an index into a content type by applying contentType to items[index].
 */
package com.solveren.userTools.allTools

class LockedContentType(
  private val contentType: (item: Any) -> Any?,
  private val items: List<Any>,
) : (Int) -> Any? {
  override fun invoke(index: Int): Any? =
      contentType(items[index])
}
