/*
 * Holds the schema object type for __EnumValue; its companion acts as a BuilderFactory that
 * creates __EnumValueBuilder instances bound to the given custom scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class __EnumValue {
    companion object : BuilderFactory<__EnumValueBuilder> {
        val type = ObjectType.Builder(name = "__EnumValue").build()

        override fun newBuilder(customScalarAdapters: CustomScalarAdapters): __EnumValueBuilder =
      __EnumValueBuilder(customScalarAdapters)
  }
}
