/*
 * Records and reports whether the photo and voice logging onboarding have been shown, keeping each
 * flag in its own DataStore. The mark methods write true under their key. The should-show methods
 * read the current snapshot and invert the flag, so a missing key counts as not yet shown. Photo
 * onboarding is also suppressed whenever freemium food logging is enabled.
 */
package com.solveren.foodlogging.ai

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.solveren.freemium.isFreemiumFoodLoggingEnabled
import com.solveren.parameters.Parameters
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class SharedPreferenceOnboardingRepo @Inject constructor(
    @PhotoLoggingPreferences private val photoLoggingPreferences: DataStore<Preferences>,
    @VoiceLoggingPreferences private val voiceLoggingPreferences: DataStore<Preferences>,
    private val parameters: Parameters,
) : OnboardingRepo {
    override suspend fun markPhotoOnboardingSeen() {
        photoLoggingPreferences.edit { preferences ->
            preferences[PreferenceKeys.photoLoggingOnboardingShown] = true
        }
    }

    override suspend fun markVoiceOnboardingSeen() {
        voiceLoggingPreferences.edit { preferences ->
            preferences[PreferenceKeys.voiceLoggingOnboardingShown] = true
        }
    }

    override suspend fun shouldShowPhotoOnboarding(): Boolean {
        // This check runs before any DataStore read, so photo onboarding stays hidden even if it
        // was never marked seen; voice onboarding has no such check.
        if (parameters.isFreemiumFoodLoggingEnabled()) {
            return false
        }
        // first() takes one snapshot rather than observing changes, so callers must query again
        // after marking onboarding seen.
        return photoLoggingPreferences.data.map { preferences ->
            !(preferences[PreferenceKeys.photoLoggingOnboardingShown] ?: false)
        }.first()
    }

    override suspend fun shouldShowVoiceOnboarding(): Boolean {
        return voiceLoggingPreferences.data.map{ preferences ->
            !(preferences[PreferenceKeys.voiceLoggingOnboardingShown] ?: false)
        }.first()
    }
}
