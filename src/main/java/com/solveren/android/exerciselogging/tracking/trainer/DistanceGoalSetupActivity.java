/*
 * Screen for setting a distance goal, built on the shared goal setup layout with
 * DistanceGoalSetupController doing the work. Each resume refreshes the control from the settings,
 * and each pause writes it back. The start menu item hands off to the controller. GPS preparation
 * starts after the first layout is reported, restarts on later resumes, gets a delayed stop on
 * pause and a plain stop on stop.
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

public class DistanceGoalSetupActivity extends BaseFragmentActivity implements ViewUtils.OnLayoutDoneListener {
	
	private DistanceGoalSetupController distanceGoalSetupController;
	private GpsPreparer gpsPreparer;
	/**
	 * Stays false until onLayoutDone runs, so the first onResume does not start GPS preparation
	 * itself.
	 */
	private boolean layoutDone;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		new ActivityDecorator(this)
			.setTitle(R.string.trainer_distance_goal_title)
			.requestOneTimePostRenderCallback(this)
			.setupContentLayout(R.layout.trainer_goal_setup_screen);
		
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
		
		// Runs on every pause, so the edited goal is stored before the screen can be left.
		distanceGoalSetupController.saveStateOfUiToSettings();
		// A delayed stop only; the plain stop comes in onStop.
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
		
		if (item.getItemId() == R.id.training_setup_start) {
			
			distanceGoalSetupController.startWorkout();
		}
		// Other items, and this one too, are also passed on to the base class.
		return super.onOptionsItemSelected(item);
	}
}
