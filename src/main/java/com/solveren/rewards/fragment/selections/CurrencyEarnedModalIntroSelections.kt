/*
 * Gives the selections for the CurrencyEarnedModalIntro fragment: an optional next reward, read
 * through the shared reward selections, and an optional title.
 */
package com.solveren.rewards.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.CurrencyEarnedModalIntroTitle
import com.solveren.contracts.graphql.android.schema.type.CurrencyEarnedReward
import com.solveren.contracts.graphql.android.schema.type.GraphQLString

@StabilityInferred(parameters = 0)
object CurrencyEarnedModalIntroSelections {
  /**
   * __typename is selected with the CurrencyEarnedReward fragment, so the reward's fields come
   * from RewardSelections.__root and are not listed again here.
   */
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
   * Neither nextReward nor title uses notNull, so both may be absent from the response.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nextReward",
      type = CurrencyEarnedReward.type
    ).selections(__nextReward).build(),
    CompiledField.Builder(
      name = "title",
      type = CurrencyEarnedModalIntroTitle.type
    ).build()
  )
}
