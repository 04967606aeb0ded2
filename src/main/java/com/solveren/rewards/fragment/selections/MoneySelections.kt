/*
 * Selects a money amount as non-null integer units, nullable integer nanos and a non-null currency
 * code string; RewardGiftCardSelections uses it for a gift card value.
 */
package com.solveren.rewards.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.GraphQLInt
import com.solveren.contracts.graphql.android.schema.type.GraphQLString

object MoneySelections {
  /**
   * Only units and currencyCode are non-null, so any reader must allow nanos to be missing.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "units",
          type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "nanos",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "currencyCode",
          type = GraphQLString.type.notNull()
      ).build()
  )
}
