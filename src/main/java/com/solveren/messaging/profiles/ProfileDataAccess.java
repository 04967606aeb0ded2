/*
 * Reads, refreshes and saves chat profiles from three sources: the coaches list in
 * CoachingDataAccess, the current user's profile cached in ProfileSettings, and the remote
 * ProfileApi. A lookup by access code checks coaches first, then the cached user profile, and
 * otherwise falls back to a placeholder profile. Refresh and save run asynchronously, with results
 * observed on the Android main thread. On success the user's profile is written to
 * ProfileSettings, and then the caller's RefreshProfileCallback, which may be null, is notified.
 * Two profile model classes are both named NoomProfile, and the static converters translate
 * between them.
 */
package com.solveren.messaging.profiles;

import android.content.Context;

import androidx.annotation.Nullable;

import com.solveren.buyflow.Gender;
import com.solveren.coaching.data.CoachingDataAccess;
import com.solveren.common.crashlogging.CrashLogger;
import com.solveren.datasync.model.userprofile.NoomProfile;
import com.solveren.groups.R;
import com.solveren.logger.NoomLogger;
import com.solveren.profile.ProfileApi;
import com.solveren.profile.ProfileSettings;

import io.reactivex.android.schedulers.AndroidSchedulers;

import retrofit2.HttpException;

public class ProfileDataAccess {
    /**
     * Used to resolve the placeholder name string and to build the fresh ProfileSettings objects
     * that refreshes and saves write through.
     */
    private Context context;
    /**
     * Used only to read the cached user profile; writes go through new ProfileSettings instances
     * built from context.
     */
    private final ProfileSettings settings;
    private final ProfileApi profileApi;
    /**
     * Selects which profile refreshUserNoomProfile fetches, and which access code getNoomProfile
     * serves from the settings cache.
     */
    private final String userAccessCode;
    private final CoachingDataAccess coachingDataAccess;

    public ProfileDataAccess(Context context, ProfileApi profileApi, String userAccessCode, CoachingDataAccess coachingDataAccess) {
        this.context = context;
        this.settings = new ProfileSettings(context);
        this.profileApi = profileApi;
        this.userAccessCode = userAccessCode;
        this.coachingDataAccess = coachingDataAccess;
    }

    /**
     * The profile as ProfileSettings stores it, which knows only male and female (any other gender
     * is stored as the settings' default) and keeps no banner.
     */
    @Nullable
    public static com.solveren.model.profile.NoomProfile toStoredProfile(@Nullable NoomProfile profile) {
        if (profile == null) return null;
        // Gender moves between the two model enums as its name() string, so profile.getGender()
        // must not be null here or name() throws.
        return new com.solveren.model.profile.NoomProfile(profile.getAccessCode(), profile.getName(),
                profile.getAge(),
                com.solveren.model.profile.NoomProfile.Gender.parseString(profile.getGender().name()),
                profile.getDescription(), profile.getProfilePictureUrl());
    }

    /**
     * A profile read from ProfileSettings, without a banner.
     */
    @Nullable
    public static NoomProfile fromStoredProfile(@Nullable com.solveren.model.profile.NoomProfile profile) {
        if (profile == null) return null;
        // Gender round-trips through name() and Gender.parseString; the trailing null fills the
        // banner slot.
        return new NoomProfile(profile.getAccessCode(), profile.getName(), profile.getAge(),
                Gender.parseString(profile.getGender().name()), profile.getDescription(),
                profile.getProfilePictureUrl(), null);
    }

    /**
     * Returns the coach whose access code matches, else the cached user profile when accessCode is
     * the user's own, else null. A coach sharing the user's code wins, and a null accessCode
     * matches nothing.
     */
    @Nullable
    private NoomProfile getNoomProfile(String accessCode) {
        NoomProfile noomProfile = null;
        for (NoomProfile coach : coachingDataAccess.getAllCoachesProfiles()) {
            if (coach.getAccessCode().equals(accessCode)) {
                return coach;
            }
        }
        if (userAccessCode.equals(accessCode)) {
            noomProfile = fromStoredProfile(settings.getUserNoomProfile());
        }
        return noomProfile;
    }

    public void refreshUserNoomProfile(RefreshProfileCallback callback){
        refreshUserNoomProfile(false, callback);
    }

    /**
     * useDefaultOnMissing decides whether a 404 from the server counts as success with a
     * placeholder profile or as a failure.
     */
    private void refreshUserNoomProfile(boolean useDefaultOnMissing, RefreshProfileCallback callback){
        refreshNoomProfile(userAccessCode, useDefaultOnMissing, new RefreshProfileCallback() {
            @Override
            public void onSuccess(NoomProfile profile) {
                // The fetched profile, or the placeholder after a handled 404, is written to
                // ProfileSettings before the caller is told, so the cache is already updated when
                // onSuccess runs.
                new ProfileSettings(context).setUserNoomProfile(toStoredProfile(profile));
                if (callback != null) callback.onSuccess(profile);
            }

            @Override
            public void onFailure() {
                if (callback != null) callback.onFailure();
            }
        });
    }

    private void refreshNoomProfile(String accessCode, boolean useDefaultOnMissing, RefreshProfileCallback callback) {
        // The response is observed on the main thread, so both the success and the error path run
        // there.
        profileApi.getProfile(accessCode).observeOn(AndroidSchedulers.mainThread()).subscribe((response) -> {
            if (callback != null) callback.onSuccess(response);
        }, (exception) -> {
            CrashLogger.setKeyValuePair("Method", "refreshNoomProfile");
            NoomLogger.INSTANCE.w("refreshNoomProfile", "Profile get failed.");
            if (callback != null) {
                // Only an HttpException with status 404 maps to the placeholder, and only when
                // useDefaultOnMissing is set. For example, a 500 or a network error still ends in
                // onFailure. The warning above is logged even when the 404 is then treated as
                // success.
                if (useDefaultOnMissing && exception instanceof HttpException && ((HttpException) exception).code() == 404) {
                    callback.onSuccess(getDefaultProfile(accessCode));
                } else {
                    callback.onFailure();
                }
            }
        });
    }

    /**
     * Placeholder for an access code with no known profile. It takes its display name from the
     * groups_ex_member_name string resource and has an empty description, no age, no picture,
     * female gender and no banner.
     */
    public NoomProfile getDefaultProfile(String accessCode) {
        String name = context.getString(R.string.groups_ex_member_name);
        String description = "";
        String profilePictureUrl = null;
        Integer age = null;
        Gender gender = Gender.FEMALE;
        return new NoomProfile(accessCode, name, age, gender, description, profilePictureUrl, null);

    }

    /**
     * Never returns null. An unresolved code, including the user's own when nothing is cached,
     * gets the placeholder.
     */
    public NoomProfile getNoomProfileOrDefault(String accessCode) {
        NoomProfile noomProfile = getNoomProfile(accessCode);
        return noomProfile != null ? noomProfile : getDefaultProfile(accessCode);
    }

    /**
     * Same as refreshUserNoomProfile, except that a 404 succeeds with the placeholder, which is
     * then cached as the user's profile.
     */
    public void refreshUserNoomProfileOrDefault(RefreshProfileCallback callback) {
        refreshUserNoomProfile(true, callback);
    }

    /**
     * On a successful server save, the profile is cached in ProfileSettings as the user's profile
     * before the caller's onSuccess runs.
     */
    public void saveNoomProfile(NoomProfile profile, RefreshProfileCallback callback) {
        saveNoomProfileToServer(profile, new RefreshProfileCallback() {
            @Override
            public void onSuccess(NoomProfile profile) {
                new ProfileSettings(context).setUserNoomProfile(toStoredProfile(profile));
                if(callback != null) callback.onSuccess(profile);
            }
            @Override
            public void onFailure() {
                if(callback != null) callback.onFailure();
            }
        });
    }

    /**
     * Sends the profile's fields to ProfileApi.setOwn and leaves the local cache untouched. On
     * completion the callback receives the same object that was passed in, not a copy from the
     * server. Errors go to the crash logger and end in onFailure.
     */
    public void saveNoomProfileToServer(NoomProfile profile, RefreshProfileCallback callback) {
        profileApi.setOwn(profile.getAccessCode(),
                profile.getName(),
                profile.getAge(),
                profile.getGender(),
                profile.getDescription(),
                profile.getProfilePictureUrl(),
                ProfileApi.Companion.getDUMMY_BODY()).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> {
            if (callback != null) callback.onSuccess(profile);
        }, (Throwable e) -> {
            CrashLogger.setKeyValuePair("Method", "saveNoomProfileToServer");
            CrashLogger.logException(e);
            if (callback != null) callback.onFailure();
        });
    }

    /**
     * Result channel for refresh and save calls: onSuccess gets the resulting profile, while
     * onFailure carries no error detail.
     */
    public interface RefreshProfileCallback {
        void onSuccess(NoomProfile profile);
        void onFailure();
    }
}
