/*
 * Backs the seen flags with an injected Preferences DataStore. Each reader maps the store's data
 * stream down to one key, and each setter writes true to that key inside an edit transaction.
 * Nothing here clears a flag, so a card marked seen stays seen.
 */
package com.solveren.toolbelt.inappcard

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.solveren.toolbelt.ToolbeltInAppCardPreferences
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ToolbeltInAppCardPreferencesRepoImpl @Inject constructor(
    @ToolbeltInAppCardPreferences private val preferences: DataStore<Preferences>,
) : ToolbeltInAppCardPreferencesRepo {

    /**
     * An absent key reads as false, so a fresh store shows the card; the flow emits again on any
     * change to the store, not only to this key.
     */
    override fun meditationsIntroCardSeen(): Flow<Boolean> = preferences.data.map { settings ->
        settings[ToolbeltInAppCardKeys.meditationsIntroCardSeen] ?: false
    }

    override fun audioInToolbeltIntroCardSeen(): Flow<Boolean> = preferences.data.map { settings ->
        settings[ToolbeltInAppCardKeys.audioInToolbeltIntroCardSeen] ?: false
    }

    /**
     * The edit suspends until the write is persisted, and setting true again changes nothing.
     */
    override suspend fun setMeditationsIntroCardSeen() {
        preferences.edit { settings ->
            settings[ToolbeltInAppCardKeys.meditationsIntroCardSeen] = true
        }
    }

    override suspend fun setAudioInToolbeltIntroCardSeen() {
        preferences.edit { settings ->
            settings[ToolbeltInAppCardKeys.audioInToolbeltIntroCardSeen] = true
        }
    }
}
