/*
 * Reads the tools list trait from a tool or tool type, and lets a builder attach one; interstitial
 * strings default to null.
 */
@file:JvmName("ToolsListKt")

package com.solveren.userTools.traits

import com.solveren.res.domain.StringValue
import com.solveren.userTools.ToolType
import com.solveren.userTools.UserTool
import com.solveren.userTools.UserToolBuilder

val UserTool.toolsList: ToolsList?
  get() = traitOf()

val ToolType.toolsList: ToolsList?
  get() = traitOf()

fun UserToolBuilder.toolsList(
  name: StringValue,
  pinningAbility: PinningAbility,
  accessInterstitialStrings: AccessInterstitialStrings? = null,
) {
  addTrait(ToolsList(name, pinningAbility, accessInterstitialStrings))
}
