/*
 * Immutable TaperingState holding support items; flags default false and navigationIntent null, so
 * callers need only supply items.
 */
package com.solveren.tapering.reducer.state

data class ShowingTapering(
  val items                     : List<TaperingSupportItem>,
  val showingBottomSheetContent : Boolean = false,
  val isEnrolling               : Boolean = false,
  val showingError              : Boolean = false,
  val navigationIntent          : NavigationIntent? = null,
) : TaperingState
