/*
 * Hosts the health sign-up as a paged flow: profile details, taking and confirming a profile
 * photo, current weight, and finally username and password. onCreate builds these five pages in
 * that order and hands them to the base paged activity with back navigation turned off. The static
 * helpers build the group profile data. They use the stored record when there is one, or a fresh
 * record with language, time-zone offset and package name. They then copy the nickname and the
 * temporary profile's age, gender, height and weights into it and store it again.
 */
package com.solveren.wlc.signuphealth;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.Menu;

import com.solveren.groups.NoomGroupsSettings;
import com.solveren.shared.Setting;
import com.solveren.model.group.GroupProfileData;
import com.solveren.wlc.signup.ProfilePhotoConfirmFragment;
import com.solveren.wlc.signup.ProfilePhotoTakeFragment;
import com.solveren.wlc.ui.base.MenuUtils;
import com.solveren.wlc.ui.base.MultiPageActivity;
import com.solveren.wlc.ui.tasklist.taskviews.fourdayramp.CurrentWeightFragment;
import com.lorbebex.calorific.SettingsTable;
import com.lorbebex.common.android.utils.LocaleUtils;
import com.lorbebex.setup.TemporaryProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class SignUpFlowHealthActivity extends MultiPageActivity {

	/**
	 * Captured in onCreateOptionsMenu; it stays null until the menu exists, which onPageChanging
	 * checks.
	 */
	private Menu menu;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setActionbarTitle("");
		hasBackEnabled = false;

		List<Fragment> pages = new ArrayList<Fragment>();
		pages.add(new ProfileFragment());
		pages.add(new ProfilePhotoTakeFragment());
		pages.add(new ProfilePhotoConfirmFragment());
		pages.add(new CurrentWeightFragment());
		pages.add(new UsernamePasswordFragment());

		showPages(pages);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		this.menu = menu;
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onPageChanging(int toIndex, int fromIndex) {
		super.onPageChanging(toIndex, fromIndex);

		// Since the page has changed, style the menu items
		if (menu != null && menu.hasVisibleItems()) {
			MenuUtils.styleActionBarMenuItems(getWindow(), menu);
		}
	}

	/**
	 * Returns the stored record if there is one; otherwise it returns a new record, which this
	 * method does not save.
	 */
	public static GroupProfileData initProfileData(Context context) {
		NoomGroupsSettings localSettings = new NoomGroupsSettings(context);
		GroupProfileData profileData = localSettings.getGroupProfileData();
		if (profileData == null) {
			profileData = new GroupProfileData();
			profileData.language = LocaleUtils.getCurrentLanguage();
			// getRawOffset is in milliseconds and ignores daylight saving; for example, 19800000
			// ms becomes 19800 seconds.
			profileData.gmtOffsetInSeconds = TimeZone.getDefault().getRawOffset() / 1000;
			profileData.setSourcePackageName(context.getPackageName());
		}

		return profileData;
	}

	/**
	 * Copies whatever the temporary profile and the nickname setting hold at call time, which is
	 * why the username page calls it just before sign-up.
	 */
	public static void updateGroupProfileData(Context context) {
		GroupProfileData profileData = initProfileData(context);
		TemporaryProfile profile = TemporaryProfile.getInstance();
		SettingsTable settingsTable = new SettingsTable(context);
		Setting setting = settingsTable.getByName(Setting.SettingName.NICKNAME);
		// A stored NICKNAME setting is required here, because its value is read directly.
		profileData.name = setting.value;
		profileData.verifiedAge = profile.age;
		profileData.verifiedGender = profile.gender;
		profileData.verifiedHeight = profile.heightCm;
		profileData.verifiedCurrentWeight = profile.weightKg;
		profileData.verifiedTargetWeight = profile.targetWeightKg;

		// Persisting the data is what lets callers read the updated record back from settings.
		new NoomGroupsSettings(context).setGroupProfileData(profileData);
	}

}
