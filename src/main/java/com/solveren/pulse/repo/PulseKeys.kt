/*
 * Defines typed DataStore preference keys for pulse state: an SOS interstitial flag, the current
 * cycle number, and the intro card's shown date-time and opened flag.
 */
package com.solveren.pulse.repo

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanKey
import androidx.datastore.preferences.core.intKey
import androidx.datastore.preferences.core.stringKey

object PulseKeys {
    val shouldShowSosInterstitial = booleanKey("shouldShowSosInterstitial")
    val currentCycle = intKey("currentCycle")
    /**
     * The date-time is stored as a string, so the code that writes it and the code that reads it
     * must use the same format.
     */
    val pulseIntroCardShownDateTime: Preferences.Key<String> = stringKey("pulseIntroCardShownDateTime")
    val pulseIntroCardOpened: Preferences.Key<Boolean> = booleanKey("pulseIntroCardOpened")
}
