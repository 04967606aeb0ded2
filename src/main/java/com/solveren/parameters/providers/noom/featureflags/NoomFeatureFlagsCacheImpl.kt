/*
 * Persists feature flag evaluation responses as pbandk JSON in a Preferences DataStore file named
 * by uniqueCacheIdentifier, next to a cache id. saveFeatureFlags encodes the response and writes
 * both keys in one edit. loadFeatureFlags maps each DataStore emission back to a
 * CachedFeatureFlags, turning the decoded results into a map from flag name to boolean.
 * clearFeatureFlags removes every key from the store.
 */
package com.solveren.parameters.providers.noom.featureflags

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import com.solveren.contracts.android.feature_flags.EvaluateFlagsResponseProto
import com.solveren.contracts.android.proto.safeJsonConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import pbandk.json.decodeFromJsonString
import pbandk.json.encodeToJsonString

internal class NoomFeatureFlagsCacheImpl(
    private val context: Context,
    private val uniqueCacheIdentifier: String,
) : NoomFeatureFlagsCache {
    /**
     * DataStore allows only one active instance per file in a process, so live instances must use
     * different uniqueCacheIdentifier values.
     */
    val dataStore: DataStore<Preferences> = PreferenceDataStoreFactory.create(
        produceFile = {
            context.preferencesDataStoreFile(uniqueCacheIdentifier)
        },
    )

    internal val featureFlagsKey = stringPreferencesKey("CONFIGURATION_PAYLOAD_CACHE")

    internal val featureFlagsCacheIdKey = stringPreferencesKey("CONFIGURATION_CACHE_ID")

    override suspend fun clearFeatureFlags() {
        dataStore.edit {
            it.clear()
        }
    }

    override fun loadFeatureFlags(): Flow<CachedFeatureFlags?> {
        return dataStore.data.map { prefs ->
            val configId: String? = prefs[featureFlagsCacheIdKey]
            val rawJsonPayload: String? = prefs[featureFlagsKey]
            // Both keys must be present, so an empty or cleared store, or one holding only one of
            // the keys, emits null.
            if (configId == null || rawJsonPayload == null) {
                return@map null
            }

            // A decoding failure is printed and gives null here, which becomes an empty map below,
            // while the stored cache id is still returned.
            val payload = try {
                EvaluateFlagsResponseProto.decodeFromJsonString(rawJsonPayload, safeJsonConfig)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                null
            }

            val payloadMap = payload?.result?.mapNotNull {
                // Results without a flag key name are dropped, and toMap keeps the last of any
                // duplicate names, so [(a, true), (a, false)] gives {a=false}.
                val name = it.flagKey?.value?.name ?: return@mapNotNull null
                name to it.result
            }?.toMap() ?: emptyMap()

            // If the payload has decoding errors, we ignore
            // the entire payload.
            CachedFeatureFlags(
                cacheId = configId,
                payload = payloadMap,
            )
        }
    }

    override suspend fun saveFeatureFlags(cacheId: String, payload: EvaluateFlagsResponseProto) {
        val rawPayload = payload.encodeToJsonString(safeJsonConfig)
        // Writing both keys in a single edit keeps readers from seeing a new payload paired with
        // an old cache id.
        dataStore.edit { prefs ->
            prefs[featureFlagsKey] = rawPayload
            prefs[featureFlagsCacheIdKey] = cacheId
        }
    }
}
