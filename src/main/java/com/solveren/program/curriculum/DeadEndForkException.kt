/*
 * Exception for a dead-end fork whose message lists the fork's path ids.
 */
package com.solveren.program.curriculum

import com.solveren.program.partition.ProgramModuleId

public data class DeadEndForkException(
    public val pathIds: Set<ProgramModuleId>
) : RuntimeException("Dead end fork with paths $pathIds")
