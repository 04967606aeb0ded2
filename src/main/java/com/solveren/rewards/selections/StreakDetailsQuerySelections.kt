/*
 * Describes the streakDetails query selections as a static Apollo compiled selection tree. The
 * root field takes three variables and selects __typename plus the shared Streak fragment
 * selections; unlike most operations here, its type has no notNull, so the query can return null
 * for streakDetails, and callers must handle that case.
 */
package com.solveren.rewards.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.GraphQLString
import com.solveren.contracts.graphql.android.schema.type.Query
import com.solveren.contracts.graphql.android.schema.type.Streak
import com.solveren.rewards.fragment.selections.StreakSelections

@StabilityInferred(parameters = 0)
public object StreakDetailsQuerySelections {
  /**
   * Must precede __root in the object, since __root reads it while initializing; the fragment's
   * only possible type is Streak.
   */
  private val __streakDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),

    CompiledFragment.Builder(
      typeCondition = "Streak",
      possibleTypes = listOf(
          "Streak"
      )
    ).selections(StreakSelections.__root).build()
  )

  /**
   * All three argument values are read by name from the operation variables, and the normalized
   * cache keys this field by the combination of dataDateRange, type and userCurrentDate.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "streakDetails",
      type = Streak.type
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__streakDetails_dataDateRange)
        .value(CompiledVariable("dataDateRange")).build(),
      CompiledArgument.Builder(Query.__streakDetails_type)
        .value(CompiledVariable("type")).build(),
      CompiledArgument.Builder(Query.__streakDetails_userCurrentDate)
        .value(CompiledVariable("userCurrentDate")).build()
    )).selections(__streakDetails).build()
  )
}
