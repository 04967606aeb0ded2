package com.solveren.userTools

import kotlinx.coroutines.flow.Flow

/**
 * Repository to handle the soft blocking experiences.
 * This is used to track the seen states of the sheet.
 * */
interface SoftBlockingRepo {
    /**
     * Returns the set of [ToolType]s that have been previously seen.
     * */
    fun seenTools(): Flow<Set<ToolType>>

    /**
     * Marks the tool as seen.
     * */
    suspend fun markAsSeen(tool: ToolType)
}
