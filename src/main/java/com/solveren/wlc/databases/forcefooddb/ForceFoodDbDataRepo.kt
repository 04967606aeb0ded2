/*
 * Declares suspend access to the forced food database settings, plus deprecated wrappers that
 * block the calling thread with runBlocking until the suspend call returns.
 */
package com.solveren.wlc.databases.forcefooddb

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

interface ForceFoodDbDataRepo {
    suspend fun force()

    suspend fun alreadyForced(): Boolean

    suspend fun store(parameters: ForceFoodDbData)

    suspend fun forceFoodDbData(): Flow<ForceFoodDbData?>

    suspend fun clear()
}

@Deprecated("alreadyForced should be fetched async", ReplaceWith("alreadyForced()"))
fun ForceFoodDbDataRepo.alreadyForcedBlocking() = runBlocking { alreadyForced() }

@Deprecated("Force should be donea async", ReplaceWith("force()"))
fun ForceFoodDbDataRepo.forceBlocking() = runBlocking { force() }

/**
 * Takes only the flow's first emission, which may be null when nothing is stored.
 */
@Deprecated("Force food db data should be fetched reactively", ReplaceWith("forceFoodDbData()"))
fun ForceFoodDbDataRepo.forceFoodDbDataBlocking(): ForceFoodDbData? =
    runBlocking { forceFoodDbData().first() }
