/*
 * Selects a single non-null toastReason enum for the currency-earned toast, with no nested objects
 * or type conditions.
 */
package com.solveren.rewards.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.CurrencyEarnedToastReason

object CurrencyEarnedToastSelections {
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "toastReason",
          type = CurrencyEarnedToastReason.type.notNull()
      ).build()
  )
}
