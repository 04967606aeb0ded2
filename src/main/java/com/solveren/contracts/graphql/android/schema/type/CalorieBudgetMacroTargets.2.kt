package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

/**
 * A fresh builder per call; block sets fields before build wraps them.
 */
public fun BuilderScope.buildCalorieBudgetMacroTargets(block: CalorieBudgetMacroTargetsBuilder.() -> Unit):
    CalorieBudgetMacroTargetsMap {
  val builder = CalorieBudgetMacroTargetsBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
