/*
 * Finds a profile for an access code in local sources, and syncs the current user's own profile
 * with the server. Lookups try coach profiles first, then the stored user profile, then the group
 * member cache. If none of them match, a placeholder profile with a localized name is used. Server
 * calls go through ProfileApi, and their results arrive on the Android main thread through
 * RefreshProfileCallback. The save path and the user-refresh path also write the returned profile
 * into ProfileSettings, which later lookups read for the user's own code.
 */
package com.solveren.wlc.profiles.data;

import android.content.Context;

import androidx.annotation.Nullable;

import com.solveren.android.groups.decorator.GroupMemberCache;
import com.solveren.coachbase.CoachBaseApi;
import com.solveren.common.crashlogging.CrashLogger;
import com.solveren.model.group.GroupMemberList;
import com.solveren.model.profile.NoomProfile;
import com.solveren.model.profile.NoomProfileConversionsKt;
import com.solveren.repository.profile.ProfileApi;
import com.solveren.wlc.coaching.data.CoachingDataAccess;
import com.solveren.wlc.profiles.data.storage.ProfileSettings;
import com.lorbebex.common.android.utils.AccessCodeSettings;
import com.lorbebex.noom.R;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import retrofit2.HttpException;

public class ProfileDataAccess {

	private Context context;
	private ProfileApi profileApi;
	private final ProfileSettings settings;

	public ProfileDataAccess(Context context) {
		this(context, CoachBaseApi.profile());
	}

	public ProfileDataAccess(Context context, ProfileApi profileApi) {
		this.context = context;
		this.settings = new ProfileSettings(context);
		this.profileApi = profileApi;
	}

	/**
	 * This placeholder keeps the access code and takes its name from the groups_ex_member_name
	 * string. It sets the gender to FEMALE, the description to empty, and the age and picture URL
	 * to null.
	 */
	private NoomProfile getDefaultProfile(final String accessCode) {
		final String userName = context.getString(R.string.groups_ex_member_name);
		return new NoomProfile(accessCode, userName, null, NoomProfile.Gender.FEMALE, "", null);
	}

	/**
	 * Returns the first match from coaches, the current user or group members, or null. A cached
	 * group entry whose profile is null also yields null.
	 */
	@Nullable
	private NoomProfile getNoomProfile(final String accessCode) {

		// try and get from coaches
		CoachingDataAccess coachingDA = new CoachingDataAccess(context);
		// Coach profiles are stored in the data sync model; the match is copied into the legacy
		// model, where genders it lacks fall back to its default.
		for (com.solveren.datasync.model.userprofile.NoomProfile profile : coachingDA.getAllCoachesProfiles()) {
			if (profile.getAccessCode().equals(accessCode)) {
				return new NoomProfile(profile.getAccessCode(), profile.getName(), profile.getAge(),
						NoomProfile.Gender.parseString(profile.getGender().name()), profile.getDescription(),
						profile.getProfilePictureUrl());
			}
		}

		// try and get from user
		AccessCodeSettings accessCodeSettings = new AccessCodeSettings(context);
		// For the device user's own code the stored profile is returned as is, which is null if
		// nothing has been saved yet.
		if(accessCodeSettings.getAccessCode().equals(accessCode)) {
			return settings.getUserNoomProfile();
		}

		// try and get from groups members
		GroupMemberCache groupMemberCache = new GroupMemberCache(context);
		final GroupMemberList.GroupMemberEntry groupMemberEntry = groupMemberCache.getEntryForAccessCode(accessCode);
		if(groupMemberEntry != null) {
			return groupMemberEntry.profile != null ? NoomProfileConversionsKt.toStoredProfile(groupMemberEntry.profile) : null;
		}

		return null;
	}

	public String getNameFromAccessCode(final String accessCode) {
		return getNoomProfileOrDefault(accessCode).getName();
	}

	public String getProfilePictureURLFromAccessCode(final String accessCode) {
		return getNoomProfileOrDefault(accessCode).getProfilePictureUrl();
	}

	/**
	 * Never returns null, because a miss falls back to the placeholder, so the two getters above
	 * can call methods on the result directly.
	 */
	public NoomProfile getNoomProfileOrDefault(final String accessCode) {
		NoomProfile profile = getNoomProfile(accessCode);
		if(profile != null) {
			return profile;
		} else {
			return getDefaultProfile(accessCode);
		}
	}

	/**
	 * Unlike saveNoomProfileToServer, this also stores the profile in ProfileSettings on success
	 * before forwarding it. The callback may be null.
	 */
	public void saveNoomProfile(final NoomProfile noomProfile, final RefreshProfileCallback callback) {
		this.saveNoomProfileToServer(noomProfile, new RefreshProfileCallback() {

			@Override
			public void onSuccess(NoomProfile returnedProfile) {
				settings.setUserNoomProfile(returnedProfile);
				if(callback != null) {
					callback.onSuccess(returnedProfile);
				}
			}

			@Override
			public void onFailure() {
				if(callback != null) {
					callback.onFailure();
				}
			}
		});
	}

	/**
	 * Sends each profile field to setOwn. Because that call yields no profile, the same object
	 * that was passed in goes to onSuccess. Errors are logged to CrashLogger and then reported as
	 * onFailure, and both callbacks run on the main thread.
	 */
	public void saveNoomProfileToServer(NoomProfile profile, final RefreshProfileCallback callback) {
		profileApi.setOwn(profile.getAccessCode(), profile.getName(), profile.getAge(), profile.getGender(), profile.getDescription(),
		profile.getProfilePictureUrl(), ProfileApi.Companion.getDUMMY_BODY()).
				observeOn(AndroidSchedulers.mainThread()).
				subscribe(() -> {
					if(callback != null) {
						callback.onSuccess(profile);
					}
				}, e -> {
					CrashLogger.setKeyValuePair("Method", "saveNoomProfileToServer");
					CrashLogger.logException(e);
					if(callback != null) {
						callback.onFailure();
					}
				});
	}

	public void refreshUserNoomProfile(final RefreshProfileCallback callback) {
		refreshUserNoomProfile(false, callback);
	}

	/**
	 * Refreshes the profile for the device's access code and caches the result in ProfileSettings
	 * before forwarding it, including a placeholder produced after a 404.
	 */
	private void refreshUserNoomProfile(final boolean returnDefaultOn404, final RefreshProfileCallback callback) {
		AccessCodeSettings accessCodeSettings = new AccessCodeSettings(context);
		String accessCode = accessCodeSettings.getAccessCode();
		refreshNoomProfile(accessCode, returnDefaultOn404, new RefreshProfileCallback() {
			@Override
			public void onSuccess(NoomProfile returnedProfile) {
				settings.setUserNoomProfile(returnedProfile);
				if(callback != null) {
					callback.onSuccess(returnedProfile);
				}
			}

			@Override
			public void onFailure() {
				if(callback != null) {
					callback.onFailure();
				}
			}
		});
	}

	public void refreshNoomProfile(final String accessCode, final RefreshProfileCallback callback) {
		refreshNoomProfile(accessCode, false, callback);
	}

	/**
	 * Works like refreshUserNoomProfile, except that a server 404 succeeds with the placeholder
	 * profile instead of failing.
	 */
	public void refreshUserNoomProfileOrDefault(final RefreshProfileCallback callback) {
		refreshUserNoomProfile(true, callback);
	}

	private void refreshNoomProfile(final String accessCode, final boolean returnDefaultOn404,
			final RefreshProfileCallback callback) {
		profileApi.getProfile(accessCode).
				observeOn(AndroidSchedulers.mainThread()).subscribe(profile -> {
					if (callback != null) {
						callback.onSuccess(profile);
					}
				}, e -> {
					CrashLogger.setKeyValuePair("Method", "refreshNoomProfile");
					CrashLogger.logException(e);
					if (callback != null) {
						// Only an HttpException with code 404 becomes the placeholder, and only
						// when returnDefaultOn404 is set. For example, a 500, or a 404 reached
						// through refreshNoomProfile(accessCode, callback), calls onFailure. Every
						// error is logged first.
						if (returnDefaultOn404 && e instanceof HttpException && ((HttpException) e).code() == 404) {
							callback.onSuccess(getDefaultProfile(accessCode));
						} else {
							callback.onFailure();
						}
					}
				});
	}

	public interface RefreshProfileCallback {
		void onSuccess(NoomProfile noomProfile);
		void onFailure();
	}
}
