/*
 * Unchecked exception that keeps the absent module ID and names it in its message.
 */
package com.solveren.program.curriculum

import com.solveren.program.partition.ProgramModuleId

internal data class ModuleNotFoundException(val id: ProgramModuleId) : RuntimeException("Module with ID:${id} not found in the BLOB.")
