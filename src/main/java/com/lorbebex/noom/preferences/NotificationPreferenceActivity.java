/*
 * Activity that hosts a single NotificationPreferenceFragment under the notifications preferences
 * title, using ActivityDecorator to set the title and install the fragment in onCreate.
 */
package com.lorbebex.noom.preferences;

import android.os.Bundle;

import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.lorbebex.noom.R;

public class NotificationPreferenceActivity extends BaseFragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceBundle) {
        super.onCreate(savedInstanceBundle);

        ActivityDecorator activityDecorator = new ActivityDecorator(this);
        activityDecorator.setTitle(R.string.preferences_title_notifications);
        activityDecorator.setupWithSingleFragment(new NotificationPreferenceFragment());
    }

}
