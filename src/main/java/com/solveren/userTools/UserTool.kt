/*
 * Pairs a tool type with a set of traits, and the vararg constructor collapses duplicate traits
 * into that set.
 */
package com.solveren.userTools

import com.solveren.userTools.traits.ToolTrait

data class UserTool(
    val type: ToolType,
    @PublishedApi internal val traits: Set<ToolTrait>,
) {
    constructor(type: ToolType, vararg traits: ToolTrait) : this(type, traits = traits.toSet())
}
