/*
 * Exception for the path of one module id that dead-ends at the fork formed by these path ids.
 */
package com.solveren.program.curriculum

import com.solveren.program.partition.ProgramModuleId

public data class DeadEndForkPathException(
    public val id: ProgramModuleId,
    public val pathIds: Set<ProgramModuleId>
) : RuntimeException("Dead end path for id $id at fork $pathIds")
