/*
 * Creates a builder using the scope's adapters, runs the caller's block on it, and returns the
 * built map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildMealData(block: MealDataBuilder.() -> Unit): MealDataMap {
  val __result = MealDataBuilder(customScalarAdapters)
  block(__result)
  return __result.build()
}
