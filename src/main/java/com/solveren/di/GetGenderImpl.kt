package com.solveren.di

import com.solveren.Gender
import com.solveren.android.calorific.userprofile.UserProfileTable
import com.solveren.caloriesettings.GetGender
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the gender of the latest stored profile, or of the default profile when none is stored.
 */
class GetGenderImpl(private val userProfileTable: UserProfileTable) : GetGender {
    override suspend fun invoke(): Gender = withContext(Dispatchers.IO) {
        userProfileTable.latestProfileOrDefault.gender
    }
}
