package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

/**
 * The block runs after init, so it can overwrite the preset __typename.
 */
fun BuilderScope.buildMealLoggingSelectorRow(block: MealLoggingSelectorRowBuilder.() -> Unit): MealLoggingSelectorRowMap =
  MealLoggingSelectorRowBuilder(customScalarAdapters).apply(block).build()
