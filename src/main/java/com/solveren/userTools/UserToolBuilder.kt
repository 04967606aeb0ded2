package com.solveren.userTools

import com.solveren.userTools.traits.ToolTrait

class UserToolBuilder(private val type: ToolType) {
    /**
     * A set, so a trait added twice is kept only once.
     */
    private val traits: MutableSet<ToolTrait> = mutableSetOf()

    internal fun addTrait(trait: ToolTrait) {
        traits.add(trait)
    }

    /**
     * Copies the traits, so later additions leave built tools unchanged.
     */
    fun build(): UserTool =
        UserTool(type, traits.toSet())
}

// Every trait added inside this block is included in the resulting tool.
fun buildTool(type: ToolType, builder: UserToolBuilder.() -> Unit) =
    UserToolBuilder(type).apply(builder).build()
