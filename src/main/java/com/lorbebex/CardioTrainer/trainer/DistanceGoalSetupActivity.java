/*
 * Screen for setting a distance goal, built on the same goal setup layout as the other goal
 * screens. DistanceGoalSetupController fills in the value on resume, saves it on pause and starts
 * the workout from the menu. GPS preparation starts once layoutDone is set by the post-render
 * callback, then on each resume. It gets a delayed stop on pause and a full stop in onStop.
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

public class DistanceGoalSetupActivity extends BaseFragmentActivity implements ViewUtils.OnLayoutDoneListener {

	private	DistanceGoalSetupController distanceGoalSetupController;
	private GpsPreparer gpsPreparer;
	/**
	 * Stays false until the first layout pass completes, so the first onResume does not start GPS
	 * before the screen has rendered.
	 */
	private boolean layoutDone;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityDecorator activityDecorator = new ActivityDecorator(this);
		activityDecorator.setTitle(R.string.trainer_distance_goal_title)
				.requestOneTimePostRenderCallback(this)
				.setupContentLayout(R.layout.trainer_goal_setup_screen);
		// Created after the content layout is set, since its helper looks up the label, icon and
		// button by id.
		distanceGoalSetupController = new DistanceGoalSetupController(this);
		gpsPreparer = new GpsPreparer(getApplicationContext());
	}

	@Override
	protected void onResume() {
		super.onResume();
		distanceGoalSetupController.updateViews();
		if (layoutDone) {
			gpsPreparer.start();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Saving here converts the shown value back to meters before storing it.
		distanceGoalSetupController.saveStateOfUiToSettings();
		gpsPreparer.delayedStop();
	}

	@Override
	public void onLayoutDone(View doneView) {
		layoutDone = true;
		// This first start happens once, after rendering. Later starts come from onResume.
		gpsPreparer.start();
	}

	@Override
	protected void onStop() {
		super.onStop();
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
		// Any other item just goes on to the superclass handler.
		if (menuItemId == R.id.training_setup_start) {
			distanceGoalSetupController.startWorkout();
		}
		return super.onOptionsItemSelected(item);
	}
}
