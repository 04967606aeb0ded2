/*
 * Describes, as a tree the Apollo runtime can walk, the selection for a progress modal: a nullable
 * nextReward whose fields come from RewardSelections when its concrete type is
 * CurrencyEarnedReward.
 */
package com.solveren.rewards.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.CurrencyEarnedReward
import com.solveren.contracts.graphql.android.schema.type.GraphQLString

object CurrencyEarnedModalProgressSelections {
  /**
   * __typename is requested so the runtime can test each object against the type condition before
   * applying the reward fields.
   */
  private val __nextReward: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "CurrencyEarnedReward",
          possibleTypes = listOf("CurrencyEarnedReward")
      ).selections(    RewardSelections.__root    )
      .build()
  )

  /**
   * Declared after __nextReward because object properties initialize top to bottom and this list
   * reads __nextReward.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "nextReward",
          type = CurrencyEarnedReward.type
      ).selections(__nextReward)
      .build()
  )
}
