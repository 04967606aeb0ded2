/*
 * Provides a type descriptor, a builder factory and a BuilderScope helper for
 * CalorieBudgetMacroTargets. Each hands back a new CalorieBudgetMacroTargetsBuilder bound to the
 * given scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.BuilderScope

class CalorieBudgetMacroTargets {
  companion object : BuilderFactory<CalorieBudgetMacroTargetsBuilder> {
    /**
     * The descriptor carries only the type name.
     */
    val type: ObjectType = ObjectType.Builder("CalorieBudgetMacroTargets").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): CalorieBudgetMacroTargetsBuilder =
        CalorieBudgetMacroTargetsBuilder(customScalarAdapters)
  }
}

/**
 * Builds one object in a single call. It makes a fresh builder with the scope's adapters, runs the
 * block on it, then returns build(). The returned map holds whatever the block set.
 */
public fun BuilderScope.buildCalorieBudgetMacroTargets(block: CalorieBudgetMacroTargetsBuilder.() -> Unit):
    CalorieBudgetMacroTargetsMap {
  val builder = CalorieBudgetMacroTargetsBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
