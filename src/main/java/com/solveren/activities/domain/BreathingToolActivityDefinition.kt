/*
 * Holds an id, name and description with a config restricted to the Breathing variant.
 */
package com.solveren.activities.domain

data class BreathingToolActivityDefinition(
    override val id: ToolActivityDefinition.Id,
    override val name: String,
    override val description: String,
    override val config: ToolActivityDefinition.Config.Breathing
) : ToolActivityDefinition
