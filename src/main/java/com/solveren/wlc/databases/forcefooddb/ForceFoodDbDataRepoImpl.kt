/*
 * Persists a set of forced food database parameters (locale, schema, version, database type) and a
 * boolean confirmation flag in a Preferences DataStore. The database type is saved as an integer
 * code through a two-way map and turned back into a type when read. Storing new parameters resets
 * the flag to false, so force() has to be called after store() to mark them confirmed.
 */
package com.solveren.wlc.databases.forcefooddb

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.solveren.util.collections.biMapOf
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Integer codes persisted for each DatabaseType: getKey turns a type into its code on write, and
 * lookup by code turns it back on read.
 */
internal val databaseTypeBiMap = biMapOf(
    0 to DatabaseType.Partial,
    1 to DatabaseType.Full
)

class ForceFoodDbDataRepoImpl @Inject constructor(
    @ForceFoodDbPreferences private val forceFoodDbPrefs: DataStore<Preferences>
) : ForceFoodDbDataRepo {

    override suspend fun clear() {
        // Removes every key, including the flag, so forceFoodDbData then emits null and
        // alreadyForced returns false.
        forceFoodDbPrefs.edit { preferences ->
            preferences.clear()
        }
    }

    override suspend fun store(parameters: ForceFoodDbData) {
        forceFoodDbPrefs.edit { preferences ->
            preferences[ForceFoodDbPreferencesKeys.localeKey] = parameters.locale
            preferences[ForceFoodDbPreferencesKeys.schemaKey] = parameters.schema
            preferences[ForceFoodDbPreferencesKeys.versionKey] = parameters.version
            preferences[ForceFoodDbPreferencesKeys.databaseTypeKey] =
                databaseTypeBiMap.getKey(parameters.databaseType)
            // we reset the confirmation flag when we received an updated forced food db data
            preferences[ForceFoodDbPreferencesKeys.forcedKey] = false
        }
    }

    override suspend fun force() {
        forceFoodDbPrefs.edit { preferences ->
            preferences[ForceFoodDbPreferencesKeys.forcedKey] = true
        }
    }

    override suspend fun alreadyForced(): Boolean {
        // Takes only the current snapshot via first(); a missing flag counts as false, for example
        // before any force() call.
        return forceFoodDbPrefs.data
            .map { it[ForceFoodDbPreferencesKeys.forcedKey] ?: false }
            .first()
    }

    override suspend fun forceFoodDbData(): Flow<ForceFoodDbData?> {
        // Emits a new value whenever the stored preferences change, not just once.
        return forceFoodDbPrefs.data.map { preferences ->
            val locale = preferences[ForceFoodDbPreferencesKeys.localeKey]
            val schemaVersion = preferences[ForceFoodDbPreferencesKeys.schemaKey]
            val version = preferences[ForceFoodDbPreferencesKeys.versionKey]
            // The stored integer code is translated back through databaseTypeBiMap; dbType stays
            // null when no code is stored.
            val dbType = preferences[ForceFoodDbPreferencesKeys.databaseTypeKey]?.let {
                databaseTypeBiMap[it]
            }

            // if any of these values is `null`, no complete forced food db data is stored
            if (locale == null || schemaVersion == null || version == null || dbType == null) {
                null
            } else {
                ForceFoodDbData(
                    locale = locale,
                    schema = schemaVersion,
                    version = version,
                    databaseType = dbType
                )
            }
        }
    }
}
