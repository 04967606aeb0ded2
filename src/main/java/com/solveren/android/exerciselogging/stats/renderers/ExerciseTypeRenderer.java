/*
 * Shows the name of the exercise type chosen in the user settings in one statistics item. The
 * title is set once in the constructor, and the name is looked up again on every redraw.
 */
package com.solveren.android.exerciselogging.stats.renderers;

import com.lorbebex.CardioTrainer.exercisetype.ExerciseStrings;
import com.solveren.android.exerciselogging.settings.UserSettings;
import com.solveren.android.exerciselogging.stats.StatisticsItem;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType;
import com.lorbebex.resources.R;

public class ExerciseTypeRenderer {

    private StatisticsItem exerciseTypeTextView;
    private UserSettings userSettings;

    public ExerciseTypeRenderer(StatisticsItem exerciseTypeTextView, UserSettings userSettings) {
        this.exerciseTypeTextView = exerciseTypeTextView;
        this.userSettings = userSettings;
        exerciseTypeTextView.setTitle(exerciseTypeTextView.getContext().getString(R.string.statistics_label_exercise_type));
    }

    public void redraw() {
        ExerciseType exerciseType = userSettings.getExerciseType();
        // ExerciseStrings maps the type to a string resource id, which is resolved with the item's
        // own context.
        String exerciseName =
                exerciseTypeTextView.getContext().getString(
                        ExerciseStrings.get(exerciseType).name);
        exerciseTypeTextView.setValue(exerciseName);
    }
}
