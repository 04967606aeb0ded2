/*
 * Reads the unlock strings trait from a tool or tool type; the builder's unlockable call attaches
 * it from a title and description.
 */
@file:JvmName("UnlockStringsKt")

package com.solveren.userTools.traits

import com.solveren.res.domain.StringValue
import com.solveren.userTools.ToolType
import com.solveren.userTools.UserTool
import com.solveren.userTools.UserToolBuilder

val UserTool.unlockStrings: UnlockStrings?
  get() = traitOf()

val ToolType.unlockStrings: UnlockStrings?
  get() = traitOf()

fun UserToolBuilder.unlockable(
  title: StringValue,
  description: StringValue,
) {
  addTrait(UnlockStrings(title, description))
}
