/*
 * Unchecked exception holding a set of level IDs; its message prints the whole set.
 */
package com.solveren.program.curriculum

import com.solveren.program.partition.ProgramLevelId

internal data class MultipleSourceLevelsException(val ids: Set<ProgramLevelId>) : RuntimeException("Multiple source levels detected: $ids")
