/*
 * Trait carrying a module tool's title, description and background-visibility flag.
 */
package com.solveren.userTools.traits

import com.solveren.res.domain.StringValue

data class ModuleToolResources(
  val title: StringValue,
  val description: StringValue,
  val showBackground: Boolean,
) : ToolTrait
