/*
 * Builds a single-choice exercise picker backed by a stored preference. It filters the exercise
 * database, orders the entries, and hands parallel arrays of display names, string representations
 * and icons to a PreferenceListPickerDialog. A PreferenceListPickerButtonController then shows the
 * dialog's current choice on a button. A cached string representation is kept apart from the
 * stored preference: setValueWithoutSaving changes only the cache and the button label, and
 * setDialogWithCurrentValueAndSave later writes the cache through the dialog. The constructor is
 * private, so getExercisePicker is the only way to get an instance, and it sets dialog and
 * buttonController, which every instance method relies on.
 */
package com.solveren.android.exerciselogging.settings;

import android.content.Context;
import android.view.View;

import com.solveren.android.settings.UserSettings;
import com.solveren.android.exerciselogging.exercise.ExerciseIcons;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseStrings;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseTypeDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class ExercisePicker {
    private Context context;
    private PreferenceListPickerDialog dialog;
    private PreferenceListPickerButtonController buttonController;
    /**
     * The value this picker reports, seeded from the dialog's stored value. It can differ from the
     * stored preference until setDialogWithCurrentValueAndSave writes it.
     */
    private String cachedlastExerciseStringRepresentation;
    /**
     * Upper bound on the head of the list that keeps database order; one of these slots goes to
     * the held-back last exercise, so at most six entries stay unsorted.
     */
    private static final int PRESORTED_EXERCISES_COUNT = 7;
    private ExercisePicker(Context context) {
        this.context = context;
    }

    /**
     * Resolves the string resource id that ExerciseStrings gives for the type against the context.
     */
    private static String getExerciseDisplayName(Context context , ExerciseType exerciseType) {
        return context.getString(ExerciseStrings.get(exerciseType).name);
    }

    /**
     * Keeps list order, so displayNames[i] names the same exercise as index i in the other arrays
     * built from the same list.
     */
    private static String[] getExerciseDisplayNames(Context context, List<ExerciseType> exerciseInternalNames) {
        String[] displayNames = new String[exerciseInternalNames.size()];
        int i = 0;
        for (ExerciseType type : exerciseInternalNames) {
            displayNames[i] = getExerciseDisplayName(context, type);
            i++;
        }
        return displayNames;
    }

    /**
     * Uses the same ordering as getExerciseDisplayNames, so icons[i] belongs to the exercise named
     * by displayNames[i].
     */
    private static Integer[] getExerciseIcons(Context context, List<ExerciseType> exerciseInternalNames) {
        ExerciseIcons exerciseIcons = new ExerciseIcons(context);
        Integer[] icons = new Integer[exerciseInternalNames.size()];
        int i = 0;
        for (ExerciseType type : exerciseInternalNames) {
            icons[i] = exerciseIcons.getResIdForExerciseType(type);
            i++;
        }
        return icons;
    }

    public static ExercisePicker getExercisePicker(Context context, View dialogRoot, String preferenceKey,
                                                   int exerciseButtonTvId, int exerciseButtonContainerId, View.OnClickListener onButtonClickListener) {
        ExercisePicker picker = new ExercisePicker(context);
        // Leaves out the DRIVING and WORKOUT_VIDEO categories. Collecting into an ArrayList gives
        // a modifiable list, so the subList views below can be sorted and appended to.
        List<ExerciseType> exercises = ExerciseTypeDatabase.exerciseTypes().stream()
                .filter(exerciseType -> exerciseType.getCategory() != ExerciseType.Category.DRIVING
                        && exerciseType.getCategory() != ExerciseType.Category.WORKOUT_VIDEO)
                .collect(Collectors.toCollection(ArrayList::new));
        int baseNumberOfExercises = exercises.size();
        // Example: with 20 filtered exercises, min(20, 7) - 1 = 6. The first six keep database
        // order, indexes 6 to 18 are sorted, and index 19 is held back. The list needs at least
        // one entry for these bounds to be valid.
        int actualPresortedExercisesCount = Math.min(baseNumberOfExercises, PRESORTED_EXERCISES_COUNT) - 1; // leaves room for the last exercise, which is handled separately
        // Both sublists are views of exercises. Sorting remainingExercices reorders the backing
        // list in place.
        List<ExerciseType> presorted = exercises.subList(0, actualPresortedExercisesCount);
        List<ExerciseType> remainingExercices = exercises.subList(actualPresortedExercisesCount, baseNumberOfExercises - 1);
        ExerciseType lastExercise = exercises.get(baseNumberOfExercises - 1);

        // sort and add custom exercises last
        sortExercisesByDisplayNames(context, remainingExercices);
        // Adding through the presorted view inserts right after its end and the view grows to
        // cover the new entries. After this line and the next, presorted holds the head, then the
        // sorted entries, then the last exercise if it is custom.
        presorted.addAll(remainingExercices);
        // The held-back final entry is shown only when its category is CUSTOM; otherwise it is
        // left out of the picker.
        if (lastExercise.getCategory() == ExerciseType.Category.CUSTOM)
            presorted.add(lastExercise);

        // Names and string representations come from the same list, so index i matches in both.
        // The default key applies when nothing is stored yet.
        picker.dialog = new PreferenceListPickerDialog(context, preferenceKey,
                getExerciseDisplayNames(context, presorted), getExerciseStringRepresentations(presorted),
                UserSettings.DEFAULT_EXERCISE_TYPE.getStringRepresentation());
        picker.dialog.setIcons(getExerciseIcons(context, presorted));
        picker.dialog.setKeepSelectionAtTheTop(true);
        // Reads the stored key, or the default when none is stored. This runs before the
        // controller is built, which immediately reads the dialog's selection.
        picker.cachedlastExerciseStringRepresentation = picker.dialog.getCurrentValue();
        picker.buttonController = new PreferenceListPickerButtonController(context, dialogRoot, picker.dialog,
                exerciseButtonTvId, exerciseButtonContainerId, onButtonClickListener);
        return picker;
    }

    /**
     * These strings are the keys the dialog stores and later matches back to indexes.
     */
    private static String[] getExerciseStringRepresentations(List<ExerciseType> all) {
        String[] strings = new String[all.size()];
        int i = 0;
        for (ExerciseType type : all) {
            strings[i] = type.getStringRepresentation();
            i++;
        }
        return strings;
    }

    /**
     * Sorts in place with String.compareTo, so order follows UTF-16 code units (uppercase before
     * lowercase). Each comparison resolves both names again.
     */
    private static void sortExercisesByDisplayNames(Context context, List<ExerciseType> exerciseInternalNames) {
        Collections.sort(exerciseInternalNames, (ExerciseType o1, ExerciseType o2) -> {
            return getExerciseDisplayName(context, o1).compareTo(getExerciseDisplayName(context, o2));
        });
    }

    /**
     * Returns the cache, not a fresh read. Selections made in the dialog do not change it; only
     * setValueWithoutSaving does after construction.
     */
    public String getCurrentExerciseType() {
        return cachedlastExerciseStringRepresentation;
    }

    public PreferenceListPickerDialog getDialog() {
        return dialog;
    }

    /**
     * Persists the cached value through the dialog. The button label is not refreshed here.
     */
    public void setDialogWithCurrentValueAndSave() {
        dialog.setValue(cachedlastExerciseStringRepresentation);
    }

    public void setEnabled(boolean enable) {
        buttonController.setEnabled(enable);
    }

    /**
     * Updates the cache and the label only. The stored preference and the dialog's checked item
     * stay as they were.
     */
    public void setValueWithoutSaving(ExerciseType exerciseType) {
        String newExerciseName = context.getString(ExerciseStrings.get(exerciseType).name);
        cachedlastExerciseStringRepresentation = exerciseType.getStringRepresentation();
        buttonController.updateText(newExerciseName);
    }

    /**
     * Re-derives the label from the dialog's current selection, which replaces a label set by
     * setValueWithoutSaving.
     */
    public void update() {
        buttonController.update();
    }
}
