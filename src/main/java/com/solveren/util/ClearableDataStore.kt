/*
 * Clears a preferences DataStore by replacing its contents with an emptied copy inside a single
 * updateData call.
 */
package com.solveren.util

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.solveren.system.ClearableUserData

class ClearableDataStore(private val dataStore: DataStore<Preferences>) : ClearableUserData {

    override suspend fun clear() {
        dataStore.updateData {
            it.toMutablePreferences().apply { clear() }
        }
    }
}
