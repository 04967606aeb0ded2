package com.solveren.programdelivery.sstg

/**
 * Unlike ClientHintsJson, both hints here are non-null Booleans.
 */
data class CurriculumTasksResponse(
    val curriculumTasks: List<CurriculumTask>,
    val usedDayOffsetStrategy: Boolean,
    val useClientPostCore: Boolean
)
