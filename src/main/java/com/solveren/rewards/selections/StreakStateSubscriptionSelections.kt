/*
 * Declares the streakState subscription selections as a static Apollo compiled selection tree. One
 * field, driven by the type and userCurrentDate variables, selects __typename plus the shared
 * StreakDay fragment selections, so the day's fields are defined once. The field's type lacks
 * notNull, so an event may carry a null streakState.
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
import com.solveren.contracts.graphql.android.schema.type.StreakDay
import com.solveren.contracts.graphql.android.schema.type.Subscription
import com.solveren.rewards.fragment.selections.StreakDaySelections

@StabilityInferred(parameters = 0)
public object StreakStateSubscriptionSelections {
  /**
   * Placed before __root because initialization runs in declaration order and __root embeds this
   * list.
   */
  private val __streakState: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),

    CompiledFragment.Builder(
      typeCondition = "StreakDay",
      possibleTypes = listOf(
          "StreakDay"
      )
    ).selections(StreakDaySelections.__root).build()
  )

  /**
   * Takes the same type and userCurrentDate variables as the streakDetails query, but without
   * dataDateRange, and each must be present under that exact name in the operation variables.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "streakState",
      type = StreakDay.type
    ).arguments(listOf(
      CompiledArgument.Builder(Subscription.__streakState_type)
        .value(CompiledVariable("type")).build(),
      CompiledArgument.Builder(Subscription.__streakState_userCurrentDate)
        .value(CompiledVariable("userCurrentDate")).build()
    )).selections(__streakState).build()
  )
}
