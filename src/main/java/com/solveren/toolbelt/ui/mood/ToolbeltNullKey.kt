/*
 * A key function that ignores its argument and always returns null.
 */
package com.solveren.toolbelt.ui.mood

object ToolbeltNullKey : Function1<Any?, Nothing?> {
  override fun invoke(item: Any?): Nothing? = null
}
