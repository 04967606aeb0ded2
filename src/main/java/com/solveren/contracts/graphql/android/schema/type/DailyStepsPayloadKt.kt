/*
 * Lets code in a BuilderScope build a DailyStepsPayloadMap by applying a configuration block to a
 * builder that uses the scope's scalar adapters.
 */
@file:JvmName("DailyStepsPayloadKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Wrapper type for a daily step target
 */
public fun BuilderScope.buildDailyStepsPayload(block: DailyStepsPayloadBuilder.() -> Unit):
    DailyStepsPayloadMap {
  val builder = DailyStepsPayloadBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
