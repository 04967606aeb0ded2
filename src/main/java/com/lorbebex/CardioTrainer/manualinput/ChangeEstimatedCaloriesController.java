/*
 * Lets the user overwrite an estimated calorie count through a dialog with a numeric field. The
 * constructor builds the dialog once and registers this object as its click listener.
 * showEditCaloriesDialog refills the field from currentCalories each time it opens. A positive
 * click writes the entry both into the estimated-calories TextView and into currentCalories, and
 * an empty entry falls back to the calculator's figure. Callers seed the value with
 * setCurrentCalories and read it back with getCurrentCalories.
 */
package com.lorbebex.CardioTrainer.manualinput;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.lorbebex.CardioTrainer.stats.CalorieCalculator;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.resources.R;

public class ChangeEstimatedCaloriesController implements DialogInterface.OnClickListener {
	private final CalorieCalculator calorieCalculator;
	/**
	 * Holds 0 until setCurrentCalories is called or a positive click stores a value.
	 */
	private int currentCalories;
	
	private final TextView estimatedCalories;
	private final EditText editCalories;
	private final SimpleDialog changeDialog;
	private final Resources resources;
	private final InputMethodManager inputMethodManager;
	
	/**
	 * Five digits caps an entry at 99999, which Integer.parseInt in onClick can always hold in an
	 * int.
	 */
	private static final int MAXIMUM_CALORIE_ENTRY_LENGTH = 5;
	
	public ChangeEstimatedCaloriesController(View rootView, CalorieCalculator calorieCalculator) {
		this.calorieCalculator = calorieCalculator;
		final Context context = rootView.getContext();
		resources = context.getResources();
		
		estimatedCalories = rootView.findViewById(R.id.estimated_calories);
		
		changeDialog = new SimpleDialog(context)
			.withTitle(R.string.change_calories_title)
			.withLayoutAsContent(R.layout.edit_text_dialog_content_layout);
		
		// Hides the dialog's text label so only the edit field shows.
		changeDialog.getContent()
			.findViewById(R.id.edit_text_dialog_text)
			.setVisibility(View.GONE);
		
		editCalories = (EditText) changeDialog.getContent()
			.findViewById(R.id.edit_text_dialog_edit_text);
		editCalories.setInputType(InputType.TYPE_CLASS_NUMBER);
		
		// No setter can have run yet, so this always shows 0; showEditCaloriesDialog rewrites the
		// text before each showing.
		editCalories.setText(Integer.toString(currentCalories));
		
		editCalories.setFilters(new InputFilter[] { new InputFilter.LengthFilter(MAXIMUM_CALORIE_ENTRY_LENGTH) });
		editCalories.setHint(R.string.change_calories_hint);
		
		editCalories.setInputType(InputType.TYPE_CLASS_NUMBER);
		changeDialog.withNegativeButton(R.string.simple_dialog_cancel)
					.withPositiveButton(R.string.simple_dialog_save)
					.withPositiveButton(R.string.change_calories_set)
					.withNegativeButton(R.string.change_calories_cancel)
					.withOnClickListener(this);
		
		inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

		// Show the soft keyboard immediately when the dialog has shown.
		changeDialog.setOnShowListener(new DialogInterface.OnShowListener() {
			@Override
			public void onShow(DialogInterface dialog) {
				editCalories.requestFocus();
		        inputMethodManager.showSoftInput(editCalories, InputMethodManager.SHOW_IMPLICIT);
			}
		});
	}
	
	public void showEditCaloriesDialog() {
	    // Set the text again in case the current calories changed since construction.
	    final String currentCaloriesString = Integer.toString(currentCalories);
	    editCalories.setText(currentCaloriesString);
	    // Puts the cursor after the last digit so typing appends; for "350" the selection lands at
	    // index 3.
	    editCalories.setSelection(currentCaloriesString.length());

		changeDialog.show();
	    // Focus and keyboard are also requested here, not only in the OnShowListener.
	    editCalories.requestFocus();
	    inputMethodManager.showSoftInput(editCalories, InputMethodManager.SHOW_IMPLICIT);
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == DialogInterface.BUTTON_POSITIVE) {
			String newCalories = editCalories.getText().toString().trim();
			// An empty field falls back to the calculator, truncated by the int cast: 312.8
			// becomes "312", so the TextView and currentCalories both get 312.
			if (newCalories.length() == 0) {
				newCalories = Integer.toString((int) calorieCalculator.getCalories());
			}
			// The label is set from the string before parsing, so it shows the entry exactly as
			// trimmed.
			estimatedCalories.setText(resources.getString(R.string.manual_input_estimated, newCalories));
			currentCalories = Integer.parseInt(newCalories);
		} 
		// Every button dismisses the dialog; only the positive one changes currentCalories.
		dialog.dismiss();
	}

	public int getCurrentCalories() {
		return currentCalories;
	}
	
	public void setCurrentCalories(int currentCalories) {
		this.currentCalories = currentCalories;
	}
}
