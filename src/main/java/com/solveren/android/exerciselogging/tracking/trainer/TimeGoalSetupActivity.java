/*
 * Screen for choosing a time goal before a workout. onCreate sets the layout and then builds the
 * controller, which looks up views in that layout. onResume loads the stored goal into the control
 * and onPause writes it back. GPS warm-up starts only once the first layout pass has been
 * reported, and again on each later resume. Pausing schedules a delayed stop, and onStop stops it
 * outright.
 */
package com.solveren.android.exerciselogging.tracking.trainer;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.solveren.android.common.ViewUtils;
import com.solveren.android.exerciselogging.tracking.location.GpsPreparer;
import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.lorbebex.resources.R;

public class TimeGoalSetupActivity extends BaseFragmentActivity implements ViewUtils.OnLayoutDoneListener {

    private TimeGoalSetupController timeGoalSetupController;
    private GpsPreparer gpsPreparer;
    /**
     * Stays false until onLayoutDone runs, so the first onResume, which comes before rendering,
     * leaves the GPS start to that callback.
     */
    private boolean layoutDone;

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityDecorator activityDecorator = new ActivityDecorator(this);
        activityDecorator.setTitle(R.string.trainer_time_goal_title)
                .requestOneTimePostRenderCallback(this)
                .setupContentLayout(R.layout.trainer_goal_setup_screen);

        timeGoalSetupController = new TimeGoalSetupController(this);
        gpsPreparer = new GpsPreparer(getApplicationContext());
    }

    @Override
    protected void onResume() {
        super.onResume();
        timeGoalSetupController.updateViews();
        if (layoutDone) {
            gpsPreparer.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saving here also shows the goal toast when the time trainer is the selected one.
        timeGoalSetupController.saveStateOfUiToSettings();
        gpsPreparer.delayedStop();
    }

    @Override
    public void onLayoutDone(View view) {
        layoutDone = true;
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
        // The start item stores the time trainer as selected and opens the tracking screen; the
        // call still falls through to the superclass.
        if (item.getItemId() == R.id.training_setup_start) {
            timeGoalSetupController.startWorkout();
        }
        return super.onOptionsItemSelected(item);
    }
}
