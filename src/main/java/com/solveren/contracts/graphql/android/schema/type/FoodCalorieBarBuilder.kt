/*
 * Collects a calorie bar's colour, value and goal in calories into the builder's field map, then
 * wraps that map in a FoodCalorieBarMap on build.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable
import com.solveren.contracts.graphql.android.schema.type.adapter.FoodColor_ResponseAdapter

public class FoodCalorieBarBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<FoodCalorieBarMap>(customScalarAdapters) {
  /**
   * foodColor goes through a BuilderProperty built on the nullable FoodColor adapter, while both
   * Double fields sit directly in the field map under their property names.
   */
  private val foodColorDelegate =
      BuilderProperty<FoodColor?>(FoodColor_ResponseAdapter.nullable())

  private val valueInCalsDelegate: MutableMap<String, Any?> = __fields

  private val goalInCalsDelegate: MutableMap<String, Any?> = __fields

  init {
    __typename = "FoodCalorieBar"
  }

  public override fun build(): FoodCalorieBarMap = FoodCalorieBarMap(__fields)

  public var foodColor: FoodColor? by foodColorDelegate

  public var valueInCals: Double by valueInCalsDelegate

  public var goalInCals: Double by goalInCalsDelegate
}
