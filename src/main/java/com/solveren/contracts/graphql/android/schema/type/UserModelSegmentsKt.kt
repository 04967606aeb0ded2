/*
 * Shortcut that creates a segments builder from the scope's scalar adapters, runs the caller's
 * block on it, then returns the built map.
 */
@file:JvmName("UserModelSegmentsKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildUserModelSegments(block: UserModelSegmentsBuilder.() -> Unit):
    UserModelSegmentsMap {
  val builder = UserModelSegmentsBuilder(customScalarAdapters)
  block(builder)
  return builder.build()
}
