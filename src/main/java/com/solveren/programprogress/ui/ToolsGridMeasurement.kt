/*
 * Result of measuring the tools grid: tools per row and height.
 */
package com.solveren.programprogress.ui

internal data class ToolsGridMeasurement(
    val toolsPerRow: Int,
    val height: Int,
)
