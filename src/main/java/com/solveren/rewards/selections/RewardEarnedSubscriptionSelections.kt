/*
 * Describes what the currencyEarned subscription selects, as a static Apollo compiled selection
 * tree. A single non-null field, keyed by one accessCode variable, selects __typename plus the
 * shared CurrencyEarnedEvent fragment selections, so its event fields are defined in one place.
 */
package com.solveren.rewards.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.CurrencyEarnedEvent
import com.solveren.contracts.graphql.android.schema.type.GraphQLString
import com.solveren.contracts.graphql.android.schema.type.Subscription
import com.solveren.rewards.fragment.selections.CurrencyEarnedEventSelections

@StabilityInferred(parameters = 0)
public object RewardEarnedSubscriptionSelections {
  /**
   * Built before __root because __root embeds it during object initialization. The fragment lists
   * exactly one possible type, matching the field's declared type.
   */
  private val __currencyEarned: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),

    CompiledFragment.Builder(
      typeCondition = "CurrencyEarnedEvent",
      possibleTypes = listOf(
          "CurrencyEarnedEvent"
      )
    ).selections(CurrencyEarnedEventSelections.__root).build()
  )

  /**
   * Only one argument here, so cached results differ only by the accessCode value supplied in the
   * variables.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currencyEarned",
      type = CurrencyEarnedEvent.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Subscription.__currencyEarned_accessCode)
        .value(CompiledVariable("accessCode")).build()
    )).selections(__currencyEarned).build()
  )
}
