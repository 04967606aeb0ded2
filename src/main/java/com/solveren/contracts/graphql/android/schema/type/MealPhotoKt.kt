/*
 * Builds a MealPhotoMap in one call: a fresh builder gets the caller's block applied, then builds.
 */
@file:JvmName("MealPhotoKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildMealPhoto(block: MealPhotoBuilder.() -> Unit): MealPhotoMap {
  val builder = MealPhotoBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
