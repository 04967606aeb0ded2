/*
 * Hosts the single-day food log on phones: onCreate either hands off to the tablet activity or
 * attaches one TodayFragment through an ActivityDecorator, which then receives the fragment's
 * title updates. Any result from an activity started from this screen becomes this screen's own
 * result, and the screen closes.
 */
package com.lorbebex.calorific.today;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.wlc.ui.base.FragmentUtils;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.foodlogging.TodayFragment;
import com.lorbebex.calorific.foodlogging.TabletFoodLoggingActivity;

public class TodayActivity extends BaseFragmentActivity implements FragmentContext.OnFragmentUiListener {

    private ActivityDecorator activityDecorator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On a tablet TabletFoodLoggingActivity is started instead, with this screen's extras, and
        // this one closes; then no fragment is attached and activityDecorator stays null.
        boolean startingActivity = FragmentUtils.isTablet(this);
        if (startingActivity) {
            startActivity(new Intent(this, TabletFoodLoggingActivity.class).putExtras(getIntent()));
            finish();
        } else {
            activityDecorator = new ActivityDecorator(this).setupWithSingleFragment(new TodayFragment());
        }
    }

    @Override
    public void setTitle(Fragment sourceFragment, String title) {
        activityDecorator.setTitle(title);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is passed on, so the caller learns success or cancellation but gets
        // none of the returned data.
        setResult(resultCode);
        finish();
    }
}
