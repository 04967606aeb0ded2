/*
 * Holds a user's profile data, with a gender enum that turns free text into MALE or FEMALE.
 */
package com.solveren.model.profile

import java.util.Locale

data class NoomProfile(
        val accessCode: String,
        val name: String = "",
        val age: Int?,
        val gender: Gender,
        val description: String?,
        val profilePictureUrl: String?) {

    enum class Gender {

        MALE,

        FEMALE;

        companion object {

            /**
             * Case-insensitive match against the enum names; falls back to MALE.
             */
            @JvmStatic
            fun parseString(genderString: String?): Gender {
                // A null input skips the loop entirely.
                if (genderString != null) {
                    for (gender in values()) {
                        // Both sides use Locale.US, so results don't vary with the device locale;
                        // "Female" matches FEMALE.
                        if (genderString.lowercase(Locale.US) == gender.toString().lowercase(Locale.US)) {
                            return gender
                        }
                    }
                }
                // Also reached for an empty string or padded input like " male", since nothing is
                // trimmed.
                return Gender.MALE
            }
        }
    }
}
