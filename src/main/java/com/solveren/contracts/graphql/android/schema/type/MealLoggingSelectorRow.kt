/*
 * Provides the selector row schema type, a builder factory, and a scope helper that builds a row
 * in one call.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.BuilderScope

/**
 * Row of Selectors
 */
public class MealLoggingSelectorRow {
  public companion object : BuilderFactory<MealLoggingSelectorRowBuilder> {
    public val type: ObjectType = ObjectType.Builder("MealLoggingSelectorRow").build()

    /**
     * Each call returns a new builder using the given adapters.
     */
    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        MealLoggingSelectorRowBuilder = MealLoggingSelectorRowBuilder(customScalarAdapters)
  }
}

/**
 * Creates a builder, runs the block to set fields, then builds the row map.
 */
fun BuilderScope.buildMealLoggingSelectorRow(block: MealLoggingSelectorRowBuilder.() -> Unit): MealLoggingSelectorRowMap =
  MealLoggingSelectorRowBuilder(customScalarAdapters).apply(block).build()
