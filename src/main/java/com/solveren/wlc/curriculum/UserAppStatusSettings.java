package com.solveren.wlc.curriculum;

import android.content.Context;

import com.solveren.common.utils.JsonUtils;
import com.solveren.model.curriculum.Curriculum;
import com.solveren.model.curriculum.CurriculumAssignment;
import com.solveren.model.userappstatus.ProgramConfiguration;
import com.solveren.model.userappstatus.UserAppStatus;
import com.solveren.util.StringUtilsKt;
import com.lorbebex.common.android.utils.ApplicationPreferences;
import com.lorbebex.common.android.utils.PreferenceFileHelper;

import javax.annotation.Nullable;

/**
 * The cached user app status (the JSON that com.solveren.program.UserAppStatusSettings keeps in the
 * application preferences), read as the model classes that the curriculum configuration and the
 * branding configurations work with.
 */
public class UserAppStatusSettings {

	private static final String USER_APP_STATUS_PREFERENCES_KEY = "USER_APP_STATUS_PREFERENCES_KEY";

	private final PreferenceFileHelper helper;

	public UserAppStatusSettings(Context appContext) {
		this.helper = new PreferenceFileHelper(appContext, ApplicationPreferences.getApplicationPrefsName());
	}

	@Nullable
	private UserAppStatus getUserAppStatus() {
		String jsonUserAppStatus = helper.getString(USER_APP_STATUS_PREFERENCES_KEY, null);
		if (StringUtilsKt.isEmpty(jsonUserAppStatus)) {
			return null;
		}
		return JsonUtils.fromJsonNoRethrow(jsonUserAppStatus, UserAppStatus.class);
	}

	@Nullable
	public CurriculumAssignment getCurriculumAssignment() {
		UserAppStatus userAppStatus = getUserAppStatus();
		return userAppStatus != null ? userAppStatus.getCurriculumAssignment() : null;
	}

	/**
	 * The assignment's curriculum, else COACH for pro users, else FREE (also when nothing is
	 * stored).
	 */
	public Curriculum getCurriculum() {
		CurriculumAssignment curriculumAssignment = getCurriculumAssignment();
		if (curriculumAssignment != null) {
			return curriculumAssignment.getCurriculum();
		}
		UserAppStatus userAppStatus = getUserAppStatus();
		if (userAppStatus != null && userAppStatus.isProUser()) {
			return Curriculum.COACH;
		}
		return Curriculum.FREE;
	}

	/**
	 * The program's own support address, or null when the program sets none.
	 */
	@Nullable
	public String getSupportEmail() {
		UserAppStatus userAppStatus = getUserAppStatus();
		ProgramConfiguration programConfiguration = userAppStatus != null ? userAppStatus.getProgramConfiguration() : null;
		return programConfiguration != null ? programConfiguration.getCustomSupportEmail() : null;
	}
}
