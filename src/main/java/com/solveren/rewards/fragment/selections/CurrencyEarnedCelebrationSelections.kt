/*
 * Describes the selection tree for the CurrencyEarnedCelebration fragment: two required integers,
 * plus a required flowType object. flowType resolves to a modal or a toast, and each branch reuses
 * that type's own selection list through a type-conditioned fragment.
 */
package com.solveren.rewards.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.CurrencyEarnedCelebrationFlowType
import com.solveren.contracts.graphql.android.schema.type.GraphQLInt
import com.solveren.contracts.graphql.android.schema.type.GraphQLString

@StabilityInferred(parameters = 0)
object CurrencyEarnedCelebrationSelections {
  /**
   * __typename is always selected here because it decides which of the two conditional fragments
   * below applies. Each fragment has exactly one possible type, so a modal never takes the toast
   * selections, and the reverse.
   */
  private val __flowType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CurrencyEarnedCelebrationModal",
      possibleTypes = listOf("CurrencyEarnedCelebrationModal")
    ).selections(
      selections = CurrencyEarnedCelebrationModalSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CurrencyEarnedCelebrationToast",
      possibleTypes = listOf("CurrencyEarnedCelebrationToast")
    ).selections(
      selections = CurrencyEarnedCelebrationToastSelections.__root
    ).build()
  )

  /**
   * flowType is the only field here with nested selections. It pulls in __flowType, so its
   * typename and branch fields are requested along with it.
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
      name = "flowType",
      type = CurrencyEarnedCelebrationFlowType.type.notNull()
    ).selections(__flowType).build()
  )
}
