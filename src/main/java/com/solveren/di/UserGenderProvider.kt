/*
 * On each call, reads the gender from the latestProfileOrDefault profile of UserProfileTable.
 */
package com.solveren.di

import com.solveren.buyflow.Gender
import com.solveren.android.calorific.userprofile.UserProfileTable
import com.solveren.caloriesettings.GetGender

class UserGenderProvider(
    private val userProfileTable: UserProfileTable
) : GetGender {
    override suspend fun invoke(): Gender {
        return userProfileTable.latestProfileOrDefault.gender
    }
}
