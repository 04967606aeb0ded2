/*
 * Shows the screen for adding or editing a workout: it sets the add-workout title and hosts a
 * single AddEditWorkoutFragment, which reads the starting arguments itself.
 */
package com.solveren.android.exerciselogging.scheduler;

import android.os.Bundle;

import com.solveren.android.base.ActivityDecorator;
import com.solveren.android.base.BaseFragmentActivity;

public class AddEditWorkoutActivity extends BaseFragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ActivityDecorator(this)
                .setTitle(com.lorbebex.noom.R.string.workout_schedule_add_workout_title)
                .setupWithSingleFragment(new AddEditWorkoutFragment());
    }
}
