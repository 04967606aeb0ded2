package com.solveren.datasync

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Stores the last known server generation used by data sync.
 */
interface DataSyncRepo {

    /**
     * Observing the current generation [Int].
     */
    fun generation(): Flow<Int?>

    /**
     * Setting a new generation number.
     */
    suspend fun setGeneration(generation: Int?)

    /**
     * Grabbing the current generation number.
     * @return Generation [Int] or null if not existing.
     */
    suspend fun currentGeneration(): Int? = generation().first()

}
