/*
 * Hosts the auto-start and auto-pause preference screen as this activity's single fragment, titled
 * through ActivityDecorator.
 */
package com.lorbebex.noom.preferences;

import android.os.Bundle;

import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.lorbebex.noom.R;

public class AutostartAutopausePreferenceActivity extends BaseFragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDecorator activityDecorator = new ActivityDecorator(this);
        // setTitle returns the decorator, so the fragment is attached in the same chain.
        activityDecorator.setTitle(R.string.preferences_title_auto_start)
                .setupWithSingleFragment(new AutostartAutopausePreferenceFragment());
    }
}
