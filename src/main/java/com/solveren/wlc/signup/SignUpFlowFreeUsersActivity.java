/*
 * Runs the free-user setup as four pages in order: profile, current weight, target weight and
 * program intensity. After the last page it saves the shared TemporaryProfile as profile and
 * weight-loss program, then opens SignUpActivity to create the account. The home button steps back
 * one page instead of leaving the flow.
 */
package com.solveren.wlc.signup;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.solveren.wlc.ui.base.FragmentBuilder;
import com.solveren.wlc.ui.base.MultiPageActivity;
import com.solveren.wlc.ui.tasklist.taskviews.fourdayramp.CurrentWeightFragment;
import com.solveren.ui.profile.ProgramIntensityFragment;
import com.solveren.ui.profile.TargetWeightFragment;
import com.lorbebex.noom.setup.SetupUtils;
import com.lorbebex.setup.TemporaryProfile;

import java.util.ArrayList;
import java.util.List;

public class SignUpFlowFreeUsersActivity extends MultiPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FragmentBuilder builder = new FragmentBuilder();
        ProfileFragment profileFragment = builder.addBoolean("KET_IS_IN_MULTI_PAGE_ACTIVITY", true)
                .getFragment(ProfileFragment.class);

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(profileFragment);
        fragments.add(new CurrentWeightFragment());
        fragments.add(new TargetWeightFragment());
        fragments.add(new ProgramIntensityFragment());
        showPages(fragments);
    }

    @Override
    protected void onLastClick() {
        TemporaryProfile temporaryProfile = TemporaryProfile.getInstance();
        // Saved before sign-up opens, so the entered data is stored even if the user then abandons
        // sign-up.
        SetupUtils.saveProfileAndWeightlossProgram(this, temporaryProfile);

        Intent intent = new Intent(this, SignUpActivity.class);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes back a page, subject to showPreviousPageIfAllowed, and returning true
        // keeps the default handling from running.
        if (item.getItemId() == android.R.id.home) {
            showPreviousPageIfAllowed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
