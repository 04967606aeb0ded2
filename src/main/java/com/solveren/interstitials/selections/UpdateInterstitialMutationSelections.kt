/*
 * Describes, as Apollo compiled selections, the response shape of the mutation that updates
 * interstitial states: a single non-null updateInterstitial field whose result selects __typename
 * and the shared interstitial fragment, the same fields that each state selects in the
 * interstitials query.
 */
package com.solveren.interstitials.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.GraphQLString
import com.solveren.contracts.graphql.android.schema.type.InterstitialState
import com.solveren.contracts.graphql.android.schema.type.Mutation
import com.solveren.interstitials.fragment.selections.InterstitialFragmentSelections

public object UpdateInterstitialMutationSelections {
  private val __updateInterstitial: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "InterstitialState",
      possibleTypes = listOf(
        "InterstitialState"
      )
    ).selections(
      selections = InterstitialFragmentSelections.__root
    ).build()
  )
  
  /**
   * Both arguments are bound to operation variables, accessCode and interstitials, so each
   * mutation call supplies their values; the result is selected through the same fragment as the
   * query's states.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateInterstitial",
      type = InterstitialState.type.notNull()
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          definition = Mutation.__updateInterstitial_accessCode
        ).value(
          value = CompiledVariable(
            name = "accessCode"
          )
        ).build(),
        CompiledArgument.Builder(
          definition = Mutation.__updateInterstitial_interstitials
        ).value(
          value = CompiledVariable(
            name = "interstitials"
          )
        ).build()
      )
    ).selections(
      selections = __updateInterstitial
    ).build()
  )
}
