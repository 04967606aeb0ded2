/*
 * Two overloads apply the same three-way choice to two different Gender enums, so callers holding
 * either model get the same drawables.
 */
package com.solveren.ui.util;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.solveren.common.ui.R;
import com.solveren.model.profile.NoomProfile;

/**
 * The profile photo shown until a user's own photo loads, chosen by gender.
 */
public class ProfilePlaceholderUtilities {

    @DrawableRes
    public static int profilePhotoPlaceholder(@Nullable NoomProfile.Gender gender) {
        // Comparing with == works for enum constants and is null-safe, so a null gender falls
        // through to the neutral drawable instead of throwing.
        if (gender == NoomProfile.Gender.MALE) {
            return R.drawable.default_profile_photo_male;
        } else if (gender == NoomProfile.Gender.FEMALE) {
            return R.drawable.default_profile_photo_female;
        }
        // Reached for null and for any constant other than MALE or FEMALE.
        return R.drawable.default_profile_photo_gender_neutral;
    }

    @DrawableRes
    public static int profilePhotoPlaceholder(@Nullable com.solveren.buyflow.Gender gender) {
        if (gender == com.solveren.buyflow.Gender.MALE) {
            return R.drawable.default_profile_photo_male;
        } else if (gender == com.solveren.buyflow.Gender.FEMALE) {
            return R.drawable.default_profile_photo_female;
        }
        return R.drawable.default_profile_photo_gender_neutral;
    }
}
