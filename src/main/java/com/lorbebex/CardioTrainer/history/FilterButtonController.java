/*
 * Keeps a button in step with a list-picker dialog: clicking the button opens the dialog, and each
 * time the dialog closes the button's label and top icon are reset from the dialog's current
 * selection. The constructor finds the button, wires the click, registers for close callbacks and
 * does a first refresh, so the button is right before any interaction.
 */
package com.lorbebex.CardioTrainer.history;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.lorbebex.CardioTrainer.exercise.ExerciseIcons;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseTypeDatabase;
import com.lorbebex.CardioTrainer.settings.PreferenceListPickerDialog;
import com.lorbebex.CardioTrainer.uiutils.CompositeViewOnClick;

/**
 * Ties a PreferenceListPickerDialog to a button.
 */
public class FilterButtonController implements
        View.OnClickListener, // implemented for the button, click will bring up the PreferenceListPickerDialog
        IExercisePickerButtonController,
        PreferenceListPickerDialog.OnPreferenceItemSelectedListener { // to be alerted when a new item is selected
    private Button button;
    private final PreferenceListPickerDialog dialog;
    private Context context;
    private ExerciseIcons exerciseIcons;

    public FilterButtonController(Context context, PreferenceListPickerDialog dialog, View rootView, int buttonResId) {
        this.context = context;
        this.dialog = dialog;
        exerciseIcons = new ExerciseIcons(context);

        button = (Button)rootView.findViewById(buttonResId);
        button.setOnClickListener(new CompositeViewOnClick(null, this));

        // Registering here is what makes onDialogClosed fire, so each close of the dialog
        // refreshes the button.
        dialog.addOnPreferenceItemSelectedListener(this);
        // Initial sync, so the button shows the saved selection before the dialog is ever opened.
        update();
    }

    /**
     * Used to update text and icon to match what is picked in the dialog.
     */
    public void update() {
        // The selection is an index into the dialog's list; both the display name and the key
        // string are looked up by it.
        int selection = dialog.getCurrentSelection();
        String displayName = dialog.getDisplayName(selection);
        updateIcon(selection);
        updateText(displayName);
    }

    public void onClick(View v) {
        dialog.showDialog(context);
    }

    public void onDialogClosed(int selection) {
        update();
    }

    public void updateText(String displayName) {
        button.setText(displayName);
    }

    private void updateIcon(int selection) {
        // The drawable goes in the top slot (start, top, end, bottom order); the selection's key
        // string is mapped to an exercise type, whose history icon is shown.
        button.setCompoundDrawablesWithIntrinsicBounds(
                null,
                exerciseIcons.getIconForExerciseHistory(
                        ExerciseTypeDatabase.getExerciseTypeFromString(dialog.getKeyValueString(selection))),
                null,
                null);
    }

    @Override
    public void setEnabled(boolean b) {
        button.setEnabled(b);
    }
}
