/*
 * Holds a current and a target integer as Apollo operation data, filled by
 * ComparisonMetricsImpl_ResponseAdapter.
 */
package com.solveren.rewards.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable

@StabilityInferred(parameters = 0)
data class ComparisonMetrics(
  val currentValue: Int,
  val targetValue: Int,
) : Executable.Data
