/*
 * Exception for a level whose id was not found in the BLOB.
 */
package com.solveren.program.curriculum

import com.solveren.program.partition.ProgramLevelId

public data class LevelNotFoundException(
    public val id: ProgramLevelId
) : RuntimeException("Level with ID:$id not found in the BLOB.")
