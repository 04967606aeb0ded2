/*
 * Describes the GamificationActionResult schema object and, acting as a BuilderFactory, hands out
 * builders that assemble its data as a map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class GamificationActionResult {
  companion object : BuilderFactory<GamificationActionResultBuilder> {
    val type: ObjectType = ObjectType.Builder(
      name = "GamificationActionResult"
    ).build()

    /**
     * Each call returns a new builder bound to the given scalar adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        GamificationActionResultBuilder = GamificationActionResultBuilder(customScalarAdapters)
  }
}
