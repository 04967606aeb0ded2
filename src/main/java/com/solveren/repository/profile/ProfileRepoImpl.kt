/*
 * Supplies the user's profile, preferring the copy kept in ProfileSettings and otherwise fetching
 * a fresh one through ProfileDataAccess, whose callback API is bridged into a suspend call. A
 * fetched profile is written back to settings, so later reads stay local.
 */
package com.solveren.repository.profile

import com.solveren.datasync.model.userprofile.NoomProfile
import com.solveren.messaging.profiles.ProfileDataAccess
import com.solveren.model.profile.toDataSyncProfile
import com.solveren.model.profile.toStoredProfile
import com.solveren.profile.ProfileRepo
import com.solveren.profile.ProfileSettings
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ProfileRepoImpl @Inject constructor(
    private val profileSettings: ProfileSettings,
    private val profileDataAccess: ProfileDataAccess
) : ProfileRepo {

    /**
     * Any null from the stored lookup, including a missing profile, triggers a refresh. A failed
     * refresh makes this return null and stores nothing, so the next call tries again.
     */
    override suspend fun profile(): NoomProfile? =
        profileSettings.getUserNoomProfile()?.toDataSyncProfile() ?: refreshedUserProfile()


    /**
     * Suspends until one of the two callbacks fires; each path resumes exactly once, since a
     * second resume on the same continuation throws.
     */
    private suspend fun refreshedUserProfile(): NoomProfile? =
        suspendCoroutine<NoomProfile?> { continuation ->
            profileDataAccess.refreshUserNoomProfile(object : ProfileDataAccess.RefreshProfileCallback {

                override fun onSuccess(userProfile: NoomProfile) {
                    // Saved before resuming, so any later profile() call is served from settings
                    // without another refresh.
                    // ProfileSettings keeps the older stored profile model.
                    profileSettings.userNoomProfile = userProfile.toStoredProfile()
                    continuation.resume(userProfile)
                }

                override fun onFailure() {
                    continuation.resume(null)
                }
            })
        }

}
