package com.solveren.android.exerciselogging.manualinput;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Watches the exercise note's text field, so the note is saved with the exercise only after the
 * user changed it.
 */
public class ExerciseNoteController implements TextWatcher {
	private final EditText noteEdit;
	private boolean isTextChanged = false;

	public ExerciseNoteController(EditText noteEdit) {
		this.noteEdit = noteEdit;
		noteEdit.addTextChangedListener(this);
	}

	public boolean isTextChanged() {
		return isTextChanged;
	}

	public String getText() {
		return noteEdit.getText().toString();
	}

	/** The current text counts as saved until the user changes it again. */
	public void setExerciseNoteSaved() {
		isTextChanged = false;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		isTextChanged = true;
	}
}
