package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Runs block on a fresh builder that uses this scope's scalar adapters, then builds.
 */
public inline fun BuilderScope.buildSimpleMealItem(block: SimpleMealItemBuilder.() -> Unit):
    SimpleMealItemMap = SimpleMealItemBuilder(customScalarAdapters).apply(block).build()
