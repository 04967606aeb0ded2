/*
 * Reads and writes per-user app status values kept in the application's preference file. The main
 * record is a UserAppStatus stored as a JSON string. Each getter that needs it calls
 * getUserAppStatus, which reads and parses that string afresh, so nothing is cached and a newly
 * stored JSON is seen on the next call. The unread notification count, last alarm time and last
 * fetch date are separate scalar entries beside it.
 */
package com.solveren.program;

import android.content.Context;

import com.solveren.common.utils.JsonUtils;
import com.solveren.datasync.model.userprofile.NoomProfile;
import com.solveren.model.group.GroupMembership;
import com.solveren.program.curriculum.CurriculumAssignment;
import com.solveren.program.model.CurriculumCode;
import com.solveren.userappstatus.UserAppStatus;
import com.solveren.util.StringUtilsKt;
import com.lorbebex.common.android.utils.ApplicationPreferences;
import com.lorbebex.common.android.utils.PreferenceFileHelper;

import java.time.LocalDate;
import java.util.Calendar;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class UserAppStatusSettings {

	/**
	 * Preference keys. This class only reads the JSON record and the fetch date, while it also
	 * writes the count and alarm entries.
	 */
	private static final String USER_APP_STATUS_PREFERENCES_LAST_FETCH_DATE_KEY = "USER_APP_STATUS_PREFERENCES_LAST_FETCH_DATE_KEY";
	private static final String USER_APP_STATUS_PREFERENCES_KEY = "USER_APP_STATUS_PREFERENCES_KEY";
	private static final String USER_APP_STATUS_PREFERENCES_UNREAD_NOTIFICATION_COUNT_KEY = "USER_APP_STATUS_PREFERENCES_UNREAD_NOTIFICATION_COUNT_KEY";

	private static final String USER_APP_STATUS_PREFERENCES_LAST_ALARM_SCHEDULED_KEY = "USER_APP_STATUS_PREFERENCES_LAST_ALARM_SCHEDULED_KEY";

	private final PreferenceFileHelper helper;

	@Inject
	public UserAppStatusSettings(Context appContext) {
		this.helper = new PreferenceFileHelper(appContext, ApplicationPreferences.getApplicationPrefsName());
	}
	
	/**
	 * Returns null both when nothing is stored and when the stored string is empty. Otherwise the
	 * result is whatever fromJsonNoRethrow yields for the string.
	 */
	private UserAppStatus getUserAppStatus() {
    	String jsonUserAppStatus = helper.getString(USER_APP_STATUS_PREFERENCES_KEY, null);
    	if (StringUtilsKt.isEmpty(jsonUserAppStatus)) {
    		return null;
    	}
    	
    	return JsonUtils.fromJsonNoRethrow(jsonUserAppStatus, UserAppStatus.class);
    }

	@Nullable
	private UserAppStatus.UserSubscriptionType getUserSubscriptionType() {
		UserAppStatus userAppStatus = getUserAppStatus();
		if (userAppStatus != null) {
			return userAppStatus.getUserSubscriptionType();
		}
		return null;
	}

    /**
     * Builds a throwaway instance per call, so each call costs a preference read and a JSON parse.
     */
    public static boolean isStructuredProgramUser(Context context) {
        return new UserAppStatusSettings(context).getIsStructuredProgramUser();
    }

	@Nullable
	public String getCoachAccessCode() {
		UserAppStatus userAppStatus = getUserAppStatus();
		if (userAppStatus != null && userAppStatus.getCoachProfile() != null)
			return userAppStatus.getCoachProfile().getAccessCode();
		return null;
	}

	@Nullable
	public NoomProfile getCoachProfile() {
		UserAppStatus userAppStatus = getUserAppStatus();
		if (userAppStatus != null) {
			return userAppStatus.getCoachProfile();
		}
		return null;
	}

	public int getConsecutiveUnreadNotificationsCount() {
		return helper.getInt(USER_APP_STATUS_PREFERENCES_UNREAD_NOTIFICATION_COUNT_KEY, 0);
	}

	/**
	 * Picks the curriculum in three steps: an assignment's curriculum wins, else a pro user gets
	 * COACH, else FREE. For example, no assignment with isProUser() true gives COACH, and no
	 * stored status at all gives FREE.
	 */
	public CurriculumCode getCurriculum() {
		CurriculumAssignment curriculumAssignment = getCurriculumAssignment();

		if (curriculumAssignment != null) {
			return curriculumAssignment.getCurriculum();
		}

		UserAppStatus userAppStatus = getUserAppStatus();

		if (userAppStatus != null && userAppStatus.isProUser()) {
			return CurriculumCode.COACH;
		}

		return CurriculumCode.FREE;
	}
	@Nullable
	public CurriculumAssignment getCurriculumAssignment() {
		UserAppStatus userAppStatus = getUserAppStatus();
		if (userAppStatus != null) {
			return userAppStatus.getCurriculumAssignment();
		}
		return null;
	}

	public LocalDate getCurriculumStartDate() {
		CurriculumAssignment curriculumAssignment = getCurriculumAssignment();
		if (curriculumAssignment != null) {
			return curriculumAssignment.getStartDate();
		}
		return null;
	}

	@Nullable
	public GroupMembership getGroupMembership() {
		UserAppStatus userAppStatus = getUserAppStatus();
		if (userAppStatus != null)
			return userAppStatus.getGroupMembership();
		return null;
	}

	/**
	 * A missing status gives a null subscription type, which compares unequal to PROGRAM and
	 * yields false.
	 */
	public boolean getIsStructuredProgramUser() {
		return getUserSubscriptionType() == UserAppStatus.UserSubscriptionType.PROGRAM;
	}

	/**
	 * Defaults to 0 when no alarm time was ever stored; the value is the epoch milliseconds
	 * written by setLastAlarmScheduledTime.
	 */
	public long getLastAlarmScheduledTime() {
		return helper.getLong(USER_APP_STATUS_PREFERENCES_LAST_ALARM_SCHEDULED_KEY, 0);
	}

	/**
	 * Returns null until a fetch date has been stored.
	 */
	public Calendar getLastUserAppStatusFetchDate() {
		return helper.getCalendar(USER_APP_STATUS_PREFERENCES_LAST_FETCH_DATE_KEY, null);
	}

	public void setConsecutiveUnreadNotificationsCount(int count) {
		helper.setInt(USER_APP_STATUS_PREFERENCES_UNREAD_NOTIFICATION_COUNT_KEY, count);
	}

	public void setLastAlarmScheduledTime() {
		helper.setLong(USER_APP_STATUS_PREFERENCES_LAST_ALARM_SCHEDULED_KEY, System.currentTimeMillis());
	}
}
