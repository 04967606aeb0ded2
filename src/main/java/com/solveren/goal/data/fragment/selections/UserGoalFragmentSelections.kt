/*
 * Describes, as a tree of compiled selections, the fields read for one user goal: three non-null
 * scalars plus an optional metadata object whose extra field depends on its concrete type. The
 * per-type lists are nested into __metadata, and __metadata is nested into __root. Kotlin
 * initializes object properties in declaration order, so each private list must stay above any
 * list that references it. __root is the only public entry, and the query and mutation selections
 * reuse it.
 */
package com.solveren.goal.data.fragment.selections

import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.solveren.contracts.graphql.android.schema.type.GoalId
import com.solveren.contracts.graphql.android.schema.type.GoalMetadata
import com.solveren.contracts.graphql.android.schema.type.GraphQLBoolean
import com.solveren.contracts.graphql.android.schema.type.GraphQLFloat
import com.solveren.contracts.graphql.android.schema.type.GraphQLInt
import com.solveren.contracts.graphql.android.schema.type.GraphQLString

public object UserGoalFragmentSelections {
  /**
   * Each per-type list holds one field without notNull, so a response may leave it null. For
   * example, a StepGoalMetadata object contributes only minStepCount.
   */
  private val __onStepGoalMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "minStepCount",
      type = GraphQLInt.type
    ).build()
  )

  private val __onWaterGoalMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "minWaterInLiters",
      type = GraphQLFloat.type
    ).build()
  )

  private val __onMedicationGoalMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "externalMedicationId",
      type = GraphQLString.type
    ).build()
  )

  private val __onGreenCaloriesGoalMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "minGreenCalories",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * __typename is non-null and comes first because the inline fragments below are chosen by
   * concrete type name. An object with __typename "WaterGoalMetadata" matches only the second
   * fragment and yields minWaterInLiters. A type name not listed here matches no fragment and
   * keeps only __typename.
   */
  private val __metadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "StepGoalMetadata",
      possibleTypes = listOf("StepGoalMetadata")
    )
    .selections(__onStepGoalMetadata)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "WaterGoalMetadata",
      possibleTypes = listOf("WaterGoalMetadata")
    )
    .selections(__onWaterGoalMetadata)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "MedicationGoalMetadata",
      possibleTypes = listOf("MedicationGoalMetadata")
    )
    .selections(__onMedicationGoalMetadata)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "GreenCaloriesGoalMetadata",
      possibleTypes = listOf("GreenCaloriesGoalMetadata")
    )
    .selections(__onGreenCaloriesGoalMetadata)
    .build(),
  )

  /**
   * metadata is the only nullable field here. A goal may come back without metadata, but never
   * without userGoalId, goalId or enabled.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userGoalId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "goalId",
      type = GoalId.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "enabled",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "metadata",
      type = GoalMetadata.type
    )
    .selections(__metadata)
    .build(),
  )
}
