/*
 * Groups the description and action text shown with an access interstitial.
 */
package com.solveren.userTools.traits

import com.solveren.res.domain.StringValue

data class AccessInterstitialStrings(
  val description: StringValue,
  val action: StringValue,
)
