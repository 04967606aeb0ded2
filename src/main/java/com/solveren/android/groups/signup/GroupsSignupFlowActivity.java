/*
 * Builds the group signup flow as a paged activity. After the base activity is created, it sets
 * the action bar title and prepares shared profile data. It then lists the page fragments in a
 * fixed order, picking only the first page by user type. It marks the photo-taking page as having
 * no next button, and only then passes the list to showPages.
 */
package com.solveren.android.groups.signup;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.solveren.wlc.ui.base.MultiPageActivity;
import com.lorbebex.noom.NoomIntegrationUtils;
import com.lorbebex.resources.R;
import com.solveren.wlc.ui.groups.signup.GroupsBioFragment;
import com.solveren.wlc.ui.groups.signup.GroupsDetailsFragment;
import com.solveren.wlc.ui.groups.signup.GroupsDoneFragment;
import com.solveren.wlc.ui.groups.signup.GroupsExpectationFragment;
import com.solveren.wlc.ui.groups.signup.GroupsFacilitatorsChoiceFragment;
import com.solveren.wlc.ui.groups.signup.GroupsPhotoConfirmFragment;
import com.solveren.wlc.ui.groups.signup.GroupsPhotoTakeFragment;
import com.solveren.wlc.ui.groups.signup.GroupsSignupPageFragment;

import java.util.ArrayList;

public class GroupsSignupFlowActivity extends MultiPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionbarTitle(getResources().getString(R.string.home_tab_group_title));
        ArrayList<Fragment> fragmentList = new ArrayList<Fragment>();

        // Runs before any page fragment is created, so the profile data is ready ahead of every
        // page in the list.
        GroupsSignupPageFragment.initProfileData(getBaseContext());

        // The first page depends on the platinum-user check: platinum users see the expectation
        // page, and everyone else sees the facilitator choice page. Either way, the list still
        // ends up with six pages.
        if (NoomIntegrationUtils.isNoomPlatinumUser(this)) {
            fragmentList.add(new GroupsExpectationFragment());
        } else {
            fragmentList.add(new GroupsFacilitatorsChoiceFragment());
        }
        // The five pages after the first are the same for every user. The order in which they are
        // added is the order of the list handed to showPages.
        fragmentList.add(new GroupsBioFragment());
        fragmentList.add(new GroupsPhotoTakeFragment());
        fragmentList.add(new GroupsPhotoConfirmFragment());
        fragmentList.add(new GroupsDetailsFragment());
        fragmentList.add(new GroupsDoneFragment());

        //hides the next button on the GroupsPhotoTakeFragment page
        addPageWithHiddenNextButton(GroupsPhotoTakeFragment.class);

        // Called last, so the hidden-next-button setting above is already registered when the
        // pages are shown.
        showPages(fragmentList);
    }
}
