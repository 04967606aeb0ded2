/*
 * Copies name, age, gender, height and bio from a UserProfile onto a new GroupProfileData, one
 * field each, for the groups library.
 */
package com.solveren.service.profile

import com.solveren.model.group.GroupProfileData
import com.solveren.model.profile.UserProfile
import javax.inject.Inject

/**
 * Maps a [UserProfile] to the legacy [GroupProfileData] used by the groups library.
 */
class GroupProfileDataMapper @Inject constructor() {

    /**
     * Builds a fresh GroupProfileData on every call, so callers never share an instance.
     */
    fun mapToLegacyGroupProfileData(userProfile: UserProfile): GroupProfileData {
        return GroupProfileData().apply {
            name = userProfile.name
            verifiedAge = userProfile.ageInYears
            verifiedGender = userProfile.gender
            verifiedHeight = userProfile.heightInCm
            description = userProfile.bio
        }
    }
}
