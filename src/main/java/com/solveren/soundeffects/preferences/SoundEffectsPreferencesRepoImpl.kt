/*
 * Stores the sound effects flag in an injected DataStore: the setter writes its key inside a
 * transactional edit, and the reader turns each emitted Preferences snapshot into the flag.
 */
package com.solveren.soundeffects.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

import com.solveren.soundeffects.di.SoundEffectsPreferences

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SoundEffectsPreferencesRepoImpl @Inject constructor(
    @SoundEffectsPreferences private val preferences: DataStore<Preferences>,
) : SoundEffectsPreferencesRepo {

    override suspend fun setSoundEffectsEnabled(enabled: Boolean) {
        // edit suspends until the change is written, so later emissions of data carry the new
        // value.
        preferences.edit {
            it[SoundEffectsKeys.soundEffectsEnabled] = enabled
        }
    }

    // Sound effects are on until the user turns them off.
    override fun soundEffectsEnabled(): Flow<Boolean> =
        preferences.data.map { it[SoundEffectsKeys.soundEffectsEnabled] ?: true }

}
