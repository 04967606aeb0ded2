/*
 * Gives callers a DSL that runs the block on a new MealTimeSlotBuilder and returns the built map.
 */
@file:JvmName("MealTimeSlotKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildMealTimeSlot(block: MealTimeSlotBuilder.() -> Unit): MealTimeSlotMap {
  val builder = MealTimeSlotBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
