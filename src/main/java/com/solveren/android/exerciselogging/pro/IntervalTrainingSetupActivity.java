/*
 * Hosts the interval training setup screen and ties together the layout, a setup controller and a
 * GpsPreparer. GPS preparation starts only after layout finishes, through a one-time post-render
 * callback that is requested in onCreate and again in each onResume. It is delayed-stopped on
 * pause and stopped on stop. UI choices are saved to settings in onPause, and the start menu item
 * hands off to the controller.
 */
package com.solveren.android.exerciselogging.pro;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.solveren.android.common.ViewUtils;
import com.solveren.android.exerciselogging.tracking.location.GpsPreparer;
import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.lorbebex.resources.R;

public class IntervalTrainingSetupActivity extends BaseFragmentActivity implements ViewUtils.OnLayoutDoneListener {
    private ActivityDecorator decorator;
    private IntervalTrainingSetupController setupController;
    private GpsPreparer gpsPreparer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        decorator = new ActivityDecorator(this)
                        .setTitle(R.string.pro_header_title_interval_training)
                        .requestOneTimePostRenderCallback(this)
                        .setupContentLayout(R.layout.pro_interval_training_setup_screen);

        // Must come after setupContentLayout, because the controller's constructor looks up its
        // views with findViewById.
        setupController = new IntervalTrainingSetupController(this);
        gpsPreparer = new GpsPreparer(getApplicationContext());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the picker-dependent views each time the screen returns.
        setupController.updateViews();
        // Requested again on each resume so that GPS preparation restarts after a pause stopped
        // it.
        decorator.requestOneTimePostRenderCallback(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Choices are persisted only here, so leaving the screen in any way saves the duration and
        // difficulty.
        setupController.saveStateOfUiToSettings();
        gpsPreparer.delayedStop();
    }

    @Override
    public void onLayoutDone(View view) {
        gpsPreparer.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        gpsPreparer.stop();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.training_setup_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.training_setup_start) {
            setupController.startWorkout();
        }
        // Returns the superclass result even after the start item has been handled.
        return super.onOptionsItemSelected(item);
    }
}
