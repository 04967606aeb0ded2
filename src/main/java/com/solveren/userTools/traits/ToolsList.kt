/*
 * Trait naming a tool's list entry, its pinning mode and optional interstitial text.
 */
package com.solveren.userTools.traits

import com.solveren.res.domain.StringValue

data class ToolsList(
  val name: StringValue,
  val pinningAbility: PinningAbility,
  val accessInterstitialStrings: AccessInterstitialStrings?,
) : ToolTrait
