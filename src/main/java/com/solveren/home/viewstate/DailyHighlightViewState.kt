/*
 * Pairs a highlight's kind and numeric id with a read flag.
 */
package com.solveren.home.viewstate

data class DailyHighlightViewState(
  val highlightType: DailyHighlightType,
  val highlightId: Int,
  val readStatus: Boolean
)
