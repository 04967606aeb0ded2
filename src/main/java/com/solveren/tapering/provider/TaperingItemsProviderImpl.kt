/*
 * Returns a fixed list of four support items, each pairing a string resource with a drawable. It
 * takes no constructor arguments, so Dagger can build it directly.
 */
package com.solveren.tapering.provider

import com.solveren.tapering.R
import com.solveren.tapering.reducer.state.TaperingSupportItem

import javax.inject.Inject

class TaperingItemsProviderImpl @Inject constructor() : TaperingItemsProvider {
  /**
   * Builds a new list on every call, and the order of the list is the order shown on screen; the
   * reducer calls this once and caches the result.
   */
  override fun buildSupportItems() = listOf(
    TaperingSupportItem(
      R.string.tapering_support_weight_loss,
      R.drawable.ic_tapering_support_weight_loss
    ),
    TaperingSupportItem(
      R.string.tapering_support_weight_graph,
      R.drawable.ic_tapering_support_weight_graph
    ),
    TaperingSupportItem(
      R.string.tapering_support_nutrition,
      R.drawable.ic_tapering_support_nutrition
    ),
    TaperingSupportItem(
      R.string.tapering_support_community,
      R.drawable.ic_tapering_support_community
    )
  )
}
