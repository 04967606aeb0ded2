/*
 * Contract for starting the food database download and watching its error state.
 */
package com.solveren.foodlogging.fooddbdownloader

import kotlinx.coroutines.flow.Flow

interface DbDownloadRepo {
    suspend fun initiatedDbUpdateError(): Flow<InitiateDbUpdateError>

    fun startDownloadingFoodDb()
}
