/*
 * Exposes the __Type object type, three includeDeprecated argument definitions and a builder
 * factory. build__Type configures a new __TypeBuilder and returns the __TypeMap it builds.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.BuilderScope

class __Type {
  companion object : BuilderFactory<__TypeBuilder> {
    /**
     * All three definitions use the same argument name and differ only by their property prefixes.
     */
    val __fields_includeDeprecated: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("includeDeprecated").build()

    val __enumValues_includeDeprecated: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("includeDeprecated").build()

    val __inputFields_includeDeprecated: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("includeDeprecated").build()

    val type: ObjectType = ObjectType.Builder("__Type").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): __TypeBuilder =
        __TypeBuilder(customScalarAdapters)
  }
}

/**
 * Unlike build__Schema, this helper is not inline; apply runs the block on the builder before
 * build is called.
 */
fun BuilderScope.build__Type(block: __TypeBuilder.() -> Unit): __TypeMap =
    __TypeBuilder(customScalarAdapters).apply(block).build()
