/*
 * Builds a program-type picker from the repository's program types. Two parallel arrays are handed
 * to a PreferenceListPickerDialog: readable names taken from string resources, and string
 * representations used as keys. A PreferenceListPickerButtonController then wires that dialog to a
 * text view and a button in the activity's content view. Callers read the choice through
 * getCurrentSelection, which turns the dialog's current key back into an IntervalProgramType, and
 * call update to refresh the button.
 */
package com.solveren.android.exerciselogging.pro.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.solveren.android.exerciselogging.pro.intervalprogram.IntervalProgramRepository;
import com.solveren.android.exerciselogging.pro.intervalprogram.IntervalProgramType;
import com.solveren.android.exerciselogging.settings.PreferenceListPickerButtonController;
import com.solveren.android.exerciselogging.settings.PreferenceListPickerDialog;

import java.util.Set;

public class IntervalTrainingPicker
{
    private PreferenceListPickerDialog dialog;
    private PreferenceListPickerButtonController buttonController;

    public IntervalTrainingPicker(Activity parentActivity, IntervalProgramRepository programRepository,
            int textViewResId, int buttonResId)
    {
        // Both arrays come from iterating this one set, so position i in the names and in the keys
        // refers to the same program type. The set must hold at least one type, because
        // keyValues[0] is passed as the default value.
        Set<IntervalProgramType> allProgramTypes = programRepository.getAllProgramTypes();
        String[] displayValues = getAllDisplayNames(parentActivity, allProgramTypes);
        String[] keyValues = getProgramStringRepresentations(allProgramTypes);
        dialog = new PreferenceListPickerDialog(parentActivity.getApplicationContext(), "KEY_SELECTED_INTERVAL_PROGRAM_TYPE",
                displayValues, keyValues, keyValues[0]);
        dialog.setKeepSelectionAtTheTop(true);
        View contentView = parentActivity.findViewById(android.R.id.content);
        buttonController = new PreferenceListPickerButtonController(parentActivity, contentView, dialog, textViewResId, buttonResId, null);
    }

    /**
     * Each name is looked up from the type's string resource id in the given context, in the set's
     * iteration order.
     */
    public static String[] getAllDisplayNames(Context context, Set<IntervalProgramType> allProgramTypes)
    {
        String[] allDisplayNames = new String[allProgramTypes.size()];
        int index = 0;
        for (IntervalProgramType programType : allProgramTypes)
        {
            allDisplayNames[index++] = context.getString(programType.nameResid);
        }
        return allDisplayNames;
    }

    public static String[] getProgramStringRepresentations(Set<IntervalProgramType> allProgramTypes)
    {
        String[] allStringRepresentations = new String[allProgramTypes.size()];
        int index = 0;
        for (IntervalProgramType programType : allProgramTypes)
        {
            allStringRepresentations[index++] = programType.stringRepresentation;
        }
        return allStringRepresentations;
    }

    public PreferenceListPickerDialog getDialog()
    {
        return dialog;
    }

    public void update()
    {
        buttonController.update();
    }

    /**
     * The dialog holds keys rather than display names, so its current value is mapped back through
     * the type's string representation.
     */
    public IntervalProgramType getCurrentSelection()
    {
        return IntervalProgramType.getFromStringRepresentation(dialog.getCurrentValue());
    }
}
