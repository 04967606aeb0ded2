/*
 * Builds a GamificationActionResultMap by running the caller's block on a fresh builder that uses
 * the scope's scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildGamificationActionResult(block: GamificationActionResultBuilder.() -> Unit):
    GamificationActionResultMap {
  val builder = GamificationActionResultBuilder(customScalarAdapters)
  return builder.apply(block).build()
}
