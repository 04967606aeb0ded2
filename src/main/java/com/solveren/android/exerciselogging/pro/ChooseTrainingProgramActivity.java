/*
 * Offers four workout types and opens the matching setup screen when one is tapped. The screen
 * also warms up GPS while it is shown. The preparer starts once the layout has rendered, gets a
 * delayed stop when the screen pauses, and a full stop when it leaves view. Opening this screen
 * also clears the first-time pro user flag.
 */
package com.solveren.android.exerciselogging.pro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.solveren.android.common.ViewUtils;
import com.solveren.android.exerciselogging.tracking.location.GpsPreparer;
import com.solveren.android.exerciselogging.tracking.trainer.CalorieGoalSetupActivity;
import com.solveren.android.exerciselogging.tracking.trainer.DistanceGoalSetupActivity;
import com.solveren.android.exerciselogging.tracking.trainer.TimeGoalSetupActivity;
import com.solveren.android.exerciselogging.uiutils.LargeHomeScreenButton;
import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.lorbebex.resources.R;

public class ChooseTrainingProgramActivity extends BaseFragmentActivity implements View.OnClickListener, ViewUtils.OnLayoutDoneListener {
		
	private LargeHomeScreenButton timeGoalTrainingButton;
	private LargeHomeScreenButton distanceGoalTrainingButton;
	private LargeHomeScreenButton calorieGoalTrainingButton;
	private LargeHomeScreenButton intervalTrainingButton;
	
	private ActivityDecorator decorator;
	private GpsPreparer gpsPreparer;
	
	/* Lifecycle */
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The post-render callback fires only once, so onResume asks for it again; without that,
		// GPS would not restart after returning to this screen.
		decorator = new ActivityDecorator(this)
		.setTitle(R.string.pro_header_title_workouts)
		.requestOneTimePostRenderCallback(this)
		.setupContentLayout(R.layout.pro_choose_training_program_screen);
		
		timeGoalTrainingButton = createAndSetupButton(R.id.trainer_time_goal_btn);
		distanceGoalTrainingButton = createAndSetupButton(R.id.trainer_distance_goal_btn);
		calorieGoalTrainingButton = createAndSetupButton(R.id.trainer_calorie_goal_btn);
		intervalTrainingButton = createAndSetupButton(R.id.interval_training_btn);
		
		// Runs on every creation, so the flag stays cleared even if the screen is recreated.
		IntervalTrainingSettings.setIsFirstTimeProUser(this, false);
		
		gpsPreparer = new GpsPreparer(getApplicationContext());
	}
	
	/**
	 * The cast requires that the view with this id in the layout is a LargeHomeScreenButton; any
	 * other view type throws ClassCastException here.
	 */
	private LargeHomeScreenButton createAndSetupButton(int btnResId) {
		LargeHomeScreenButton btn = (LargeHomeScreenButton) findViewById(btnResId);
		btn.setOnClickListener(this);
		return btn;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		decorator.requestOneTimePostRenderCallback(this);
	}	
	
	@Override
	protected void onPause() {
		super.onPause();
		// The delayed stop gives a quick return to this screen or to a setup screen the chance to
		// keep GPS warm; onStop then stops it outright.
		gpsPreparer.delayedStop();
	}

	/* Events */
	
	@Override
	public void onClick(View v) {
		// Clicks that match none of the four buttons are ignored.
		if (timeGoalTrainingButton.isMyButtonView(v)){
			startActivityForClass(TimeGoalSetupActivity.class);
		} else if (distanceGoalTrainingButton.isMyButtonView(v)) {
			startActivityForClass(DistanceGoalSetupActivity.class);
		} else if (calorieGoalTrainingButton.isMyButtonView(v)) {
			startActivityForClass(CalorieGoalSetupActivity.class);
		} else if (intervalTrainingButton.isMyButtonView(v)) {
			startActivityForClass(IntervalTrainingSetupActivity.class);
		}		
	}
	
	private void startActivityForClass(Class<? extends Activity> activityClass){
		Intent intent = new Intent(this, activityClass);
		startActivity(intent);
	}
	
	@Override
	public void onLayoutDone(View view) {
		// Runs after the first render following onCreate or onResume, so GPS work does not compete
		// with drawing the screen.
		gpsPreparer.start();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		gpsPreparer.stop();
	}
}
