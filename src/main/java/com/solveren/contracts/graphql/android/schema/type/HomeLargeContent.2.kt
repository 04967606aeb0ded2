package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Applies block to a new builder that shares this scope's scalar adapters, then builds.
 */
public inline fun BuilderScope.buildHomeLargeContent(block: HomeLargeContentBuilder.() -> Unit): HomeLargeContentMap {
  val builder = HomeLargeContentBuilder(customScalarAdapters = customScalarAdapters)
  return builder.apply(block).build()
}
