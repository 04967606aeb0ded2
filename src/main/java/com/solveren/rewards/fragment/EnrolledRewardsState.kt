/*
 * Holds the enrolled rewards balance as Apollo executable result data.
 */
package com.solveren.rewards.fragment

import com.apollographql.apollo.api.Executable

data class EnrolledRewardsState(
  val balance: Int,
) : Executable.Data
