/*
 * Unchecked exception keeping a module ID; because it is a data class, equality follows that ID.
 */
package com.solveren.program.curriculum

import com.solveren.program.partition.ProgramModuleId

internal data class NoValidCurriculumGroupForModule(val moduleId: ProgramModuleId) : RuntimeException("Couldn't find valid curriculum group for module $moduleId.")
