/*
 * Creates a card builder with the scope's scalar adapters, applies the caller's block, then builds
 * the map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildMealLoggingOptionCard(block: MealLoggingOptionCardBuilder.() -> Unit): MealLoggingOptionCardMap
    = MealLoggingOptionCardBuilder(customScalarAdapters).apply(block).build()
