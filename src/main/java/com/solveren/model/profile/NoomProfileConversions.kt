package com.solveren.model.profile

import com.solveren.buyflow.Gender
import com.solveren.datasync.model.userprofile.NoomProfile as DataSyncNoomProfile

/**
 * Conversions between this stored profile model, which the settings stores keep as JSON, and the
 * datasync profile model that the profile and coaching APIs return.
 */

/**
 * The stored gender is MALE or FEMALE, and both keep their name. There is no banner in the stored
 * model, so the result has none.
 */
fun NoomProfile.toDataSyncProfile(): DataSyncNoomProfile =
    DataSyncNoomProfile(
        accessCode = accessCode,
        name = name,
        age = age,
        gender = Gender.valueOf(gender.name),
        description = description,
        profilePictureUrl = profilePictureUrl,
    )

/**
 * The stored model has no SELF_ID or UNKNOWN gender; NoomProfile.Gender.parseString turns those
 * into MALE. The banner is dropped.
 */
fun DataSyncNoomProfile.toStoredProfile(): NoomProfile =
    NoomProfile(
        accessCode = accessCode,
        name = name,
        age = age,
        gender = NoomProfile.Gender.parseString(gender.name),
        description = description,
        profilePictureUrl = profilePictureUrl,
    )
