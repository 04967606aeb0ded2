/*
 * Shows the workout-type menu of the pro section and opens the matching setup screen for a tapped
 * button. Each of the four buttons routes its clicks to onClick, which starts the setup activity
 * for that button. While the screen is in use it warms up GPS: the start waits until a post-render
 * callback reaches onLayoutDone, onPause asks for a delayed stop and onStop stops it outright.
 * Creating the screen also clears the first-time pro-user flag.
 */
package com.lorbebex.CardioTrainer.pro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.solveren.android.common.ViewUtils;
import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.android.exerciselogging.tracking.location.GpsPreparer;
import com.lorbebex.CardioTrainer.trainer.CalorieGoalSetupActivity;
import com.lorbebex.CardioTrainer.trainer.DistanceGoalSetupActivity;
import com.lorbebex.CardioTrainer.trainer.TimeGoalSetupActivity;
import com.lorbebex.CardioTrainer.uiutils.LargeHomeScreenButton;
import com.lorbebex.resources.R;

public class ChooseTrainingProgramActivity extends BaseFragmentActivity implements View.OnClickListener ,ViewUtils.OnLayoutDoneListener {

    /**
     * Kept so that onResume can request a fresh one-time post-render callback, which brings GPS
     * back after each pause.
     */
    private ActivityDecorator decorator;
    private LargeHomeScreenButton timeGoalTrainingButton;
    private LargeHomeScreenButton distanceGoalTrainingButton;
    private LargeHomeScreenButton calorieGoalTrainingButton;
    private LargeHomeScreenButton intervalTrainingButton;
    private GpsPreparer gpsPreparer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        decorator = new ActivityDecorator(this).setTitle(R.string.pro_header_title_workouts).
                requestOneTimePostRenderCallback(this).setupContentLayout(R.layout.pro_choose_training_program_screen);

        timeGoalTrainingButton = createAndSetupButton(R.id.trainer_time_goal_btn);
        distanceGoalTrainingButton = createAndSetupButton(R.id.trainer_distance_goal_btn);
        calorieGoalTrainingButton = createAndSetupButton(R.id.trainer_calorie_goal_btn);

        intervalTrainingButton = createAndSetupButton(R.id.interval_training_btn);

        // Opening this screen counts as having seen the pro section: isFirstTimeProUser reports
        // true only until this writes false.
        IntervalTrainingSettings.setIsFirstTimeProUser(ChooseTrainingProgramActivity.this, false);

        gpsPreparer = new GpsPreparer(getApplicationContext());

    }

    /**
     * Needs the content layout to be set up first, since it looks the button up by id in it; every
     * button shares this activity as its click listener.
     */
    private LargeHomeScreenButton createAndSetupButton(int btnResId)
    {
        LargeHomeScreenButton btn = findViewById(btnResId);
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
        gpsPreparer.delayedStop();
    }

    @Override
    public void onClick(View v) {

        // Each button decides whether the clicked view belongs to it; a view claimed by none
        // starts nothing.
        if (timeGoalTrainingButton.isMyButtonView(v)) {
            startActivityForClass(TimeGoalSetupActivity.class);
        }
        else if (distanceGoalTrainingButton.isMyButtonView(v)) {
            startActivityForClass(DistanceGoalSetupActivity.class);
        }
        else if (calorieGoalTrainingButton.isMyButtonView(v)) {
            startActivityForClass(CalorieGoalSetupActivity.class);
        }
        else if (intervalTrainingButton.isMyButtonView(v)) {
            startActivityForClass(IntervalTrainingSetupActivity.class);
        }
    }

    /**
     * Opens the activity with a plain explicit intent that carries no extras and expects no
     * result.
     */
    private void startActivityForClass(Class<? extends Activity> activityClass)
    {
        Intent intent = new Intent(this, activityClass);
        startActivity(intent);
    }

    @Override
    public void onLayoutDone(View view) {
        // Runs from the post-render callback requested in onCreate and onResume, so GPS starts
        // only after the screen has rendered, each time it comes back.
        gpsPreparer.start();
    }

    @Override
    protected void onStop() {
        super.onStop();

        gpsPreparer.stop();
    }
          
}
