/*
 * Reads and writes whether the intro interstitial was shown, using the qualified connected-devices
 * DataStore.
 */
package com.solveren.devices

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.solveren.di.ConnectedDevicesPreferences
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ConnectedDevicesPreferencesRepo @Inject constructor(
    @ConnectedDevicesPreferences private val connectedDevicesDataStore: DataStore<Preferences>
) {

    /**
     * edit is an atomic read-modify-write, and false is stored as a value rather than removing the
     * key.
     */
    suspend fun markIntroInterstitialShown(shown: Boolean) {
        connectedDevicesDataStore.edit {
            it[ConnectedDevicesPreferenceKeys.introInterstitialShown] = shown
        }
    }

    fun shownIntroInterstitial(): Flow<Boolean> =
        connectedDevicesDataStore.data.map {
            // Until the first write the key is absent, so the flow emits false, and it emits again
            // whenever the store changes.
            it[ConnectedDevicesPreferenceKeys.introInterstitialShown] ?: false
        }
}
