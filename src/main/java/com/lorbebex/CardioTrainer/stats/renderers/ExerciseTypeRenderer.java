/*
 * Shows the name of the selected exercise type from stored settings, falling back to the app's
 * default type when no settings have been supplied. The display name comes from a string resource
 * looked up for the type.
 */
package com.lorbebex.CardioTrainer.stats.renderers;

import android.content.Context;

import com.lorbebex.CardioTrainer.exercisetype.ExerciseStrings;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType;
import com.lorbebex.CardioTrainer.settings.UserSettings;
import com.solveren.android.exerciselogging.stats.PersistentSettings;
import com.solveren.android.exerciselogging.stats.StatisticsItem;
import com.lorbebex.resources.R;

public class ExerciseTypeRenderer {
    private StatisticsItem exerciseTypeTextView = null;
    private PersistentSettings persistentSettings;

    public ExerciseTypeRenderer(StatisticsItem exerciseTypeTextView) {
        this.exerciseTypeTextView = exerciseTypeTextView;
        exerciseTypeTextView.setTitle(getString(R.string.statistics_label_exercise_type));
    }

    public void setPersistentSettings(PersistentSettings persistentSettings) {
        this.persistentSettings = persistentSettings;
    }

    public void renderExerciseType(PersistentSettings persistentSettings) {
        // The default type is used while setPersistentSettings has not been called or was given
        // null.
        ExerciseType exerciseType = UserSettings.DEFAULT_EXERCISE_TYPE;
        if (persistentSettings != null)
            exerciseType = persistentSettings.getExerciseType();

        // The type is mapped to its string resource id, which is resolved with the item's context.
        exerciseTypeTextView.setValue(getContext().getString(ExerciseStrings.get(exerciseType).name));
    }

    private Context getContext() {
        return exerciseTypeTextView.getContext();
    }

    private String getString(int resid) {
        return getContext().getString(resid);
    }

    public void redraw() {
        renderExerciseType(persistentSettings);
    }
}
