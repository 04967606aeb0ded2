/*
 * Builds a SetShowAvatarSettingResponse map from a DSL block, using the enclosing scope's custom
 * scalar adapters.
 */
@file:JvmName("SetShowAvatarSettingResponseKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildSetShowAvatarSettingResponse(block: SetShowAvatarSettingResponseBuilder.() -> Unit): SetShowAvatarSettingResponseMap {
  val builder = SetShowAvatarSettingResponseBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
