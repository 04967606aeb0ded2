/*
 * Selects only a nullable boolean named dummy, so a charity donation reward is told apart by
 * __typename in RewardSelections and carries no other data.
 */
package com.solveren.rewards.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.solveren.contracts.graphql.android.schema.type.GraphQLBoolean

object RewardCharityDonationSelections {
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "dummy",
          type = GraphQLBoolean.type
      ).build()
  )
}
