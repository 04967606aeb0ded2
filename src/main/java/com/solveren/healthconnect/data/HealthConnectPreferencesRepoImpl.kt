/*
 * Stores whether the Health Connect permissions prompt was seen in a preferences DataStore: reads
 * arrive as a Flow, and writes go through a suspending edit.
 */
package com.solveren.healthconnect.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.solveren.healthconnect.di.HealthConnectPreferences
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class HealthConnectPreferencesRepoImpl @Inject constructor(
    @HealthConnectPreferences private val preferences: DataStore<Preferences>
) : HealthConnectPreferencesRepo {
    override fun seenPermissionsPrompt(): Flow<Boolean> =
        preferences.data.map {
            // A missing key reads as false, so the prompt counts as unseen until a value is
            // written.
            it[HealthConnectKeys.seenPermissionsPrompt] ?: false
        }

    override suspend fun setSeenPermissionsPrompt(hasSeen: Boolean) {
        preferences.edit {
            it[HealthConnectKeys.seenPermissionsPrompt] = hasSeen
        }
    }
}
