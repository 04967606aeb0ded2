/*
 * Holds the UnenrolledRewardsState fragment's data, which is a single nullable dummy flag.
 */
package com.solveren.rewards.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable

@StabilityInferred(parameters = 0)
data class UnenrolledRewardsState(
  val dummy: Boolean?,
) : Executable.Data
