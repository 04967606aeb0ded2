/*
 * Turns an index into a key by applying key to items[index].
 */
package com.solveren.userTools.allTools

class AwardsNoomcoinKey(
  private val key: (item: Any) -> Any,
  private val items: List<Any>,
) : (Int) -> Any {
  override fun invoke(index: Int): Any =
      key(items[index])
}
