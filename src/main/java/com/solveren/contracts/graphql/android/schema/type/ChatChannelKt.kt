/*
 * Builds a ChatChannelMap inside a BuilderScope by creating a builder with the scope's adapters,
 * running the block on it and then building.
 */
@file:JvmName("ChatChannelKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildChatChannel(block: ChatChannelBuilder.() -> Unit): ChatChannelMap {
  val builder = ChatChannelBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
