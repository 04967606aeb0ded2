package com.solveren.graphing

/**
 * A labeled column; data is nullable, so callers must handle missing sections.
 */
data class ColumnData(val columnLabel: String, val data: List<ColorSection>?)
