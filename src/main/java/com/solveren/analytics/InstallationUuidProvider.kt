/*
 * Returns one random UUID per installation: it is read from the analytics preferences, or
 * generated and stored there on first use.
 */
package com.solveren.analytics

import android.content.SharedPreferences

import androidx.core.content.edit

import java.util.UUID

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InstallationUuidProvider @Inject constructor(
	@InternalAnalyticsPreferences private val preferences: SharedPreferences
) {

	val installationUuid by lazy { getOrCreateInstallationUuid() }

	private fun getOrCreateInstallationUuid(): String {
		var storedId = preferences.getString(PREFERENCE_INSTALLATION_ID_KEY, null)
		if (storedId == null) {
			storedId = UUID.randomUUID().toString()
			// edit applies asynchronously, but the lazy property still returns this same value in
			// the meantime.
			preferences.edit {
				putString(PREFERENCE_INSTALLATION_ID_KEY, storedId)
			}
		}

		return storedId
	}
}
