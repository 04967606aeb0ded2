/*
 * Converts the onboarding UserProfile into the legacy data-sync UserProfile. It stamps the result
 * with the caller's time and fills fields the new model lacks.
 */
package com.solveren.service.profile

import com.solveren.datasync.model.userprofile.UserProfile as LegacyUserProfile
import com.solveren.model.profile.UserProfile
import com.solveren.util.asCalendar
import java.time.ZonedDateTime
import javax.inject.Inject

class UserProfileMapper @Inject constructor() {

    fun mapToLegacyUserProfile(
        userProfile: UserProfile,
        now: ZonedDateTime
    ): LegacyUserProfile {

        // Values the profile doesn't provide get fixed defaults.
        val defaultActivityLevel = LegacyUserProfile.ActivityLevel.SEDENTARY
        val defaultNumberOfDailySteps = 1800
        val defaultChangeReason = LegacyUserProfile.ChangeReason.PROFILE_CHANGE

        // Arguments are positional, so their order must match the legacy constructor: timestamp,
        // gender, height, age, activity level, steps, change reason.
        return LegacyUserProfile(
            now.asCalendar(),
            userProfile.gender,
            userProfile.heightInCm,
            userProfile.ageInYears,
            defaultActivityLevel,
            defaultNumberOfDailySteps,
            defaultChangeReason
        )
    }
}
