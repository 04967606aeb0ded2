/*
 * Maps each tool type to a single tracked date, serialized with Moshi.
 */
package com.solveren.home.nx1

import com.solveren.userTools.ToolType
import com.squareup.moshi.JsonClass

import java.time.LocalDate

@JsonClass(generateAdapter = true)
data class TrackedToolsRecord(
    val trackedDates: Map<ToolType, LocalDate>
)
