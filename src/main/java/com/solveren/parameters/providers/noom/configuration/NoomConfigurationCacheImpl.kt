/*
 * Keeps one configuration in a Preferences DataStore, stored as two string entries: a cache id and
 * the configuration encoded as JSON. saveConfiguration writes both entries together.
 * loadConfiguration emits on every change, giving null unless both entries exist.
 * clearConfiguration removes every entry, so the flow then emits null.
 */
package com.solveren.parameters.providers.noom.configuration

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import com.solveren.contracts.android.noom_configuration.MobileConfigProto
import com.solveren.contracts.android.proto.safeJsonConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import pbandk.json.decodeFromJsonString
import pbandk.json.encodeToJsonString

class NoomConfigurationCacheImpl(
    private val context: Context,
    private val uniqueCacheIdentifier: String,
) : NoomConfigurationCache {

    /**
     * The file is resolved lazily from the app's DataStore directory, with uniqueCacheIdentifier
     * as its name, so each identifier gets its own store.
     */
    private val dataStore: DataStore<Preferences> = PreferenceDataStoreFactory.create(
        produceFile = {
            context.preferencesDataStoreFile(uniqueCacheIdentifier)
        },
    )

    override suspend fun clearConfiguration() {
        dataStore.edit { preferences ->
            preferences.clear()
        }
    }

    override fun loadConfiguration(): Flow<CachedConfiguration?> =
        dataStore.data.map {
            it[configurationCacheIdKey] to it[configurationKey]
        }.map { pair ->
            // Null values pass through unchanged
            val (identifier, payload) = pair ?: return@map null
            // Both entries are required: before any save, or after clearConfiguration, both are
            // missing and the flow emits null.
            if (identifier == null || payload == null) return@map null

            // If the JSON fails to decode, the result still carries the stored identifier, with a
            // null payload; exceptions other than IllegalArgumentException propagate into the
            // flow.
            val decodedPayload = try {
                MobileConfigProto.decodeFromJsonString(payload, safeJsonConfig)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                null
            }
            CachedConfiguration(identifier, decodedPayload)
        }

    override suspend fun saveConfiguration(
        cacheId: String,
        payload: MobileConfigProto,
    ) {
        val encodedPayload = payload.encodeToJsonString(safeJsonConfig)
        // Payload and id are written in one edit, so a collector never sees one updated without
        // the other.
        dataStore.edit { preferences ->
            preferences[configurationKey] = encodedPayload
            preferences[configurationCacheIdKey] = cacheId
        }
    }

    internal val configurationKey =
        stringPreferencesKey(CONFIGURATION_PAYLOAD_CACHE)

    internal val configurationCacheIdKey =
        stringPreferencesKey(CONFIGURATION_CACHE_ID)

    private companion object {
        private const val CONFIGURATION_PAYLOAD_CACHE = "CONFIGURATION_PAYLOAD_CACHE"
        private const val CONFIGURATION_CACHE_ID = "CONFIGURATION_CACHE_ID"
    }
}
