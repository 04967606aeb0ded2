/*
 * Defines the single boolean DataStore key that records whether sound effects play.
 */
package com.solveren.soundeffects.preferences

import androidx.datastore.preferences.core.booleanPreferencesKey

object SoundEffectsKeys {
    val soundEffectsEnabled = booleanPreferencesKey("soundEffectsEnabled")
}
