/*
 * Builds the selection tree for the CurrencyEarnedEvent fragment. It takes two required integers
 * and a required notification object. The notification's concrete type, modal or toast, decides
 * which shared selection list applies.
 */
package com.solveren.rewards.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.CurrencyEarnedNotificationType
import com.solveren.contracts.graphql.android.schema.type.GraphQLInt
import com.solveren.contracts.graphql.android.schema.type.GraphQLString

@StabilityInferred(parameters = 0)
object CurrencyEarnedEventSelections {
  /**
   * The notification's __typename is required so the response can be matched to the
   * CurrencyEarnedModal or the CurrencyEarnedToast fragment. Each has one possible type and reuses
   * that type's root selections.
   */
  private val __notification: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CurrencyEarnedModal",
      possibleTypes = listOf("CurrencyEarnedModal")
    ).selections(
      selections = CurrencyEarnedModalSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CurrencyEarnedToast",
      possibleTypes = listOf("CurrencyEarnedToast")
    ).selections(
      selections = CurrencyEarnedToastSelections.__root
    ).build()
  )

  /**
   * amountEarned and newBalance are flat integers, while notification nests the typed selections
   * above.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amountEarned",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "newBalance",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "notification",
      type = CurrencyEarnedNotificationType.type.notNull()
    ).selections(__notification).build()
  )
}
