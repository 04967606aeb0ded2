/*
 * Holds DataStore keys; renaming the string orphans already stored values.
 */
package com.solveren.devices

import androidx.datastore.preferences.core.booleanPreferencesKey

object ConnectedDevicesPreferenceKeys {
    val introInterstitialShown = booleanPreferencesKey("IntroInterstitialShown")
}
