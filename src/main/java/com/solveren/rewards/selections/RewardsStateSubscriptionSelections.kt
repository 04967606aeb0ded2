/*
 * Declares what the rewardsState subscription selects, as a static Apollo compiled selection tree.
 * The non-null rewardsState field is polymorphic: __typename is selected beside two inline
 * fragments, one for EnrolledRewardsState and one for UnenrolledRewardsState, each delegating to
 * shared fragment selections. At runtime the concrete type reported in __typename decides which of
 * the two selection sets applies to a given event.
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
import com.solveren.contracts.graphql.android.schema.type.RewardsState
import com.solveren.contracts.graphql.android.schema.type.Subscription
import com.solveren.rewards.fragment.selections.EnrolledRewardsStateSelections
import com.solveren.rewards.fragment.selections.UnenrolledRewardsStateSelections

@StabilityInferred(parameters = 0)
public object RewardsStateSubscriptionSelections {
  /**
   * Defined before __root so it is already initialized when __root embeds it. Each fragment names
   * a single possible type, so an object of either type matches exactly one branch.
   */
  private val __rewardsState: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),

    CompiledFragment.Builder(
      typeCondition = "EnrolledRewardsState",
      possibleTypes = listOf(
          "EnrolledRewardsState"
      )
    ).selections(EnrolledRewardsStateSelections.__root).build(),

    CompiledFragment.Builder(
      typeCondition = "UnenrolledRewardsState",
      possibleTypes = listOf(
          "UnenrolledRewardsState"
      )
    ).selections(UnenrolledRewardsStateSelections.__root).build()
  )

  /**
   * The accessCode argument is resolved from the subscription's variable of the same name; a
   * different value forms a separate cache key for this field.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "rewardsState",
      type = RewardsState.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Subscription.__rewardsState_accessCode)
        .value(CompiledVariable("accessCode")).build()
    )).selections(__rewardsState).build()
  )
}
