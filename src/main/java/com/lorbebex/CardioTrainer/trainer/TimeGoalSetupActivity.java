/*
 * Screen for setting a time goal in minutes, using the shared goal setup layout.
 * TimeGoalSetupController loads the value on resume, saves it on pause and starts the workout from
 * the menu's start item. GPS preparation begins after the post-render callback sets layoutDone,
 * then on each resume. A delayed stop follows on pause and a full stop in onStop.
 */
package com.lorbebex.CardioTrainer.trainer;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.solveren.android.common.ViewUtils;
import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.android.exerciselogging.tracking.location.GpsPreparer;
import com.lorbebex.resources.R;

public class TimeGoalSetupActivity extends BaseFragmentActivity implements ViewUtils.OnLayoutDoneListener {

	private	TimeGoalSetupController timeGoalSetupController;
	private GpsPreparer gpsPreparer;
	/**
	 * False until onLayoutDone runs, which keeps the first onResume from starting GPS before
	 * rendering.
	 */
	private boolean layoutDone;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityDecorator activityDecorator = new ActivityDecorator(this);
		activityDecorator.setTitle(R.string.trainer_time_goal_title).requestOneTimePostRenderCallback(this)
				.setupContentLayout(R.layout.trainer_goal_setup_screen);
		// Must come after the content layout is set, because the controller's helper looks up its
		// views by id.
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
		// The saved value is the button's value cast to whole minutes.
		timeGoalSetupController.saveStateOfUiToSettings();
		gpsPreparer.delayedStop();
	}

	@Override
	public void onLayoutDone(View doneView) {
		layoutDone = true;
		gpsPreparer.start();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Stops GPS even if the delayed stop from onPause has not yet taken effect.
		gpsPreparer.stop();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater menuInflater = getMenuInflater();
		menuInflater.inflate(R.menu.training_setup_menu, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int menuItemId = item.getItemId();
		// Only the start item triggers the workout, and the superclass still sees every item.
		if (menuItemId == R.id.training_setup_start) {
			timeGoalSetupController.startWorkout();
		}
		return super.onOptionsItemSelected(item);
	}
}
