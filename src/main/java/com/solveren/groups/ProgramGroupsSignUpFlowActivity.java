/*
 * Runs the program-groups sign-up as a series of fragment pages inside MultiPageActivity, then
 * uploads a profile when the last page is confirmed. onCreate builds a GroupsComponent, injects
 * the fields, asks the router for the pages and shows them. Subclasses can change the page list,
 * which pages hide the next button and what happens after a successful save through protected
 * hooks. onLastClick combines stored group profile data, the latest user profile and the access
 * code into a NoomProfile and saves it asynchronously. On success the main launch intent is
 * started; on failure a toast is shown and the flow stays open.
 */
package com.solveren.groups;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.solveren.account.AccessCodeRepo;
import com.solveren.android.INoomLauncher;
import com.solveren.android.base.ApplicationWithComponent;
import com.solveren.wlc.ui.base.MultiPageActivity;
import com.solveren.android.calorific.userprofile.UserProfileTable;
import com.solveren.android.navigation.Router;
import com.solveren.datasync.model.userprofile.NoomProfile;
import com.solveren.datasync.model.userprofile.UserProfile;
import com.solveren.messaging.profiles.ProfileDataAccess;
import com.solveren.model.group.GroupProfileData;
import com.solveren.userappstatus.LegacyUserAppStatusService;
import com.lorbebex.noom.ui.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProgramGroupsSignUpFlowActivity extends MultiPageActivity {

    @Inject
    INoomLauncher noomLauncher;

    @Inject
    ProfileDataAccess profileDataAccess;

    @Inject
    AccessCodeRepo accessCodeRepo;

    @Inject
    UserProfileTable userProfileTable;

    @Inject
    LegacyUserAppStatusService legacyUserAppStatusService;

    @Inject
    Router router;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setActionbarTitle("");

        // The application object must implement ApplicationWithComponent and its component must be
        // GroupsComponent.Dependencies, otherwise these casts throw ClassCastException.
        GroupsComponent component = DaggerGroupsComponent.builder()
                .dependencies((GroupsComponent.Dependencies) ((ApplicationWithComponent) getApplication()).getComponent())
                .context(this)
                .build();

        // Injection must happen before initializePages, because the router field it reads is only
        // set here.
        component.inject(this);

        final List<Fragment> pages = new ArrayList<>();
        initializePages(pages);
        // Runs after the page list is filled and before showPages, so an override can inspect the
        // final pages.
        initializePagesWithHiddenNextButton();
        showPages(pages);
    }

    protected void initializePages(final List<Fragment> pages) {
        pages.addAll(router.getProgramGroupsSignUpFlowPages());
    }

    protected void initializePagesWithHiddenNextButton() {
        //Hook for subclasses; does nothing by default
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home/up button steps back one page, when allowed; returning true marks the
        // event as handled.
        if(item.getItemId() == android.R.id.home) {
            showPreviousPageIfAllowed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onLastClick() {
        //Final gathering of Datas

        GroupProfileData groupProfileData = new NoomGroupsSettings(this).getGroupProfileData();

        UserProfile latestUserProfile = userProfileTable.getLatestProfileOrDefault();
        // The coach id is the access code's value, or null when no access code is set.
        String coachId = (accessCodeRepo.accessCode() != null) ?
                accessCodeRepo.accessCode().getValue() : null;

        NoomProfile noomProfile = new NoomProfile(coachId,
                groupProfileData.name,
                latestUserProfile.getAgeInYears(),
                latestUserProfile.getGender(),
                groupProfileData.description,
                groupProfileData.profilePictureUrl,
                null);

        // The save is asynchronous; the outcome arrives later through one of the two callbacks
        // below.
        profileDataAccess.saveNoomProfile(noomProfile, new ProfileDataAccess.RefreshProfileCallback() {
            @Override
            public void onSuccess(NoomProfile remoteProfile) {
                onSaveProfileSuccess();
            }

            @Override
            public void onFailure() {
                onSaveProfileFailure();
            }
        });
    }

    /**
     * Protected so a subclass can replace what happens after a successful save, which here starts
     * the launcher's intent.
     */
    protected void onSaveProfileSuccess() {
        startActivity(noomLauncher.getIntentToLaunchNoom(this));
    }

    private void onSaveProfileFailure() {
        ToastUtils.showCenteredToast(this, R.string.profile_error_uploading_profile, 0);
    }
}
