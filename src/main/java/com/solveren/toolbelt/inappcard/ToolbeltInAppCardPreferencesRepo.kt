/*
 * Declares how to observe each intro card's seen flag as a stream and how to mark it seen; there
 * is no way to unset a flag.
 */
package com.solveren.toolbelt.inappcard

import kotlinx.coroutines.flow.Flow

interface ToolbeltInAppCardPreferencesRepo {
    fun meditationsIntroCardSeen(): Flow<Boolean>
    fun audioInToolbeltIntroCardSeen(): Flow<Boolean>

    suspend fun setMeditationsIntroCardSeen()
    suspend fun setAudioInToolbeltIntroCardSeen()
}
