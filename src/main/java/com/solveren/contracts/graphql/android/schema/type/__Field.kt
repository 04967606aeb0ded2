/*
 * Declares the __Field object type and its includeDeprecated argument definition, and makes
 * __FieldBuilder instances either through the companion factory or through build__Field.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class __Field {
  companion object : BuilderFactory<__FieldBuilder> {
    val type: ObjectType = ObjectType.Builder("__Field").build()

    val __args_includeDeprecated: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("includeDeprecated").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): __FieldBuilder =
        __FieldBuilder(customScalarAdapters)
  }
}

/**
 * Uses the scope's scalar adapters, runs the caller's block on a fresh builder, then returns its
 * built map.
 */
fun BuilderScope.build__Field(block: __FieldBuilder.() -> Unit): __FieldMap {
  val builder = __FieldBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
