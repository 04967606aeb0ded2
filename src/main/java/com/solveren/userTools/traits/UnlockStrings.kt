/*
 * Trait holding the title and description shown for unlocking a tool.
 */
package com.solveren.userTools.traits

import com.solveren.res.domain.StringValue

data class UnlockStrings(
  val title: StringValue,
  val description: StringValue,
) : ToolTrait
