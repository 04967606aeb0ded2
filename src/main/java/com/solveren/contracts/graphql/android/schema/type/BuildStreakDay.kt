/*
 * Runs the caller's block on a new StreakDayBuilder that shares the scope's scalar adapters, then
 * returns the built StreakDayMap.
 */
@file:JvmName("StreakDayKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildStreakDay(block: StreakDayBuilder.() -> Unit): StreakDayMap {
  val builder = StreakDayBuilder(customScalarAdapters)
  block.invoke(builder)
  return builder.build()
}
