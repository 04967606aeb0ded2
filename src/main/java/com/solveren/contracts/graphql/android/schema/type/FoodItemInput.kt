/*
 * Carries one food item as mutation input; only color is required, and every other field defaults
 * to Optional.Absent so that it is left out rather than sent as null.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.Optional

data class FoodItemInput(
  val color: FoodColor,
  val calories: Optional<Double?> = Optional.Absent,
  val greenCalories: Optional<Double?> = Optional.Absent,
  val yellowCalories: Optional<Double?> = Optional.Absent,
  val orangeCalories: Optional<Double?> = Optional.Absent,
  val masterFoodUuid: Optional<String?> = Optional.Absent,
  val customFoodUuid: Optional<String?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent,
)
