/*
 * Holds a charity-donation reward whose only field, dummy, is a nullable Boolean.
 */
package com.solveren.rewards.fragment

import com.apollographql.apollo.api.Executable

data class RewardCharityDonation(
  val dummy: Boolean?
) : Executable.Data
