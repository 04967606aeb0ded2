/*
 * Breakdown screen state; defaults mean no cells, no sections, not sharing.
 */
package com.solveren.foodlogging.breakdown

data class ViewState(
  val breakdownViewState: List<BreakdownCellViewState> = emptyList(),
  val nutrientFreeViewState: NutrientFreeViewState? = null,
  val caloriesBarViewState: CaloriesBarViewState? = null,
  val isSharing: Boolean = false,
)
