/*
 * Describes the WeightGraphContent object type and serves as its builder factory: newBuilder
 * returns a fresh WeightGraphContentBuilder bound to the given scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class WeightGraphContent {
  companion object: BuilderFactory<WeightGraphContentBuilder> {
    val type = ObjectType.Builder("WeightGraphContent").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): WeightGraphContentBuilder =
        WeightGraphContentBuilder(customScalarAdapters)
  }
}
