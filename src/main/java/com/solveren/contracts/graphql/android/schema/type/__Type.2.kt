package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Applies block to a fresh builder, so each call yields a new map.
 */
fun BuilderScope.build__Type(block: __TypeBuilder.() -> Unit): __TypeMap =
    __TypeBuilder(customScalarAdapters).apply(block).build()
