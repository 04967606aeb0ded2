/*
 * Decides the content of the end-of-exercise dialog and passes it to an
 * ExerciseSaveDialogRenderer, which holds the views. For the save screen it shows the title, the
 * calories of the completed exercise, a record notice when they set a new calorie record, a food
 * equivalent picked for that calorie count, and then the save and discard buttons. The
 * confirm-discard screen is passed straight to the renderer.
 */
package com.solveren.android.exerciselogging.tracking;

import android.app.Dialog;
import android.content.Context;

import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.tracking.voicerenderers.CalorieRecordVoiceOutputRenderer;
import com.lorbebex.CardioTrainer.weightloss.FoodPicker;
import com.lorbebex.resources.R;

import java.util.HashMap;

public class ExerciseSaveDialogController {
	private final ExerciseSaveDialogRenderer renderer;
	private final Exercise completedTrack;
	private final Context context;
	
	public ExerciseSaveDialogController(Context context, Exercise track, Dialog dialog)
	{
		this.context = context;
		this.completedTrack = track;
		this.renderer = new ExerciseSaveDialogRenderer(context, dialog);
	}
	
	private void displayFoodInformation(int calories)
	{
		// An empty map means no food was picked for these calories, and the food area is then left
		// as it is.
		HashMap<String, Integer> foodDefinition = FoodPicker.pickFood(calories);
        if(!foodDefinition.isEmpty())
        {
        	int idImage = foodDefinition.get("imageRId");
        	int numberOfImages = foodDefinition.get("numberOfImages");
        	int numberForText = foodDefinition.get("numberForText");
        	int nameRId = foodDefinition.get("foodName");

        	String caloriesFruitText = getFoodCaloriesString(calories, numberForText, nameRId);
        	renderer.displayFoodInformation(calories, numberOfImages, idImage, caloriesFruitText);
        }
	}
	
	private String getFoodCaloriesString(int calories, int numberForText, int nameRId)
	{
        // For example, a numberForText of 3 becomes 6 in the sentence, while the number of icons
        // stays unchanged.
        if (nameRId == R.string.cherries) {
        	// The number shown in the text is doubled for cherries
            numberForText = numberForText * 2;
        }

        String food = context.getString(nameRId);
        // The format receives the calories, the food count and the food name, in that order.
        return String.format(context.getString(R.string.tracking_calories_fruit), calories, numberForText, food);
	}
	
	private boolean isCalorieRecordWorkout(int calories)
	{
		// A separate instance without a listener, used only for the record check
		CalorieRecordVoiceOutputRenderer calorieRenderer = new CalorieRecordVoiceOutputRenderer(context, null);
        return calorieRenderer.isNewCalorieRecord(calories);
	}
	
	public void renderConfirmDiscardDialog()
	{
		renderer.renderConfirmDiscardDialog();
	}
	
	public void renderSaveDialog()
	{
		renderer.displayTitleAreaForSaveDialog();
		
		// The cast truncates the value; for example, 249.8 calories are shown and compared as 249.
		int calories = (int) completedTrack.getExerciseInfo().getCalories();
        renderer.displayCaloriesString(calories);
        
        if(isCalorieRecordWorkout(calories)) 
        {
            renderer.displayRecordString();
        }
        
        displayFoodInformation(calories);
		renderer.displayButtonsForSaveTrackDialog();
	}
}
