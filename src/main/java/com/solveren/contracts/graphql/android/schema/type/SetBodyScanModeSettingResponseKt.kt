/*
 * Creates a SetBodyScanModeSettingResponse builder, applies the block and returns the built map.
 * __typename keeps its preset value unless the block changes it.
 */
@file:JvmName("SetBodyScanModeSettingResponseKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildSetBodyScanModeSettingResponse(block: SetBodyScanModeSettingResponseBuilder.() -> Unit): SetBodyScanModeSettingResponseMap {
  val builder = SetBodyScanModeSettingResponseBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
