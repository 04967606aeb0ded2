/*
 * Runs the pre-sign-up pages for users with an activation code (upid): an optional code-validation
 * page, the profile with group data, photo capture and confirmation, and current weight. The
 * validation page is included only when AccountSettings holds no code yet. After the last page it
 * opens email-only sign-up or the full SignUpActivity, depending on SignUpFlowSettings. Back
 * navigation is turned off while the profile page shows.
 */
package com.solveren.wlc.signup;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.solveren.android.accounts.AccountSettings;
import com.solveren.wlc.ui.base.FragmentBuilder;
import com.solveren.wlc.ui.base.MultiPageActivity;
import com.solveren.wlc.ui.tasklist.taskviews.fourdayramp.CurrentWeightFragment;
import com.lorbebex.noom.preferences.UpidValidationFragment;

import java.util.ArrayList;
import java.util.List;

public class SignUpFlowWithUpidActivity extends MultiPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionbarTitle("");

        List<Fragment> fragments = new ArrayList<>();
        // initializePages fills the list and reads the stored code itself to decide whether the
        // validation page comes first.
        initializePages(fragments);

        AccountSettings accountSettings = new AccountSettings(getApplicationContext());
        String upid = accountSettings.getInputActivationCode();
        // A null code, which SignUpForkActivity sets each time it resumes, means the user still
        // has to enter one in this flow.
        if (upid == null) {
            addPageWithHiddenNextButton(UpidValidationFragment.class);
        }
        showPages(fragments);
    }

    /**
     * Protected so that a subclass can change the page list; the order of adds is the order the
     * pages are shown in.
     */
    protected void initializePages(List<Fragment> fragments) {
        AccountSettings accountSettings = new AccountSettings(getApplicationContext());
        String upid = accountSettings.getInputActivationCode();
        if (upid == null) {
            fragments.add(new UpidValidationFragment());
        }
        // Unlike the free-user flow, this profile page also gets KEY_USE_GROUP_PROFILE_DATA set to
        // true.
        ProfileFragment profileFragment = new FragmentBuilder()
                .addBoolean("KEY_USE_GROUP_PROFILE_DATA", true)
                .addBoolean("KET_IS_IN_MULTI_PAGE_ACTIVITY", true)
                .getFragment(ProfileFragment.class);
        fragments.add(profileFragment);
        fragments.add(new ProfilePhotoTakeFragment());
        fragments.add(new ProfilePhotoConfirmFragment());
        fragments.add(new CurrentWeightFragment());
    }

    @Override
    protected void onLastClick() {
        if (SignUpFlowSettings.isOnlyEmailSignupAllowed()) {
            Intent intent = new Intent(this, EmailSignUpActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, SignUpActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            showPreviousPageIfAllowed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void showPage(int currentPage) {
        // Checks the page about to be shown and sets the back flags before calling super.showPage.
        // For example, with a stored code, page 0 is the profile page, so back is off, and page 1,
        // the photo page, turns it on again.
        boolean onProfileFragment = getPages().get(currentPage) instanceof ProfileFragment;
        if (onProfileFragment) {
            hasBackEnabled = false;
            allowBackButton(false);
        } else {
            hasBackEnabled = true;
            allowBackButton(true);
        }
        super.showPage(currentPage);
    }
}
