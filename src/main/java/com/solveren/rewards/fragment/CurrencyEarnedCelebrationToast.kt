package com.solveren.rewards.fragment

import com.apollographql.apollo.api.Executable
import com.solveren.contracts.graphql.android.schema.type.CurrencyEarnedReason

/**
 * Data needed for an earned currency celebration toast
 */
data class CurrencyEarnedCelebrationToast(
  val earningReason: CurrencyEarnedReason?
) : Executable.Data
