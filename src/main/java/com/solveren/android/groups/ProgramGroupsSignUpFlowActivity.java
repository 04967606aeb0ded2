/*
 * Runs a three-page profile setup (biography, photo capture, photo confirmation) on top of
 * MultiPageActivity. After the last page, it builds a NoomProfile from the stored group profile
 * data, the latest user profile and the saved access code, then saves it through
 * ProfileDataAccess. On success, the cached group member list is refreshed and the main screen is
 * launched. On failure, a centered toast is shown and the user stays on the flow.
 */
package com.solveren.android.groups;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.solveren.android.foodlogging.userprofiles.UserProfileTable;
import com.solveren.model.group.GroupProfileData;
import com.solveren.model.profile.NoomProfile;
import com.solveren.wlc.profiles.data.ProfileDataAccess;
import com.solveren.wlc.signup.ProfileBiographyFragment;
import com.solveren.wlc.signup.ProfilePhotoConfirmFragment;
import com.solveren.wlc.signup.ProfilePhotoTakeFragment;
import com.solveren.wlc.ui.base.MultiPageActivity;
import com.lorbebex.calorific.caloriebudget.UserProfile;
import com.lorbebex.common.android.uiutils.ToastUtils;
import com.lorbebex.common.android.utils.AccessCodeSettings;
import com.lorbebex.noom.NoomLauncher;
import com.solveren.groups.R;
import com.lorbebex.noom.communication.NoomGroupsDataRefresher;

import java.util.ArrayList;
import java.util.List;

public class ProgramGroupsSignUpFlowActivity extends MultiPageActivity {

    private void onSaveProfileFailure() {
        ToastUtils.showCenteredToast(this, R.string.profile_error_uploading_profile, Toast.LENGTH_SHORT);
    }

    /**
     * The order in which pages are added to the list is the order in which they are shown.
     */
    protected void initializePages(List<Fragment> pages) {
        ProfileBiographyFragment profileBiographyFragment = new ProfileBiographyFragment();
        pages.add(profileBiographyFragment);

        ProfilePhotoTakeFragment profilePhotoTaking = new ProfilePhotoTakeFragment();
        pages.add(profilePhotoTaking);

        ProfilePhotoConfirmFragment profilePhotoConfirm = new ProfilePhotoConfirmFragment();
        pages.add(profilePhotoConfirm);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The action bar title is blanked for every page of the flow.
        setActionbarTitle("");

        List<Fragment> pages = new ArrayList<Fragment>();
        initializePages(pages);
        // This hook is empty in this class. A subclass can override it, and it runs after the
        // pages are built but before showPages.
        initializePagesWithHiddenNextButton();

        showPages(pages);
    }

    @Override
    protected void onLastClick() {
        // Name, description and picture URL come from the stored group profile data. Age and
        // gender come from the latest stored user profile, or its default.
        NoomGroupsSettings settings = new NoomGroupsSettings(this);
        GroupProfileData groupProfileData = settings.getGroupProfileData();

        UserProfileTable userProfileTable = new UserProfileTable(getApplicationContext());
        UserProfile userProfile = userProfileTable.getLatestProfileOrDefault();

        AccessCodeSettings accessCodeSettings = new AccessCodeSettings(this);
        String accessCode = accessCodeSettings.getAccessCode();

        NoomProfile noomProfile = new NoomProfile(
                accessCode,
                groupProfileData.name,
                userProfile.getAgeInYears(),
                userProfile.getGender(),
                groupProfileData.description,
                groupProfileData.profilePictureUrl);

        ProfileDataAccess profileDataAccess = new ProfileDataAccess(this);
        // The save result is routed into this activity's success and failure handlers.
        profileDataAccess.saveNoomProfile(noomProfile, new ProfileDataAccess.RefreshProfileCallback() {
            @Override
            public void onFailure() {
                onSaveProfileFailure();
            }

            @Override
            public void onSuccess(NoomProfile profile) {
                onSaveProfileSuccess();
            }
        });
    }

    protected void initializePagesWithHiddenNextButton() { }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button is consumed here and sent to showPreviousPageIfAllowed, so it steps back
        // a page instead of going through the superclass.
        if (item.getItemId() == android.R.id.home) {
            showPreviousPageIfAllowed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    protected void onSaveProfileSuccess() {
        NoomGroupsDataRefresher dataRefresher = new NoomGroupsDataRefresher(this);
        // The member list refresh is started before the next activity launches.
        dataRefresher.refreshMemberList(null);
        startActivity(NoomLauncher.getIntentToLaunchNoom(this));
    }
}
