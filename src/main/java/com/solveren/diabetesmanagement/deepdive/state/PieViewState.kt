/*
 * Pairs a list of pie slice data with one main text string.
 */
package com.solveren.diabetesmanagement.deepdive.state

import com.solveren.graphing.pie.PieData

data class PieViewState(
  val pieData: List<PieData>,
  val mainText: String
)
