/*
 * Multi-page sign-up flow shown under the group tab title. onCreate builds the page list and
 * registers two page classes with addPageWithHiddenNextButton before showPages is called. A click
 * on the last page starts SignUpActivity.
 */
package com.lorbebex.noom.preferences;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.solveren.wlc.ui.groups.signup.GroupsPhotoConfirmFragment;
import com.solveren.wlc.ui.groups.signup.GroupsPhotoTakeFragment;
import com.solveren.wlc.signup.SignUpActivity;
import com.solveren.wlc.signuphealth.ProfileFragment;
import com.solveren.wlc.ui.base.MultiPageActivity;
import com.solveren.wlc.ui.tasklist.taskviews.fourdayramp.CurrentWeightFragment;
import com.lorbebex.resources.R;

import java.util.ArrayList;
import java.util.List;

public class UpidSignUpActivity extends MultiPageActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setActionbarTitle(getResources().getString(R.string.home_tab_group_title));
        List<Fragment> pages = new ArrayList<Fragment>();
        // The list is filled by an overridable hook, so a subclass can change which pages appear.
        initializePages(pages);

        addPageWithHiddenNextButton(GroupsPhotoTakeFragment.class);
        addPageWithHiddenNextButton(UpidActivationFragment.class);
        showPages(pages);
    }

    /**
     * Pages are shown in the order they are added here: activation, profile, photo take, photo
     * confirm, current weight.
     */
    protected void initializePages(List<Fragment> pages) {
        pages.add(UpidActivationFragment.newInstance(false));
        pages.add(new ProfileFragment());
        pages.add(new GroupsPhotoTakeFragment());
        pages.add(new GroupsPhotoConfirmFragment());
        pages.add(new CurrentWeightFragment());
    }

    @Override
    protected void onLastClick() {
        // Starts SignUpActivity after the last page. This activity is not finished, so it stays on
        // the back stack.
        startActivity(new Intent(this, SignUpActivity.class));
    }
}
