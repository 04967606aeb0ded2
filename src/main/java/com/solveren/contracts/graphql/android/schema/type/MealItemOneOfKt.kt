/*
 * Builds a MealItemOneOfMap by running the caller's block on a fresh builder that shares the
 * scope's scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildMealItemOneOf(block: MealItemOneOfBuilder.() -> Unit): MealItemOneOfMap {
  val __result = MealItemOneOfBuilder(customScalarAdapters)
  block(__result)
  return __result.build()
}
