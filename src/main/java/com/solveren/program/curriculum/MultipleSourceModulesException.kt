/*
 * Same shape as the level variant, but it holds module IDs and lists them in its message.
 */
package com.solveren.program.curriculum

import com.solveren.program.partition.ProgramModuleId

internal data class MultipleSourceModulesException(val ids: Set<ProgramModuleId>) : RuntimeException("Multiple source modules detected $ids")
