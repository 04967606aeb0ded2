/*
 * Stores the three macro percentages in ObjectBuilder's field map and wraps them in a
 * CalorieBudgetMacroTargetsMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class CalorieBudgetMacroTargetsBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<CalorieBudgetMacroTargetsMap>(customScalarAdapters) {
  /**
   * Backed by the map, so reading a percentage before it is set throws instead of returning zero.
   */
  var proteinTargetPercentage: Double by __fields

  var carbsTargetPercentage: Double by __fields

  var fatTargetPercentage: Double by __fields

  init {
    __typename = "CalorieBudgetMacroTargets"
  }

  override fun build(): CalorieBudgetMacroTargetsMap = CalorieBudgetMacroTargetsMap(__fields)
}
