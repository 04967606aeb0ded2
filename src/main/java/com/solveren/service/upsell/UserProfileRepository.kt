/*
 * Reads user profiles from UserProfileTable each time a subscriber arrives, wrapped in Singles.
 */
package com.solveren.service.upsell

import com.solveren.android.calorific.userprofile.UserProfileTable
import com.solveren.datasync.model.userprofile.UserProfile
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserProfileRepository @Inject constructor(
    private val userProfileTable: UserProfileTable
) {
    fun getAllUserProfiles(): Single<List<UserProfile>> = Single.fromCallable {
        userProfileTable.allUserProfiles
    }

    /**
     * With one profile, that profile is returned; otherwise the second-to-last is returned, so
     * five profiles give index 3. An empty list reaches index -2, so the Single fails.
     */
    fun getEarliestUserProfile(): Single<UserProfile> = getAllUserProfiles()
        .map { profilesList ->
            if (profilesList.size == 1) {
                profilesList.first()
            } else {
                profilesList[profilesList.size - 2]
            }
        }

    /**
     * Unlike the list queries, asks the table for its latest profile, or a default one.
     */
    fun getUserProfile(): Single<UserProfile> = Single.fromCallable {
        userProfileTable.latestProfileOrDefault
    }

}
