/*
 * Runs the block on a new MoodDataBuilder using this scope's scalar adapters, returning the built
 * map.
 */
@file:JvmName("MoodDataKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildMoodData(block: MoodDataBuilder.() -> Unit): MoodDataMap {
  val builder = MoodDataBuilder(customScalarAdapters)
  block(builder)
  return builder.build()
}
