package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.assertOneOf

import com.apollographql.apollo.api.Optional

/**
 * Goal Target object, only one of the variables should be populated
 */
data class GoalTarget(
  /**
   * Step Target
   */
  public val stepTarget: Optional<StepTarget?> = Optional.Absent,
  /**
   * Water Target
   */
  public val waterTarget: Optional<WaterTarget?> = Optional.Absent,
  /**
   * Green Calories Target
   */
  public val greenCaloriesTarget: Optional<GreenCaloriesTarget?> = Optional.Absent,
) {
  init {
    // Construction throws unless exactly one target is Present. The all-Absent defaults alone
    // therefore fail.
    assertOneOf(stepTarget, waterTarget, greenCaloriesTarget)
  }
}
