/*
 * Finds a tool's single trait of one type, directly or via the userTools entry for a tool type.
 */
@file:JvmName("ToolTraitKt")

package com.solveren.userTools.traits

import com.solveren.logger.NoomLogger
import com.solveren.userTools.ToolType
import com.solveren.userTools.UserTool
import com.solveren.userTools.userTools

inline fun<reified T: ToolTrait> UserTool.traitOf(): T? {
  val matching = traits.filterIsInstance<T>()
  // Two or more matches are logged, and singleOrNull then returns null.
  if (matching.size > 1) {
    NoomLogger.e("ToolTrait", "Received more than one trait of type ${T::class}")
  }
  return matching.singleOrNull()
}

inline fun<reified T: ToolTrait> ToolType.traitOf(): T? {
  return userTools[this]?.traitOf<T>()
}

val ToolType.userTool: UserTool?
  get() = userTools[this]
