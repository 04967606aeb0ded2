/*
 * Activity that titles itself with the group profile string and hosts a single ProfileEditFragment
 * through ActivityDecorator; it keeps no state and does nothing beyond this setup in onCreate.
 */
package com.lorbebex.noom.preferences;

import android.os.Bundle;

import com.solveren.android.groups.feed.ProfileEditFragment;
import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.lorbebex.noom.R;

public class GroupProfileEditActivity extends BaseFragmentActivity{
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        new ActivityDecorator(this)
                .setTitle(R.string.preference_screen_title_group_profile)
                .setupWithSingleFragment(new ProfileEditFragment());
    }
}
