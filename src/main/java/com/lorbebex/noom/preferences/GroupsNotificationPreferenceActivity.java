/*
 * Activity that hosts one GroupsNotificationPreferenceFragment under the groups notifications
 * headline, using ActivityDecorator in onCreate to set the title and install the fragment.
 */
package com.lorbebex.noom.preferences;

import android.os.Bundle;

import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.lorbebex.noom.R;

public class GroupsNotificationPreferenceActivity extends BaseFragmentActivity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        new ActivityDecorator(this).setTitle(R.string.groups_notifications_headline)
                .setupWithSingleFragment(new GroupsNotificationPreferenceFragment());
    }
}
