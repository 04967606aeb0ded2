/*
 * Persists the current user's profile as one JSON string in the NoomProfileSettings preference
 * file, using PreferenceFileHelper.
 */
package com.solveren.wlc.profiles.data.storage;

import android.content.Context;

import com.solveren.common.utils.JsonUtils;
import com.solveren.model.profile.NoomProfile;
import com.lorbebex.common.android.utils.PreferenceFileHelper;

public class ProfileSettings {

	private static final String NOOM_PROFILE_LOCAL_SETTINGS_FILE_NAME = "NoomProfileSettings";
	private static final String PREFERENCES_USER_NOOM_PROFILE = "PREFERENCES_USER_PROFILE_DATA";

	private final PreferenceFileHelper helper;

	public ProfileSettings(Context context) {
		this.helper = new PreferenceFileHelper(context, NOOM_PROFILE_LOCAL_SETTINGS_FILE_NAME);
	}

	/**
	 * Returns null when nothing is stored under the key; otherwise returns the stored JSON parsed
	 * into a NoomProfile.
	 */
	public NoomProfile getUserNoomProfile() {
		String noomProfileJson = helper.getString(PREFERENCES_USER_NOOM_PROFILE, null);
		if(noomProfileJson == null) {
			return null;
		}
		return JsonUtils.fromJsonNoRethrow(noomProfileJson, NoomProfile.class);
	}

	public void setUserNoomProfile(final NoomProfile profile) {
		// A null profile is stored as a null string directly and is not passed to the serializer.
		if(profile == null) {
			helper.setString(PREFERENCES_USER_NOOM_PROFILE, null);
		} else {
			helper.setString(PREFERENCES_USER_NOOM_PROFILE, JsonUtils.toJsonNoRethrow(profile));
		}
	}
}
