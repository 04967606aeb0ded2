/*
 * Hosts the interval-training setup screen and leaves the form itself to
 * IntervalTrainingSetupController. The controller updates its views on each resume and saves the
 * UI state to settings on each pause, so edits outlast leaving the screen; the start menu item
 * asks it to begin the workout. GPS warm-up follows the same pattern as the program chooser: start
 * after render, delayed stop on pause, full stop on stop.
 */
package com.lorbebex.CardioTrainer.pro;

import com.solveren.android.exerciselogging.pro.IntervalTrainingSetupController;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.solveren.android.common.ViewUtils;
import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.android.exerciselogging.tracking.location.GpsPreparer;
import com.lorbebex.resources.R;

public class IntervalTrainingSetupActivity extends BaseFragmentActivity implements ViewUtils.OnLayoutDoneListener {
    private IntervalTrainingSetupController setupController;
    private ActivityDecorator decorator;
    private GpsPreparer gpsPreparer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        decorator = new ActivityDecorator(this).setTitle(R.string.pro_header_title_interval_training).
                requestOneTimePostRenderCallback(this).setupContentLayout(R.layout.pro_interval_training_setup_screen);

        setupController = new IntervalTrainingSetupController(this);
        gpsPreparer = new GpsPreparer(getApplicationContext());
    }

    @Override
    protected void onResume() {
        super.onResume();
        setupController.updateViews();

        // Requested again on every resume so GPS restarts after the pause handler has asked for a
        // delayed stop.
        decorator.requestOneTimePostRenderCallback(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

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

        // Other menu items, and this one after starting the workout, fall through to the base
        // class.
        if (item.getItemId() == R.id.training_setup_start) {
            setupController.startWorkout();
        }

        return super.onOptionsItemSelected(item);
    }
}
