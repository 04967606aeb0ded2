/*
 * Names the __InputValue object type and serves as the factory that hands out __InputValueBuilder
 * instances bound to the given custom scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class __InputValue {
  companion object : BuilderFactory<__InputValueBuilder> {
    val type: ObjectType = ObjectType.Builder("__InputValue").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): __InputValueBuilder =
        __InputValueBuilder(customScalarAdapters)
  }
}
