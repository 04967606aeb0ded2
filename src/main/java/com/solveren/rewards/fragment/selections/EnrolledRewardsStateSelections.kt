/*
 * Selects the enrolled rewards state as one non-null integer balance, with no nested objects or
 * type conditions.
 */
package com.solveren.rewards.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.GraphQLInt

object EnrolledRewardsStateSelections {
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "balance",
          type = GraphQLInt.type.notNull()
      ).build()
  )
}
