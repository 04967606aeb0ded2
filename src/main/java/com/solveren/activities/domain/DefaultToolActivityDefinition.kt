/*
 * Holds an id, name and description with a config restricted to the Default variant.
 */
package com.solveren.activities.domain

data class DefaultToolActivityDefinition(
    override val id: ToolActivityDefinition.Id,
    override val name: String,
    override val description: String,
    override val config: ToolActivityDefinition.Config.Default
) : ToolActivityDefinition
