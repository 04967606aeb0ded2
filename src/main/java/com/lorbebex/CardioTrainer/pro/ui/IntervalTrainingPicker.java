/*
 * Builds a picker for interval program types. The repository's types become parallel arrays of
 * display names and string keys, which feed a PreferenceListPickerDialog whose value defaults to
 * the first key. A button controller bound to the activity's content view shows the dialog.
 * getCurrentSelection turns the dialog's current key back into a program type, and update
 * refreshes the button.
 */
package com.lorbebex.CardioTrainer.pro.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.solveren.android.exerciselogging.pro.intervalprogram.IntervalProgramRepository;
import com.solveren.android.exerciselogging.pro.intervalprogram.IntervalProgramType;
import com.lorbebex.CardioTrainer.settings.PreferenceListPickerButtonController;
import com.lorbebex.CardioTrainer.settings.PreferenceListPickerDialog;

import java.util.Set;

public class IntervalTrainingPicker {

    private PreferenceListPickerDialog dialog;

    private PreferenceListPickerButtonController buttonController;

    public IntervalTrainingPicker(Activity parentActivity, IntervalProgramRepository programRepository,
                                  int textViewResId, int buttonResId) {

        // An empty set leaves keyValues empty, so reading keyValues[0] for the default throws.
        Set<IntervalProgramType> values = programRepository.getAllProgramTypes();
        String[] displayValues = getAllDisplayNames(parentActivity, values);
        String[] keyValues = getProgramStringRepresentations(values);
        dialog = new PreferenceListPickerDialog(parentActivity.getApplicationContext(), "KEY_SELECTED_INTERVAL_PROGRAM_TYPE",
                displayValues, keyValues, keyValues[0]);
        dialog.setKeepSelectionAtTheTop(true);
        View contentView = parentActivity.findViewById(android.R.id.content);
        buttonController = new PreferenceListPickerButtonController(parentActivity, contentView,
                dialog, textViewResId, buttonResId, null);
    }

    /**
     * Both array builders walk the same set instance in its iteration order. Index i of the
     * display names and of the keys therefore refers to the same program type, which the dialog
     * needs in order to pair each label with its key.
     */
    public static String[] getAllDisplayNames(Context context, Set<IntervalProgramType> values) {
        String[] displayValues = new String[values.size()];
        int index = 0;
        for (IntervalProgramType type : values) {
            displayValues[index++] = context.getString(type.nameResid);
        }
        return displayValues;
    }

    public static String[] getProgramStringRepresentations(Set<IntervalProgramType> values) {
        String[] keyValues = new String[values.size()];
        int index = 0;
        for (IntervalProgramType type : values) {
            keyValues[index++] = type.stringRepresentation;
        }
        return keyValues;
    }

    public PreferenceListPickerDialog getDialog() {
        return dialog;
    }

    public void update() {
        buttonController.update();
    }

    public IntervalProgramType getCurrentSelection() {
        return IntervalProgramType.getFromStringRepresentation(dialog.getCurrentValue());
    }
}
