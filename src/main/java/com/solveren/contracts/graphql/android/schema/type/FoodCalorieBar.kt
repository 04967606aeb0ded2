/*
 * Schema entry point for the FoodCalorieBar object, which holds its ObjectType and, as a
 * BuilderFactory, makes a FoodCalorieBarBuilder from the given scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class FoodCalorieBar {
  public companion object : BuilderFactory<FoodCalorieBarBuilder> {
    public val type: ObjectType = ObjectType.Builder(name = "FoodCalorieBar").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        FoodCalorieBarBuilder = FoodCalorieBarBuilder(customScalarAdapters)
  }
}
