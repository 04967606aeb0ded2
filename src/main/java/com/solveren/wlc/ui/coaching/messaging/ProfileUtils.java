/*
 * Builds the short profile line shown under a name from a profile's gender and, optionally, its
 * age.
 */
package com.solveren.wlc.ui.coaching.messaging;

import android.content.Context;

import com.solveren.buyflow.Gender;
import com.solveren.datasync.model.userprofile.NoomProfile;
import com.solveren.groups.R;

import javax.annotation.Nullable;

public class ProfileUtils {
    @Nullable
    private static String getGenderString(Context context, Gender gender) {
        // Only MALE and FEMALE map to text; any other value yields null, and a null gender must be
        // filtered out before the switch, as the caller does.
        switch (gender) {
            case MALE:
                return context.getString(R.string.profile_male);
            case FEMALE:
                return context.getString(R.string.profile_female);
            default:
                return null;
        }
    }

    public static String getProfileInfoString(Context context, NoomProfile profile, boolean addAge) {
        String genderString = null;
        if (profile.getGender() != null) {
            genderString = getGenderString(context, profile.getGender());
        }

        // With addAge and an age, known gender gives the combined gender_age string and unknown
        // gender gives the age alone, e.g. 34 gives "34"; every other case returns the gender
        // text, which may be null.
        if (genderString != null && addAge && profile.getAge() != null) {
            return context.getString(R.string.gender_age, genderString, profile.getAge());
        } else if (genderString == null && addAge && profile.getAge() != null) {
            return profile.getAge().toString();
        } else {
            return genderString;
        }
    }
}
