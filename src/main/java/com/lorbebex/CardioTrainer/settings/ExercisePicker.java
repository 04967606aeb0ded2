/*
 * Builds a button-and-dialog picker for an exercise-type preference. The factory runs a default
 * Query and fills a PreferenceListPickerDialog with display names, string representations as
 * stored values, icons, and the UserSettings default. A button controller shows the choice and
 * opens the dialog. The picker also caches a string representation, so the shown type can change
 * without writing the preference (setValueWithoutSaving) and be handed to the dialog later
 * (setDialogWithCurrentValueAndSave). Create instances only through getExercisePicker, since the
 * private constructor leaves dialog and buttonController unset.
 */
package com.lorbebex.CardioTrainer.settings;

import android.content.Context;
import android.view.View;

import com.lorbebex.CardioTrainer.exercise.ExerciseIcons;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseStrings;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseTypeDatabase;
import com.lorbebex.CardioTrainer.exercisetype.Query;
import com.lorbebex.CardioTrainer.exercisetype.QueryResult;
import com.lorbebex.CardioTrainer.history.IExercisePickerButtonController;

import java.util.ArrayList;
import java.util.List;

/**
 * An object of this class facilitates picking between exercise types and updating preferences with the selected value.
 */
public class ExercisePicker {
    private IExercisePickerButtonController buttonController;
    private String cachedlastExerciseStringRepresentation;
    private PreferenceListPickerDialog dialog;

    public static ExercisePicker getExercisePicker(Context context, View rootView, String preferenceKey, int textViewResId,
            int buttonResId, View.OnClickListener extraPickerOpenListener) {
        ExercisePicker exercisePicker = new ExercisePicker(context);
        // Names, values and icons all come from this one result, so index i in each array refers
        // to the same exercise type.
        QueryResult result = ExerciseTypeDatabase.performQuery(new Query());
        exercisePicker.dialog = new PreferenceListPickerDialog(context, preferenceKey, getExerciseDisplayNames(context, result),
                result.getStringRepresentations(), UserSettings.DEFAULT_EXERCISE_TYPE.getStringRepresentation());
        exercisePicker.dialog.setIcons(getExerciseIcons(context, result));
        exercisePicker.dialog.setKeepSelectionAtTheTop(true);
        
        // The cache starts as the dialog's current value, before any unsaved change.
        exercisePicker.cachedlastExerciseStringRepresentation = exercisePicker.dialog.getCurrentValue();
        // Created after the dialog is fully configured, because the controller receives it.
        exercisePicker.buttonController = new PreferenceListPickerButtonController(context, rootView, exercisePicker.dialog,
                textViewResId, buttonResId, extraPickerOpenListener);
        return exercisePicker;
    }

    private static String[] getExerciseDisplayNames(Context appContext, QueryResult result) {
        List<ExerciseType> exerciseTypes = result.getExerciseTypes();
        String[] allDisplayNames = new String[exerciseTypes.size()];
        int i = 0;
        // Each ExerciseStrings entry gives a string resource id, resolved here against the given
        // context.
        for (ExerciseType exerciseType : exerciseTypes)
            allDisplayNames[i++] = appContext.getString(ExerciseStrings.get(exerciseType).name);
        return allDisplayNames;
    }
    
    private static Integer[] getExerciseIcons(Context appContext, QueryResult result) {
        ExerciseIcons exerciseIcons = new ExerciseIcons(appContext);
        ArrayList<ExerciseType> exercisTypes = result.getExerciseTypes();
        Integer[] allexerciseIcons = new Integer[exercisTypes.size()];
        int i = 0;
        for (ExerciseType exerciseType : exercisTypes)
            allexerciseIcons[i++] = exerciseIcons.getResIdForExerciseType(exerciseType); 

        return allexerciseIcons;
    }

    private Context context;

    private ExercisePicker(Context context) {
        this.context = context;
    }

    public PreferenceListPickerDialog getDialog() {
        return dialog;
    }

    public void update() {
        buttonController.update();
    }

    /**
     * Changes only the cache and the button text; the preference and the dialog keep their old
     * value until setDialogWithCurrentValueAndSave runs.
     */
    public void setValueWithoutSaving(ExerciseType type) {
        String displayedExerciseName = context.getString(ExerciseStrings.get(type).name);
        cachedlastExerciseStringRepresentation = type.getStringRepresentation();
        buttonController.updateText(displayedExerciseName);
    }

    /**
     * Hands the cached value, possibly one set by setValueWithoutSaving, to the dialog.
     */
    public void setDialogWithCurrentValueAndSave() {
        dialog.setValue(cachedlastExerciseStringRepresentation);
    }

    /**
     * May differ from the stored preference after setValueWithoutSaving.
     */
    public String getCurrentExerciseType() {
        return cachedlastExerciseStringRepresentation;
    }
    
    public void setEnabled(boolean isEnabled) {
    	this.buttonController.setEnabled(isEnabled);
    }
}
