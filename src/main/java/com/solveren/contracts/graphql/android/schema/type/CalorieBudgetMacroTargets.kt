package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class CalorieBudgetMacroTargets {
  /**
   * The companion is the builder factory, so the class name itself can be passed as one.
   */
  companion object : BuilderFactory<CalorieBudgetMacroTargetsBuilder> {
    /**
     * Declares only the type name, with no fields or interfaces.
     */
    val type: ObjectType = ObjectType.Builder("CalorieBudgetMacroTargets").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): CalorieBudgetMacroTargetsBuilder =
        CalorieBudgetMacroTargetsBuilder(customScalarAdapters)
  }
}
