/*
 * Builds a MealPhotosMap in one call: a fresh builder gets the caller's block applied, then
 * builds.
 */
@file:JvmName("MealPhotosKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildMealPhotos(block: MealPhotosBuilder.() -> Unit): MealPhotosMap {
  val builder = MealPhotosBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
