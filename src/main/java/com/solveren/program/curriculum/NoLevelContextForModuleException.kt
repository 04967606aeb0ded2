/*
 * Unchecked exception keeping the module ID that has no level context, which is quoted in its
 * message.
 */
package com.solveren.program.curriculum

import com.solveren.program.partition.ProgramModuleId

internal data class NoLevelContextForModuleException(val moduleId: ProgramModuleId) : RuntimeException("No level context for module ${moduleId}.")
