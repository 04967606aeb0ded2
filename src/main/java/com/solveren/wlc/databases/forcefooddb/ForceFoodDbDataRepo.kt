package com.solveren.wlc.databases.forcefooddb

import kotlinx.coroutines.flow.Flow

interface ForceFoodDbDataRepo {
    suspend fun force()

    suspend fun alreadyForced(): Boolean

    suspend fun store(parameters: ForceFoodDbData)

    /**
     * Values are nullable, so collectors must handle a null emission.
     */
    suspend fun forceFoodDbData(): Flow<ForceFoodDbData?>

    suspend fun clear()
}
