/*
 * Reads a tool's module resources trait by tool or tool type, and lets a builder attach one with
 * the background shown by default.
 */
@file:JvmName("ModuleToolResourcesKt")

package com.solveren.userTools.traits

import com.solveren.res.domain.StringValue
import com.solveren.userTools.ToolType
import com.solveren.userTools.UserTool
import com.solveren.userTools.UserToolBuilder

val UserTool.moduleResources: ModuleToolResources?
  get() = traitOf()

val ToolType.moduleResources: ModuleToolResources?
  get() = traitOf()

fun UserToolBuilder.modules(
  title: StringValue,
  description: StringValue,
  showBackground: Boolean = true,
) {
  // A second call adds another trait, so lookups then return null.
  addTrait(ModuleToolResources(title, description, showBackground))
}
