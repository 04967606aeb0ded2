/*
 * Stores the set of tools the user has seen as one JSON record under a single preferences key and
 * exposes it as a live flow. markAsSeen reads the current set through seenTools().first(), adds
 * the tool and writes the whole record back. That write fires the listener of every active
 * collector, which decodes the stored value again and emits the new set.
 */
package com.solveren.userTools

import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import androidx.annotation.VisibleForTesting
import androidx.core.content.edit
import com.solveren.di.SeenToolSoftBlocksPreferences
import com.solveren.moshi.toJson
import com.solveren.moshi.toMoshiType
import com.squareup.moshi.Moshi
import javax.inject.Inject
import kotlin.reflect.typeOf
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first

@VisibleForTesting
internal const val PREF_KEY_SEEN_TOOLS = "SeenToolsPreference"

class SoftBlockingRepoImpl @Inject constructor(
    private val moshi: Moshi,
    @SeenToolSoftBlocksPreferences private val preferences: SharedPreferences,
) : SoftBlockingRepo {

    override suspend fun markAsSeen(tool: ToolType) {
        // Adding a tool that is already in the set leaves it unchanged, but the record is still
        // rewritten.
        val updatedTools = seenTools().first() + tool

        preferences.edit {
            putString(
                PREF_KEY_SEEN_TOOLS,
                moshi.toJson(SeenSoftBlocksRecord(updatedTools)),
            )
        }
    }

    override fun seenTools(): Flow<Set<ToolType>> = callbackFlow {
        // Changes to other keys are ignored. If this key is removed, getString returns null and an
        // empty set is emitted.
        val preferencesListener = OnSharedPreferenceChangeListener { _, key ->
            if (key != PREF_KEY_SEEN_TOOLS) return@OnSharedPreferenceChangeListener

            val newValue = preferences.getString(PREF_KEY_SEEN_TOOLS, null)

            val record = newValue?.let {
                moshi.adapter<SeenSoftBlocksRecord>(typeOf<SeenSoftBlocksRecord>().toMoshiType()).fromJson(it)!!
            }

            trySend(record?.tools?.toSet().orEmpty())
        }

        val sharedPrefsValue = preferences.getString(PREF_KEY_SEEN_TOOLS, null)
        val record = sharedPrefsValue?.let {
            moshi.adapter<SeenSoftBlocksRecord>(typeOf<SeenSoftBlocksRecord>().toMoshiType()).fromJson(it)!!
        }
        val seenSoftBlocks = record?.tools?.toSet().orEmpty()

        // The current value is sent before the listener is registered, so a collector always
        // receives the stored state at once, even if nothing changes later.
        trySend(seenSoftBlocks)

        preferences.registerOnSharedPreferenceChangeListener(preferencesListener)

        // The flow stays open until the collector cancels, and only then is the listener
        // unregistered.
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(preferencesListener) }
    }
}
