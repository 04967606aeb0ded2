/*
 * Holds the fixed content of one tool: its texts, an optional duration and summary, its week and
 * ordinal numbers, and its activities, which selectedActivity searches by id.
 */
package com.solveren.activities.domain

import kotlin.time.Duration

data class ToolDefinition(val id: Id,
                          val name: String,
                          val description: String,
                          val estimatedDuration: Duration?,
                          val summary: Summary?,
                          val weekNumber: Int,
                          val ordinal: Int,
                          val activities: List<ToolActivityDefinition>) {
    @JvmInline
    value class Id(val value: String)

    data class Summary(val what: String, val how: String, val why: String)

    /**
     * Returns the first activity whose id equals the given one, or null when none matches.
     */
    fun selectedActivity(id: ToolActivityDefinition.Id) = activities.firstOrNull { it.id == id }
}
