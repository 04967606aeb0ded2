/*
 * Ties a button and a text view inside a parent view to a PreferenceListPickerDialog. Clicking the
 * button opens the dialog. The text view shows the display name of the dialog's current selection,
 * set when the controller is built and again each time the dialog reports a picked item. The
 * controller registers itself as a selection listener in the constructor.
 */
package com.lorbebex.CardioTrainer.settings;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorbebex.CardioTrainer.history.IExercisePickerButtonController;
import com.solveren.android.exerciselogging.uiutils.CompositeViewOnClick;
import com.lorbebex.common.android.utils.DebugUtils;

// Manages the button, which is the base of the "spinner" (a Dialog in this case).
public class PreferenceListPickerButtonController implements
		View.OnClickListener, IExercisePickerButtonController, PreferenceListPickerDialog.OnPreferenceItemSelectedListener{

	private final PreferenceListPickerDialog dialog;
	private TextView preferenceTv;
	private View button;
	private Context context;

	public PreferenceListPickerButtonController(Context context,
			View parentView,
			PreferenceListPickerDialog dialog,
			int textViewId,
			int onClickButtonId,
			View.OnClickListener extraPickerOpenListener) {
		this.context = context;
		this.dialog = dialog;
		this.preferenceTv = parentView.findViewById(textViewId);
		this.button = parentView.findViewById(onClickButtonId);
		// We compose the given listener and the one for this controller.
		button.setOnClickListener(new CompositeViewOnClick(extraPickerOpenListener, this));
		dialog.addOnPreferenceItemSelectedListener(this);
		update();
	}

	@Override
	public void update() {
		// getCurrentSelection reads the stored preference or the remembered in-memory index,
		// depending on how the dialog is configured.
		String displayName = dialog.getDisplayName(dialog.getCurrentSelection());
		updateText(displayName);
	}

	@Override
	public void onClick(View view) {
		DebugUtils.assertTrue(context != null);
		dialog.showDialog(context);
	}

	@Override
	public void onDialogClosed(int selectedItemIndex) {
		// The index is in the original array order, so it maps straight onto the display names.
		String displayName = dialog.getDisplayName(selectedItemIndex);
		updateText(displayName);
	}

	@Override
	public void updateText(String newDisplayName) {
		preferenceTv.setText(newDisplayName);
	}

	@Override
	public void setEnabled(boolean enabled) {
		// Only the button is disabled; the text view keeps showing the current name.
		button.setEnabled(enabled);
	}
}
