/*
 * Runs the sign-up flow as a five-page sequence: profile, photo capture, photo confirmation,
 * current weight, then username and password. On creation it may show a branding popup before the
 * pages are built. It keeps the options menu so its items can be restyled each time the page
 * changes. The two static helpers work as a pair: one loads or seeds the saved group profile, the
 * other fills it from the temporary profile and the nickname setting and saves it again.
 */
package com.solveren.wlc.signuphealth;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.Menu;

import com.solveren.groups.NoomGroupsSettings;
import com.solveren.wlc.ui.groups.signup.GroupsPhotoConfirmFragment;
import com.solveren.wlc.ui.groups.signup.GroupsPhotoTakeFragment;
import com.solveren.common.android.branding.BrandingConfiguration;
import com.solveren.model.group.GroupProfileData;
import com.solveren.wlc.ui.base.MenuUtils;
import com.solveren.wlc.ui.base.MultiPageActivity;
import com.solveren.wlc.ui.common.FullscreenDialog;
import com.solveren.wlc.ui.tasklist.taskviews.fourdayramp.CurrentWeightFragment;
import com.lorbebex.calorific.CalorificDatabase;
import com.solveren.shared.Setting;
import com.lorbebex.calorific.SettingsTable;
import com.lorbebex.common.android.utils.LocaleUtils;
import com.lorbebex.setup.TemporaryProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * Host activity for sign-up; the page order is fixed by the list built in onCreate.
 */
public class SignUpFlowActivity extends MultiPageActivity {
	private Menu menu;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		//show introductory popup if we have one
		FullscreenDialog introductoryPopup = BrandingConfiguration.get(this).getIntroductoryPopup(this);
		// The branding configuration may supply no popup, so a null result means the flow starts
		// straight away.
		if (introductoryPopup != null) {
			introductoryPopup.show();
		}

		setActionbarTitle("");
		hasBackEnabled = false;

		List<Fragment> pages = new ArrayList<Fragment>();
		pages.add(new ProfileFragment());
		pages.add(new GroupsPhotoTakeFragment());
		pages.add(new GroupsPhotoConfirmFragment());
		pages.add(new CurrentWeightFragment());
		// The list order is the order the user sees, so the photo confirmation must stay directly
		// after photo capture.
		pages.add(new UsernamePasswordFragment());

		// the photo take page hides the "next" button
		addPageWithHiddenNextButton(GroupsPhotoTakeFragment.class);
		showPages(pages);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The menu is kept so onPageChanging can restyle it; it stays null until the framework
		// builds the options menu.
		this.menu = menu;
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onPageChanging(int pageNumber, int oldPageNumber) {
		super.onPageChanging(pageNumber, oldPageNumber);

		// Page changes can come before the menu exists, and restyling is only useful when some
		// item is visible.
		if (menu != null && menu.hasVisibleItems()) {
			MenuUtils.styleActionBarMenuItems(getWindow(), menu);
		}
	}

	/**
	 * returns existing GroupProfileData if one was saved before, or a new GroupProfileData
	 * initialized with data that does not depend on signup screens
	 */
	public static GroupProfileData initProfileData(Context context) {
		NoomGroupsSettings settings = new NoomGroupsSettings(context);
		GroupProfileData profileData = settings.getGroupProfileData();
		// Only a profile that was never saved is seeded; a stored one is returned unchanged, with
		// its existing language, offset and package.
		if (profileData == null) {
			profileData = new GroupProfileData();
			profileData.language = LocaleUtils.getCurrentLanguage();
			// getRawOffset is in milliseconds and excludes daylight saving, so UTC+5:30 gives
			// 19800000 / 1000 = 19800 seconds.
			profileData.gmtOffsetInSeconds = TimeZone.getDefault().getRawOffset() / 1000;
			profileData.setSourcePackageName(context.getPackageName());
		}
		return profileData;
	}

	public static void updateGroupProfileData(Context context) {
		// Starts from the stored profile when there is one, so fields not set below keep their
		// earlier values.
		GroupProfileData groupProfileData = initProfileData(context);
		TemporaryProfile temporaryProfile = TemporaryProfile.getInstance();

		CalorificDatabase db = CalorificDatabase.getInstance(context);
		Setting name = SettingsTable.getInstance(context).getByName(Setting.SettingName.NICKNAME);

		groupProfileData.name = name.value;

		// The verified fields are copied from the in-memory temporary profile, so they reflect
		// whatever the sign-up pages wrote there before this call.
		groupProfileData.verifiedAge = temporaryProfile.age;
		groupProfileData.verifiedGender = temporaryProfile.gender;
		groupProfileData.verifiedHeight = temporaryProfile.heightCm;
		groupProfileData.verifiedCurrentWeight = temporaryProfile.weightKg;
		groupProfileData.verifiedTargetWeight = temporaryProfile.targetWeightKg;

		// The updated profile only becomes visible to later initProfileData calls once it is
		// written back here.
		new NoomGroupsSettings(context).setGroupProfileData(groupProfileData);
	}
}
