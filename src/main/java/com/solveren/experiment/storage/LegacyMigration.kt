/*
 * Copies an experiment JSON string and its fetch date from a legacy SharedPreferences file into
 * DataStore preferences during DataStore migration. DataStore calls shouldMigrate first and runs
 * migrate only when it returns true. It calls cleanUp after the migrated data is committed, which
 * empties the legacy file.
 */
package com.solveren.experiment.storage

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences
import java.time.LocalDate

/**
 * Data migration to copy previous experiment values from an old preferences file.
 */
@Deprecated("Remove when no longer needed")
class LegacyMigration(context: Context) : DataMigration<Preferences> {

    /**
     * Opened on first use rather than when the migration is constructed.
     */
    private val legacyPrefs: SharedPreferences by lazy {
        context.getSharedPreferences("experiments", Context.MODE_PRIVATE)
    }

    override suspend fun migrate(currentData: Preferences): Preferences {
        // With no legacy JSON there is nothing to copy, so the current data is returned unchanged.
        val experiment = legacyPrefs.getString(LEGACY_KEY_JSON, null)
            ?: return currentData
        // The stored ISO date becomes an epoch-day count, e.g. 1970-01-11 becomes 10; a missing
        // date leaves the last-loaded key unset.
        val date = legacyPrefs.getString(LEGACY_KEY_FETCH_DATE, null)?.let { LocalDate.parse(it) }
        val newPrefs = currentData.toMutablePreferences()
        newPrefs[ExperimentJsonStorage.EXPERIMENT_KEY] = experiment
        if (date != null)
            newPrefs[ExperimentJsonStorage.EXPERIMENT_LAST_LOADED_TIME] = date.toEpochDay()

        return newPrefs
    }

    override suspend fun shouldMigrate(currentData: Preferences): Boolean {
        // Runs only while the new store has no experiment, so existing data is never overwritten.
        return currentData[ExperimentJsonStorage.EXPERIMENT_KEY] == null
    }

    override suspend fun cleanUp() {
        legacyPrefs.edit().clear().apply()
    }

    companion object {
        private const val LEGACY_KEY_JSON = "KEY_EXPERIMENT_DEFINITION"
        private const val LEGACY_KEY_FETCH_DATE = "KEY_EXPERIMENT_LAST_FETCH_DATE"
    }
}
