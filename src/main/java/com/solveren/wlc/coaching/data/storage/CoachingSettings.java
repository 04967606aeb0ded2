/*
 * Stores coaching data in its own preference file. Coach profiles and a custom content schedule
 * are saved as JSON strings and parsed back into lists, and a timestamp records when the schedule
 * was last refreshed. The two lists behave differently when nothing is stored: profiles fall back
 * to an empty list, while the schedule returns null.
 */
package com.solveren.wlc.coaching.data.storage;

import android.content.Context;

import com.solveren.common.utils.JsonUtils;
import com.solveren.common.utils.StringUtils;
import com.solveren.datasync.model.userprofile.NoomProfile;
import com.lorbebex.common.android.utils.PreferenceFileHelper;
import com.lorbebex.noom.trainer.goals.content.TaskContent;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class CoachingSettings {
    private static final String PREFERENCES_COACH_PROFILES = "PREFERENCES_COACH_PROFILES";
    private static final String PREFERENCES_COACHING_CUSTOM_CONTENT_SCHEDULE = "PREFERENCES_COACHING_CUSTOM_CONTENT_SCHEDULE";
    private static final String PREFERENCES_LAST_CUSTOM_CONTENT_SCHEDULE_REFRESHED_KEY = "PREFERENCES_LAST_CUSTOM_CONTENT_SCHEDULE_REFRESHED_KEY";
    private static final String NOOM_COACHING_LOCAL_SETTINGS_FILE_NAME = "NoomCoachingSettings";
    @Nonnull
    private final PreferenceFileHelper helper;

    public CoachingSettings(@Nonnull Context context) {
        this.helper = new PreferenceFileHelper(context, NOOM_COACHING_LOCAL_SETTINGS_FILE_NAME);
    }

    @Nonnull
    public List<NoomProfile> getCoachesProfiles() {
        String json = helper.getString(PREFERENCES_COACH_PROFILES, null);
        // Both a missing key and an empty stored string give an empty list, so callers never
        // receive null here.
        if (StringUtils.isEmpty(json)) {
            return Collections.emptyList();
        }
        return JsonUtils.listFromJsonNoRethrow(json, NoomProfile.class);
    }

    @Nullable
    public List<TaskContent> getCustomContentSchedule() {
        String json = helper.getString(PREFERENCES_COACHING_CUSTOM_CONTENT_SCHEDULE, null);
        // Only a missing key gives null; any stored string, even an empty one, goes to the parser,
        // unlike the profile getter.
        return json == null
                ? null
                : JsonUtils.listFromJsonNoRethrow(json, TaskContent.class);
    }

    public long getLastCustomContentScheduleRefreshTime() {
        // Returns 0 until setLastCustomContentScheduleRefreshTime has run at least once.
        return helper.getLong(PREFERENCES_LAST_CUSTOM_CONTENT_SCHEDULE_REFRESHED_KEY, 0);
    }

    public void setCoachesProfiles(@Nonnull List<NoomProfile> coachProfiles) {
        // save a string into the preferences
        String dataInJson = JsonUtils.toJsonNoRethrow(coachProfiles);
        helper.setString(PREFERENCES_COACH_PROFILES, dataInJson);
    }

    public void setCustomContentSchedule(@Nullable List<TaskContent> customContentSchedule) {
        // A null list is ignored, so a stored schedule cannot be cleared through this setter and
        // the previous value stays.
        if (customContentSchedule == null) {
            return;
        }
        // save a string into the preferences
        String dataInJson = JsonUtils.toJsonNoRethrow(customContentSchedule);
        helper.setString(PREFERENCES_COACHING_CUSTOM_CONTENT_SCHEDULE, dataInJson);
    }

    public void setLastCustomContentScheduleRefreshTime() {
        // Records the current wall-clock time in milliseconds; the method takes no argument.
        helper.setLong(PREFERENCES_LAST_CUSTOM_CONTENT_SCHEDULE_REFRESHED_KEY, System.currentTimeMillis());
    }
}
