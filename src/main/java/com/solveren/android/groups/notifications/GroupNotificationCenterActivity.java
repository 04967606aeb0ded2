/*
 * Hosts the group notification center as a single titled fragment. Back presses go first to the
 * fragment in the single-fragment container, and the activity handles them itself only when that
 * forwarding returns false.
 */
package com.solveren.android.groups.notifications;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.wlc.ui.base.FragmentUtils;
import com.lorbebex.resources.R;

public class GroupNotificationCenterActivity extends BaseFragmentActivity {

    private Fragment mainFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainFragment = new GroupNotificationCenterFragment();

        ActivityDecorator activityDecorator = new ActivityDecorator(this);
        activityDecorator.setTitle(R.string.groups_notification_center).setupWithSingleFragment(mainFragment);
    }

    @Override
    public void onBackPressed()
    {
        if (!FragmentUtils.maybeForwardBackPressToFragment(this, R.id.single_fragment_container))
            super.onBackPressed();
    }

}
