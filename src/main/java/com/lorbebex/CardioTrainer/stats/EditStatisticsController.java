/*
 * Starts the manual input activity for one existing exercise, passing that exercise's key as an
 * intent extra.
 */
package com.lorbebex.CardioTrainer.stats;

import android.content.Context;
import android.content.Intent;

import com.solveren.android.exerciselogging.exercise.Exercise;
import com.lorbebex.CardioTrainer.manualinput.ManualInputActivity;
import com.lorbebex.resources.R;

public class EditStatisticsController {
    private final Exercise exercise;

    public EditStatisticsController(Exercise exercise) {
        this.exercise = exercise;
    }

    public void switchToEditStatisticsActivity(Context context) {
        Intent editMode = new Intent(context, ManualInputActivity.class);
        // The extra's name is read from a string resource, so the receiving side has to look it up
        // by the same resource.
        editMode.putExtra(context.getString(R.string.existing_exercise_number_extra_key), exercise.getKey());
        context.startActivity(editMode);
    }
}
