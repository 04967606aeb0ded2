/*
 * Holds the DataStore boolean preference key stored under the name DatabaseDownloadPromptShown.
 */
package com.solveren.foodlogging.mealpicker

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

object PreferenceKeys {
    val dbDownloadPromptShown: Preferences.Key<Boolean> =
        booleanPreferencesKey("DatabaseDownloadPromptShown")
}
