/*
 * Fills the save dialog's content through ExerciseSaveDialogRenderer. The save screen shows the
 * exercise's calories as an int, a record note when that count is a new calorie record, a food
 * equivalent chosen by FoodPicker, and the save buttons. The discard confirmation screen is handed
 * to the renderer in a single call.
 */
package com.lorbebex.CardioTrainer.tracking;

import android.app.Dialog;
import android.content.Context;

import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.tracking.voicerenderers.CalorieRecordVoiceOutputRenderer;
import com.lorbebex.CardioTrainer.weightloss.FoodPicker;
import com.lorbebex.resources.R;

import java.util.HashMap;

public class ExerciseSaveDialogController {
	private final Context context;
    private final Exercise completedTrack;
    private final ExerciseSaveDialogRenderer renderer;

	public ExerciseSaveDialogController(Context context, Exercise completedTrack, Dialog exerciseSaveDialog) {
		super();
		this.context = context;
		this.completedTrack = completedTrack;
		renderer = new ExerciseSaveDialogRenderer(context, exerciseSaveDialog);
	}

	public void renderSaveDialog() {
		renderer.displayTitleAreaForSaveDialog();
		// The cast truncates, so 249.9 kcal becomes 249, and that value drives the record check
		// and the food choice.
		final int calories = (int)completedTrack.getExerciseInfo().getCalories();
		renderer.displayCaloriesString(calories);
		if (isCalorieRecordWorkout(calories)) {
            renderer.displayRecordString();
		}
		displayFoodInformation(calories);
		renderer.displayButtonsForSaveTrackDialog();
	}

	public void renderConfirmDiscardDialog() {
		renderer.renderConfirmDiscardDialog();
	}

    private boolean isCalorieRecordWorkout(int calories) {
        // A voice-output renderer is created here only for its record check, with null as its
        // second argument.
        CalorieRecordVoiceOutputRenderer calorieRecord = new CalorieRecordVoiceOutputRenderer(context, null);
        return calorieRecord.isNewCalorieRecord(calories);
    }

	private void displayFoodInformation(int calories) {
    	final HashMap<String, Integer> foodProperties = FoodPicker.pickFood(calories);
    	// When FoodPicker returns an empty map, no food line is shown.
    	if (!foodProperties.isEmpty()) {
        	final int imageRDrawable = foodProperties.get("imageRId");
        	final int numberOfImages = foodProperties.get("numberOfImages");
        	final int numberForText = foodProperties.get("numberForText");
        	final int foodNameId = foodProperties.get("foodName");
            final String foodCaloriesString = getFoodCaloriesString(calories, numberForText, foodNameId);
            renderer.displayFoodInformation(calories, numberOfImages, imageRDrawable, foodCaloriesString);
    	}   
	}

	private String getFoodCaloriesString(int calories, int number, int foodNameId) {
		// Cherries double the count shown in the text, so 10 becomes 20; the image count passed to
		// the renderer is unchanged.
		if (foodNameId == R.string.cherries) {
			number = number * 2;
		}
		final String foodName = context.getString(foodNameId);
		// The tracking_calories_fruit format receives the calories, the count and the food name,
		// in that order.
		return String.format(context.getString(R.string.tracking_calories_fruit), calories, number, foodName);
	}

}
