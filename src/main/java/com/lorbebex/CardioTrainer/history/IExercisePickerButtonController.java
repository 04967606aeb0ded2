package com.lorbebex.CardioTrainer.history;

/**
 * The button that opens an exercise picker and shows the picked exercise's name.
 */
public interface IExercisePickerButtonController {

	/** Shows the picker's current selection. */
	void update();

	void updateText(String newDisplayName);

	void setEnabled(boolean enabled);
}
