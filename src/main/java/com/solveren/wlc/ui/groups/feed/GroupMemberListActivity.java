/*
 * Hosts GroupMemberListFragment as its single fragment under the member list title. It lets that
 * fragment handle the back press before the activity does.
 */
package com.solveren.wlc.ui.groups.feed;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.wlc.ui.base.FragmentUtils;
import com.lorbebex.resources.R;

/**
 * Activity for viewing the group's member list
 */
public class GroupMemberListActivity extends BaseFragmentActivity {

    private Fragment mainFragment;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainFragment = new GroupMemberListFragment();

        new ActivityDecorator(this)
                .setTitle(R.string.groups_member_list_title)
                .setupWithSingleFragment(mainFragment);
    }

    @Override
    public void onBackPressed() {
        // Forward the back press to the fragment in the container first
        if (!FragmentUtils.maybeForwardBackPressToFragment(this, R.id.single_fragment_container)) {
            // Reached when maybeForwardBackPressToFragment returns false for the single fragment
            // container. The default back handling then runs.
            super.onBackPressed();
        }
    }
}
