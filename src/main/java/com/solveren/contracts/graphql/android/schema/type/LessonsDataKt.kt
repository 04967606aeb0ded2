/*
 * Runs the block on a new LessonsDataBuilder using the scope's scalar adapters, then returns the
 * built map.
 */
@file:JvmName("LessonsDataKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildLessonsData(block: LessonsDataBuilder.() -> Unit):
    LessonsDataMap {
  val builder = LessonsDataBuilder(customScalarAdapters = this.customScalarAdapters)
  builder.block()
  return builder.build()
}
