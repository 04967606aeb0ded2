/*
 * Builds the selections for the CurrencyEarnedModalNextReward fragment. It has two reward fields,
 * and both read their contents from the shared reward selections. They differ only in nullability:
 * unlockedReward is required, and nextReward is optional.
 */
package com.solveren.rewards.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.CurrencyEarnedReward
import com.solveren.contracts.graphql.android.schema.type.GraphQLString

@StabilityInferred(parameters = 0)
object CurrencyEarnedModalNextRewardSelections {
  /**
   * __unlockedReward and __nextReward below hold identical contents: __typename plus a fragment on
   * CurrencyEarnedReward that uses RewardSelections.__root.
   */
  private val __unlockedReward: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CurrencyEarnedReward",
      possibleTypes = listOf("CurrencyEarnedReward")
    ).selections(
      selections = RewardSelections.__root
    ).build()
  )

  private val __nextReward: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CurrencyEarnedReward",
      possibleTypes = listOf("CurrencyEarnedReward")
    ).selections(
      selections = RewardSelections.__root
    ).build()
  )

  /**
   * notNull is applied to unlockedReward only. A response without it does not match this selection
   * set, while nextReward may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "unlockedReward",
      type = CurrencyEarnedReward.type.notNull()
    ).selections(__unlockedReward).build(),
    CompiledField.Builder(
      name = "nextReward",
      type = CurrencyEarnedReward.type
    ).selections(__nextReward).build()
  )
}
