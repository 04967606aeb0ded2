/*
 * Reads user profiles from UserProfileTable, wrapping each read in a Single so the table query
 * runs on subscription rather than when the method is called.
 */
package com.solveren.repository.profile

import android.content.Context
import com.solveren.android.foodlogging.userprofiles.UserProfileTable
import com.lorbebex.calorific.caloriebudget.UserProfile
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserProfileRepository @Inject constructor(private val context: Context) {
    fun getAllUserProfiles(): Single<List<UserProfile>> = Single.fromCallable {
        UserProfileTable(context).allUserProfiles
    }

    fun getEarliestUserProfile(): Single<UserProfile> {
        return getAllUserProfiles().map {
            // With three profiles, index 1 (the second-to-last) is returned; with exactly one
            // profile, that profile is returned.
            if (it.size != 1) {
                // Second-to-last profile in the list
                it[it.size - 2]
            } else {
                it.first()
            }
        }
    }

    fun getUserProfile(): Single<UserProfile> = Single.fromCallable {
        UserProfileTable(context).latestProfileOrDefault
    }
}
