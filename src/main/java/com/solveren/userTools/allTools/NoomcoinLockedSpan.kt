/*
 * Turns an index into a GridItemSpan by passing the span scope and items[index] to span,
 * unchanged.
 */
package com.solveren.userTools.allTools

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class NoomcoinLockedSpan(
  private val span: (LazyGridItemSpanScope, item: Any) -> GridItemSpan,
  private val items: List<Any>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
  /**
   * An index outside items throws IndexOutOfBoundsException before span runs.
   */
  override fun invoke(
    scope: LazyGridItemSpanScope,
    index: Int
  ): GridItemSpan =
      span(scope, items[index])
}
