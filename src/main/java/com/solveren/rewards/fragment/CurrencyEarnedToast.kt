/*
 * Holds the reason a currency-earned toast is shown, as a schema enum value.
 */
package com.solveren.rewards.fragment

import com.apollographql.apollo.api.Executable
import com.solveren.contracts.graphql.android.schema.type.CurrencyEarnedToastReason

data class CurrencyEarnedToast(
  val toastReason: CurrencyEarnedToastReason,
) : Executable.Data
