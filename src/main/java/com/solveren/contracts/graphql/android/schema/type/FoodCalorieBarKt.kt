package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Applies the block to a fresh builder that has the scope's adapters, then returns its built map.
 */
public fun BuilderScope.buildFoodCalorieBar(block: FoodCalorieBarBuilder.() -> Unit):
    FoodCalorieBarMap {
    val builder = FoodCalorieBarBuilder(customScalarAdapters)
    return builder.apply(block).build()
}
