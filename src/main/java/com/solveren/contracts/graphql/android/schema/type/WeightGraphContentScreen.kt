/*
 * Describes the WeightGraphContentScreen object type and serves as its builder factory: newBuilder
 * returns a fresh WeightGraphContentScreenBuilder that uses the given scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class WeightGraphContentScreen {
  companion object: BuilderFactory<WeightGraphContentScreenBuilder> {
    val type = ObjectType.Builder("WeightGraphContentScreen").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        WeightGraphContentScreenBuilder = WeightGraphContentScreenBuilder(customScalarAdapters)
  }
}
