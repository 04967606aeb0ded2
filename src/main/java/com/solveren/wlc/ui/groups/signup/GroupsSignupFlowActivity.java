/*
 * Hosts the group sign-up flow as a series of pages and controls the action-bar "next" button.
 * onCreate chooses the pages from the platinum status, the stored canBeInSuperGroup flag and the
 * user's language, and then adds the same five closing pages for everyone. For example, a platinum
 * user gets 6 pages, a non-platinum user whose flag is true also gets 6, and a non-platinum user
 * whose flag is null or false gets 10 pages if they speak English and 8 otherwise. The "next" item
 * is removed on the photo-taking page and added back on every other page.
 */
package com.solveren.wlc.ui.groups.signup;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;

import com.solveren.wlc.groups.model.GroupProfileData;
import com.solveren.wlc.ui.base.MultiPageActivity;
import com.lorbebex.common.android.utils.NoomLocalizationUtils;
import com.lorbebex.noom.NoomIntegrationUtils;
import com.lorbebex.resources.R;

import java.util.ArrayList;

public class GroupsSignupFlowActivity  extends MultiPageActivity {

	private Menu optionsMenu;
	/**
	 * onPageChanging uses this list to look up the fragment at each index, so it must keep the
	 * same order as the list passed to showPages.
	 */
	private ArrayList<Fragment> pages;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setActionbarTitle(getResources().getString(R.string.home_tab_group_title));

		pages = new ArrayList<Fragment>();
		// Profile data saved earlier decides whether the introductory pages are shown.
		GroupProfileData groupProfileData = GroupsSignupPageFragment.initProfileData(getBaseContext());
		if (NoomIntegrationUtils.isNoomPlatinumUser(this)) {
			pages.add(new GroupsExpectationFragment());
		} else {
			// A null flag is treated the same as false.
			if (groupProfileData.canBeInSuperGroup == null || !groupProfileData.canBeInSuperGroup) {
				pages.add(new GroupsExpectationFragment());
				pages.add(new GroupsFacilitatorsExplainFragment());

				if (NoomLocalizationUtils.isEnglishSpeaker()) {
					pages.add(new GroupsChooseGroupCaresFragment());
					pages.add(new GroupsChooseGroupTypeFragment());
				}
			}
			// Every non-platinum user sees the leader-choice page, whatever the flag is.
			pages.add(new GroupsFacilitatorsChoiceFragment());
		}
		pages.add(new GroupsBioFragment());
		pages.add(new GroupsPhotoTakeFragment());
		pages.add(new GroupsPhotoConfirmFragment());
		pages.add(new GroupsDetailsFragment());
		pages.add(new GroupsDoneFragment());
		showPages(pages);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Kept so the "next" item can be removed and added back later; it stays null until the
		// framework creates the menu, which both helpers check.
		optionsMenu = menu;
		getMenuInflater().inflate(R.menu.next_button, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		if (itemId == R.id.action_next) {
			// The "next" item only asks the pager to advance; the current page can refuse.
			showNextPageIfAllowed();
			return true;

		} else {
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	protected void onPageChanging(int currentIndex, int fromIndex) {
		// The photo-taking page has no "next" item, so the user moves on through its upload
		// callback.
		if (pages.get(currentIndex) instanceof GroupsPhotoTakeFragment) {
			disableNextMenu();
		} else {
			enableNextMenu();
		}
		super.onPageChanging(currentIndex, fromIndex);
	}

	public void disableNextMenu(){
		if (optionsMenu != null) {
			optionsMenu.removeItem(R.id.action_next);
		}
	}
	
	public void enableNextMenu() {
		// The item is inflated again only when the menu has no visible items, so returning from
		// another page does not add a second "next" button.
		if (optionsMenu != null && !optionsMenu.hasVisibleItems()) {
			getMenuInflater().inflate(R.menu.next_button, optionsMenu);
		}
	}
}
