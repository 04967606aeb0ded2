/*
 * Opens ManualInputActivity to edit an exercise that already exists. It identifies the exercise by
 * its key, stored under an intent extra whose name is read from a string resource; the exercise is
 * fixed at construction.
 */
package com.solveren.android.exerciselogging.stats;

import android.content.Context;
import android.content.Intent;

import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.manualinput.ManualInputActivity;
import com.lorbebex.resources.R;

public class EditStatisticsController {

    private final Exercise exercise;

    public EditStatisticsController(Exercise exercise) {
        this.exercise = exercise;
    }

    public void switchToEditStatisticsActivity(Context context) {
        Intent editStatisticsIntent = new Intent(context, ManualInputActivity.class);
        editStatisticsIntent.putExtra(context.getString(R.string.existing_exercise_number_extra_key), exercise.getKey());
        context.startActivity(editStatisticsIntent);
    }

}
