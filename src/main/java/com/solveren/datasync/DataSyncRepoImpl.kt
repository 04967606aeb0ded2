/*
 * Keeps the server generation in SharedPreferences as an int, with -1 standing for no generation.
 * Reads turn any negative value into null, so null and negatives round-trip as null. The flow
 * emits the current value and then one value per change to that key.
 */
package com.solveren.datasync

import android.content.SharedPreferences
import androidx.core.content.edit
import com.solveren.di.ApplicationPreferences
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Any negative value under this key is read back as null, e.g. setGeneration(null) writes -1 and
 * currentGeneration() then returns null.
 */
private const val GENERATION_KEY = "key_datasync_server_generation"

class DataSyncRepoImpl @Inject constructor(
    @ApplicationPreferences
    private val sharedPreferences: SharedPreferences,
) : DataSyncRepo {

    override fun generation(): Flow<Int?> = callbackFlow {
        val observer = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == GENERATION_KEY) {
                val generation = sharedPreferences.getInt(GENERATION_KEY, -1).let {
                    if (it < 0) null else it
                }
                trySend(generation)
            }
        }
        // The current value is emitted first so a collector gets a result without waiting for a
        // change.
        sharedPreferences.getInt(GENERATION_KEY, -1).let {
            if (it < 0) null else it
        }.let {
            trySend(it)
        }
        sharedPreferences.registerOnSharedPreferenceChangeListener(observer)
        // The listener is unregistered only when the collector cancels; callbackFlow requires
        // awaitClose, or it throws when the block returns.
        awaitClose { sharedPreferences.unregisterOnSharedPreferenceChangeListener(observer) }
    }

    /**
     * setGeneration(7) stores 7, while setGeneration(null) stores the -1 sentinel.
     */
    override suspend fun setGeneration(generation: Int?) = withContext(Dispatchers.IO) {
        sharedPreferences.edit {
            putInt(GENERATION_KEY, generation ?: -1)
        }
    }

    override suspend fun currentGeneration(): Int? = withContext(Dispatchers.IO) {
        sharedPreferences.getInt(GENERATION_KEY, -1).let {
            if (it < 0) null else it
        }
    }

}
