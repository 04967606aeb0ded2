/*
 * Contract for saving the sound effects flag and observing it as a stream.
 */
package com.solveren.soundeffects.preferences

import kotlinx.coroutines.flow.Flow

interface SoundEffectsPreferencesRepo {
    suspend fun setSoundEffectsEnabled(enabled: Boolean)

    fun soundEffectsEnabled(): Flow<Boolean>
}
