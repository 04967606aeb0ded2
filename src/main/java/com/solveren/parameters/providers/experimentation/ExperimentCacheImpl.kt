/*
 * Backs the experiment cache with ExperimentJsonStorage: payloads are written as Moshi JSON and
 * parsed back on every emission of the storage flow.
 */
package com.solveren.parameters.providers.experimentation

import android.content.Context
import com.solveren.experiment.ExperimentPayload
import com.solveren.experiment.storage.ExperimentJsonStorage
import com.solveren.moshi.toJson
import com.solveren.moshi.toMoshiType
import com.solveren.system.Clock
import com.squareup.moshi.Moshi
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

internal class ExperimentCacheImpl(
    val moshi: Moshi,
    val context: Context,
    val clock: Clock,
    private val storage: ExperimentJsonStorage,
) : ExperimentCache {
    override suspend fun isOutdated(): Boolean {
        // The cache counts as outdated when the up-to-date stream's first value is null, or when
        // that stream completes without emitting.
        return storage.upToDateExperimentJson.firstOrNull() == null
    }

    override fun loadExperiments(): Flow<CachedExperiment?> {
        // Emits null when there is no stored data or no identifier; otherwise the JSON is parsed
        // on every emission, and a null parse result fails the non-null assertion inside the flow.
        return storage.experimentData.map { json ->
            json?.identifier?.let { cacheId ->
                CachedExperiment(
                    cacheId,
                    moshi.adapter<ExperimentPayload>(typeOf<ExperimentPayload>().toMoshiType()).fromJson(json.json)!!
                )
            }
        }
    }

    override suspend fun clearExperiments() {
        storage.clear()
    }

    override suspend fun saveExperiments(cacheId: String, payload: ExperimentPayload) {
        storage.saveJson(moshi.toJson(payload), cacheId)
    }

    override suspend fun markAsOutdated() {
        storage.markAsOutdated()
    }
}
