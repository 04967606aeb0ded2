/*
 * The companion holds the __Schema object type and also serves as the builder factory. Each
 * newBuilder call returns a new __SchemaBuilder bound to the given adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class __Schema {
  companion object : BuilderFactory<__SchemaBuilder> {
    val type: ObjectType = ObjectType.Builder("__Schema").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): __SchemaBuilder =
        __SchemaBuilder(customScalarAdapters)
  }
}
