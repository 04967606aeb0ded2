/*
 * Stores whether the calorie adjustment was acknowledged, as a boolean in the injected Preferences
 * DataStore; acknowledge writes true under adjustmentAcknowledgedKey and wasAcknowledged reads
 * that same key.
 */
package com.solveren.calorie

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class CalorieAdjustmentAcknowledgementRepoImpl @Inject constructor(
    @CalorieAdjustmentPreferences private val adjustmentPrefs: DataStore<Preferences>
) : CalorieAdjustmentAcknowledgementRepo {

    override suspend fun acknowledge() {
        adjustmentPrefs.edit { preferences ->
            preferences[adjustmentAcknowledgedKey] = true
        }
    }


    override fun wasAcknowledged(): Flow<Boolean> {
        // A missing key, as before any acknowledge call, maps to false; the flow emits again
        // whenever the stored preferences change.
        return adjustmentPrefs.data.map { preferences -> preferences[adjustmentAcknowledgedKey] ?: false }
    }
}
