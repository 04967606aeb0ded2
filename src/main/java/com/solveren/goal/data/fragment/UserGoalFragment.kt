/*
 * Models one user goal as Apollo Executable.Data, with an optional metadata object whose nullable
 * fields each hold one goal kind's settings.
 */
package com.solveren.goal.data.fragment

import com.apollographql.apollo.api.Executable
import com.solveren.contracts.graphql.android.schema.type.GoalId

data class UserGoalFragment(
  val userGoalId: String,
  val goalId: GoalId,
  val enabled: Boolean,
  val metadata: Metadata?
) : Executable.Data {
  /**
   * Keeps the __typename string alongside one nullable slot for each metadata kind, so any or all
   * of the slots may be null.
   */
  data class Metadata(
    val __typename: String,
    val onStepGoalMetadata: OnStepGoalMetadata?,
    val onWaterGoalMetadata: OnWaterGoalMetadata?,
    val onMedicationGoalMetadata: OnMedicationGoalMetadata?,
    val onGreenCaloriesGoalMetadata: OnGreenCaloriesGoalMetadata?
  )

  data class OnStepGoalMetadata(
    val minStepCount: Int?
  )

  data class OnWaterGoalMetadata(
    val minWaterInLiters: Double?
  )

  data class OnMedicationGoalMetadata(
    val externalMedicationId: String?
  )

  data class OnGreenCaloriesGoalMetadata(
    val minGreenCalories: Int?
  )
}
