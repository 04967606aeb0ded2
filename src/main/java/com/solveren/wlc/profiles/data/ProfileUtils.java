/*
 * Builds a short localized profile label. It is the gender string alone, or the gender_age string
 * formatted with gender and age when showAge is set and the age is known. It is null when the
 * gender is null.
 */
package com.solveren.wlc.profiles.data;

import android.content.Context;

import com.solveren.model.profile.NoomProfile;
import com.lorbebex.noom.R;

public class ProfileUtils {

	/**
	 * Any gender other than MALE maps to the female string.
	 */
	private static String getGenderString(Context context, NoomProfile.Gender gender) {
		if(gender == NoomProfile.Gender.MALE) {
			return context.getString(R.string.profile_male);
		} else {
			return context.getString(R.string.profile_female);
		}
	}

	public static String getProfileInfoString(Context context, NoomProfile profile, boolean showAge) {
		String gender = null;
		if (profile.getGender() != null) gender = getGenderString(context, profile.getGender());

		if (showAge && gender != null && profile.getAge() != null){
			return context.getString(R.string.gender_age, gender, profile.getAge());
		}
		return gender;
	}
}
