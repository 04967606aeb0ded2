/*
 * Partial goal update where Absent leaves a field unsent and Present(null) sends null.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.Optional

data class UserGoalPatch(
  val enabled: Optional<Boolean?> = Optional.Absent,
  val target: Optional<GoalTarget?> = Optional.Absent,
)
