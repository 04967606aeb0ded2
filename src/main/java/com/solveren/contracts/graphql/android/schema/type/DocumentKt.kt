/*
 * Runs the caller's block on a new DocumentBuilder that uses the scope's adapters, and returns the
 * map it builds.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildDocument(block: DocumentBuilder.() -> kotlin.Unit): DocumentMap {
  val builder = DocumentBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
