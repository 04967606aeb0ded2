/*
 * Bundles the modules, the current position, the deep link and the end node of one program
 * progress response.
 */
package com.solveren.programprogress

import arrow.core.NonEmptyList
import com.solveren.program.partition.ProgramModuleId

/**
 * NonEmptyList guarantees at least one module, while currentModuleId and deepLink may be null.
 */
data class ProgramProgressResponse(
    val currentModuleId: ProgramModuleId?,
    val deepLink: ResponseDeepLink?,
    val modules: NonEmptyList<ProgramProgressModule>,
    val pathEndNode: PathEndNode
)
