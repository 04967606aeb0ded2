/*
 * Holds an id, name and description with a config restricted to the Meditation variant.
 */
package com.solveren.activities.domain

data class MeditationToolActivityDefinition(
    override val id: ToolActivityDefinition.Id,
    override val name: String,
    override val description: String,
    override val config: ToolActivityDefinition.Config.Meditation
) : ToolActivityDefinition
