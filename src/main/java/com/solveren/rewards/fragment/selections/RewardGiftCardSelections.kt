/*
 * Selects a gift card reward's non-null value, whose money fields from MoneySelections apply when
 * the value's __typename is Money.
 */
package com.solveren.rewards.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.GraphQLString
import com.solveren.contracts.graphql.android.schema.type.Money

object RewardGiftCardSelections {
  /**
   * Declared before __root because property initializers run top to bottom and __root reads this
   * list.
   */
  private val __value: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Money",
          possibleTypes = listOf("Money")
      ).selections(    MoneySelections.__root    )
      .build()
  )

  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "value",
          type = Money.type.notNull()
      ).selections(__value)
      .build()
  )
}
