/*
 * Lets a lazy grid ask for a span by index by forwarding the scope and that index's item to an
 * item-based span lambda.
 */
package com.solveren.userTools.allTools

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

import com.solveren.userTools.traits.UserToolAppearance

class ToolIconsPreviewSurfaceSpan(
  private val span: (LazyGridItemSpanScope, @ParameterName(name = "item") Any) -> GridItemSpan,
  private val items: List<UserToolAppearance>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
  override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
    // The span scope is passed through untouched. Only the index is swapped for items[index],
    // which throws if it is out of range.
    return span(scope, items[index])
  }
}
