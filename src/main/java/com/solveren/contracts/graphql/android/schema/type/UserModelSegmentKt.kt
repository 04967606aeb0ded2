/*
 * Creates a builder with the scope's custom scalar adapters, applies the caller's block to it, and
 * returns the resulting UserModelSegmentMap.
 */
@file:JvmName("UserModelSegmentKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildUserModelSegment(block: UserModelSegmentBuilder.() -> Unit):
    UserModelSegmentMap {
  val builder =  UserModelSegmentBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
