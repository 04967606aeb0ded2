/*
 * Base for the pages of the group signup flow: it lets every page move forward by default, sends
 * signup events with a shared prefix, and builds the profile data the pages edit.
 */
package com.solveren.wlc.ui.groups.signup;

import android.content.Context;

import com.solveren.wlc.groups.NoomGroupsLocalSettings;
import com.solveren.wlc.groups.NoomGroupsUtilities;
import com.solveren.wlc.groups.model.GroupProfileData;
import com.solveren.wlc.ui.base.MultiPageActivity;
import com.lorbebex.common.android.utils.LocaleUtils;

import java.util.TimeZone;

public abstract class GroupsSignupPageFragment extends MultiPageActivity.MultiPageHostedFragment
		implements MultiPageActivity.Page {

	/**
	 * Every event is sent with the "groups_signup_" prefix, so "photo" goes out as
	 * "groups_signup_photo".
	 */
	protected void logSignupEvent(String event) {
		NoomGroupsUtilities.sendEventToServer("groups_signup_" + event);
	}

	@Override
	public boolean onPageForward() {
		// Subclasses override this to block moving forward until their input is valid.
		return true;
	}

	/**
	 * A stored profile is returned as it is. Defaults are filled in only when none is stored yet.
	 */
	public static GroupProfileData initProfileData(Context context) {
		GroupProfileData profileData = new NoomGroupsLocalSettings(context).getGroupProfileData();
		if (profileData == null) {
			profileData = new GroupProfileData();
			profileData.language = LocaleUtils.getCurrentLanguage();
			// getRawOffset is in milliseconds and ignores daylight saving, so a zone at UTC+5:30
			// gives 19800000 / 1000 = 19800 seconds.
			profileData.gmtOffsetInSeconds = (TimeZone.getDefault()).getRawOffset() / 1000;
			profileData.setSourcePackageName(context.getPackageName());
		}
		return profileData;
	}
}
