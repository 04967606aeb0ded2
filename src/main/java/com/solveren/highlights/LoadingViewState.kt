/*
 * View state that holds only an id, which it passes to HighlightViewState.
 */
package com.solveren.highlights

data class LoadingViewState(
  override val id: Int
) : HighlightViewState(id)
