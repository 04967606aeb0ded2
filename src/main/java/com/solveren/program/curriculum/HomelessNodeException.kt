/*
 * Exception raised when no level can be found to host a node with these module ids.
 */
package com.solveren.program.curriculum

import com.solveren.program.partition.ProgramModuleId

public data class HomelessNodeException(
    public val ids: List<ProgramModuleId>
) : RuntimeException("Couldn't find level to host node with moduleIds $ids")
