/*
 * Lists the compiled selection for the CurrencyEarnedCelebrationToast fragment, which asks only
 * for the nullable earningReason.
 */
package com.solveren.rewards.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.solveren.contracts.graphql.android.schema.type.CurrencyEarnedReason

@StabilityInferred(parameters = 0)
object CurrencyEarnedCelebrationToastSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "earningReason",
      type = CurrencyEarnedReason.type
    ).build()
  )
}
