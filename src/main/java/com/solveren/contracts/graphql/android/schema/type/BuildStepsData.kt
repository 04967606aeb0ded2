/*
 * Runs the caller's block on a new StepsDataBuilder that shares the scope's scalar adapters, then
 * returns the built StepsDataMap.
 */
@file:JvmName("StepsDataKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildStepsData(block: StepsDataBuilder.() -> Unit): StepsDataMap {
  val builder = StepsDataBuilder(customScalarAdapters)
  block.invoke(builder)
  return builder.build()
}
