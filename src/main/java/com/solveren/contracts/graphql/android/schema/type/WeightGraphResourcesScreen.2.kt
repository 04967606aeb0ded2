package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

/**
 * The new builder reuses this scope's customScalarAdapters, and block runs before build() is
 * called.
 */
fun BuilderScope.buildWeightGraphResourcesScreen(block: WeightGraphResourcesScreenBuilder.() -> Unit): WeightGraphResourcesScreenMap =
    WeightGraphResourcesScreenBuilder(customScalarAdapters).apply(block).build()
