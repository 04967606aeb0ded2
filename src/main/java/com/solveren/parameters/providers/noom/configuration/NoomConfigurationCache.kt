/*
 * Storage contract for the cached mobile configuration: load as a flow of nullable entries, save a
 * payload under a cache id, and clear it.
 */
package com.solveren.parameters.providers.noom.configuration

import com.solveren.contracts.android.noom_configuration.MobileConfigProto
import kotlinx.coroutines.flow.Flow

interface NoomConfigurationCache {

    fun loadConfiguration(): Flow<CachedConfiguration?>

    suspend fun clearConfiguration()

    suspend fun saveConfiguration(cacheId: String, payload: MobileConfigProto)
}
