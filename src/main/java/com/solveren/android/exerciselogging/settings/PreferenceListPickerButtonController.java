/*
 * Keeps a label in sync with a PreferenceListPickerDialog and opens that dialog from a button. The
 * constructor joins the caller's listener and this one into one click handler, registers for
 * selection events, and fills the label right away. Each later selection reports an index, which
 * is turned into a display name for the label.
 */
package com.solveren.android.exerciselogging.settings;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.solveren.android.exerciselogging.uiutils.CompositeViewOnClick;
import com.lorbebex.common.android.utils.DebugUtils;

// Shows the current choice of a PreferenceListPickerDialog in the TextView with the tvResId id
// and opens the dialog when the view with the buttonResId id is clicked.
public class PreferenceListPickerButtonController implements View.OnClickListener,
        PreferenceListPickerDialog.OnPreferenceItemSelectedListener {
    private final PreferenceListPickerDialog dialog;
    private TextView preferenceTv;
    private View button;
    private Context context;

    public PreferenceListPickerButtonController(Context context, View root, PreferenceListPickerDialog dialog,
                                                int tvResId, int buttonResId, View.OnClickListener listener) {
        this.context = context;
        this.dialog = dialog;
        preferenceTv = (TextView) root.findViewById(tvResId);
        button = root.findViewById(buttonResId);

        button.setOnClickListener(new CompositeViewOnClick(listener, this));
        // The dialog ignores a listener that is already registered.
        dialog.addOnPreferenceItemSelectedListener(this);
        update();
    }

    @Override
    public void onClick(View v) {
        DebugUtils.assertTrue(context != null);
        dialog.showDialog(context);
    }

    @Override
    public void onDialogClosed(int selectedIndex) {
        // The index refers to the dialog's original arrays, not to the reordered list shown when
        // keepSelectionAtTheTop is on.
        String selectedExerciseDisplayName = dialog.getDisplayName(selectedIndex);
        updateText(selectedExerciseDisplayName);
    }

    public void setEnabled(boolean enable) {
        button.setEnabled(enable);
    }

    public void update() {
        // getCurrentSelection reads the stored key in the default mode, so this reflects the saved
        // preference.
        updateText(dialog.getDisplayName(dialog.getCurrentSelection()));
    }

    public void updateText(String displayName) {
        preferenceTv.setText(displayName);
    }
}
