/*
 * Pairs a progress module with its completion status.
 */
package com.solveren.programprogress

data class ModuleInfo(
    val module: ProgramProgressModule,
    val moduleStatus: ModuleStatus
)
