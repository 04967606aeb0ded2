/*
 * Unchecked exception keeping the module ID at the head of a fork path, shown in its message.
 */
package com.solveren.program.curriculum

import com.solveren.program.partition.ProgramModuleId

internal data class NestedForkException(val forkPathHead: ProgramModuleId) : RuntimeException("Detected a nested fork at fork path starting with $forkPathHead")
