/*
 * Fills in a workout-complete dialog whose views are looked up once and kept in fields. Callers
 * choose which parts to show: the title area, the calories burned, the record notice, the save and
 * discard button labels, and a row of food icons with a matching calorie line.
 * renderConfirmDiscardDialog reuses the same dialog as a discard confirmation by relabelling the
 * title and buttons and hiding every result view.
 */
package com.lorbebex.CardioTrainer.tracking;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.lorbebex.resources.R;

public class ExerciseSaveDialogRenderer {

	private final CustomFontView yesButton;
	private final CustomFontView noButton;
	private final TextView title;
	private final TextView record;
	private final TextView greatJob;
	private final TextView caloriesStringView;
	private final TextView distanceStringView;
	private final LinearLayout linearLayout;
	private final TextView foodCaloriesStringView;
	private final Context context;
	
	/**
	 * The dialog's content must already be set so that each findViewById call finds its view; an
	 * id that is not in that content leaves its field null.
	 */
	public ExerciseSaveDialogRenderer(Context context, Dialog exerciseSaveDialog) {
		this.context = context; 
		yesButton = exerciseSaveDialog.findViewById(R.id.yes_button);
		noButton = exerciseSaveDialog.findViewById(R.id.no_button);
		title = exerciseSaveDialog.findViewById(R.id.title);
		record = exerciseSaveDialog.findViewById(R.id.record);
		greatJob = exerciseSaveDialog.findViewById(R.id.great_job);
		caloriesStringView = exerciseSaveDialog.findViewById(R.id.calories_burned);
		distanceStringView = exerciseSaveDialog.findViewById(R.id.distance);
		linearLayout = exerciseSaveDialog.findViewById(R.id.food_icons);
		foodCaloriesStringView = exerciseSaveDialog.findViewById(R.id.calories_fruit);
	}
	
	public void displayTitleAreaForSaveDialog() {
		title.setText(R.string.tracking_workout_complete);
		greatJob.setVisibility(View.VISIBLE);
	}
	
	public void displayCaloriesString(int caloriesForThisWorkout) {
		// The localized template gets the workout's count substituted, so 250 calories fills its
		// placeholder with 250.
		String caloriesString = String.format(context.getString(R.string.tracking_calories_burned), caloriesForThisWorkout);
		caloriesStringView.setText(caloriesString);
        caloriesStringView.setVisibility(View.VISIBLE);
	}
	
	public void displayRecordString() {
		record.setVisibility(View.VISIBLE);
	}
	
	public void displayButtonsForSaveTrackDialog() {
		yesButton.setText(R.string.tracking_save);
        noButton.setText(R.string.tracking_discard);
	}
	
	public void renderConfirmDiscardDialog() {
		title.setText(R.string.tracking_confirm_discard_title);
		displayButtonsForConfirmDiscardDialog();
		hideViewsForConfirmDiscardScreen();
	}
	
	private void displayButtonsForConfirmDiscardDialog() {
		yesButton.setText(R.string.tracking_confirm_discard_yes);
		noButton.setText(R.string.tracking_confirm_discard_no);
	}
	
	/**
	 * Shows number copies of the given drawable plus the caller's preformatted food-calorie line,
	 * then reveals both views.
	 */
	public void displayFoodInformation(int caloriesBurned, int number, int imageRDrawable, String foodCaloriesString) {
		addFoodIconsToLayout(number, imageRDrawable);
        
        foodCaloriesStringView.setText(foodCaloriesString);
        foodCaloriesStringView.setVisibility(View.VISIBLE);
        linearLayout.setVisibility(View.VISIBLE);
	}

	private void addFoodIconsToLayout(int number, int imageRDrawable) {
		// Icons are added only while the layout is empty, so a repeated call keeps the first set
		// instead of appending more, and its number and drawable are ignored.
		if (linearLayout.getChildCount() == 0) {
        	for (int i = 0; i < number; i++) {
        		ImageView iv = new ImageView(context);
        		iv.setImageResource(imageRDrawable);
        		// Each icon gets weight 1 and a 5-pixel right margin, so three icons split the
        		// row's width equally.
        		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                         LinearLayout.LayoutParams.FILL_PARENT, 
                         LinearLayout.LayoutParams.FILL_PARENT, 1.0f);
        		lp.setMargins(0, 0, 5, 0);
        		iv.setLayoutParams(lp);
        		linearLayout.addView(iv, lp);
        	}
        }
	}
	
	/**
	 * Hides every result view, including the distance line, so only the title and buttons remain
	 * for the confirmation.
	 */
	private void hideViewsForConfirmDiscardScreen() {
		greatJob.setVisibility(View.GONE);
		caloriesStringView.setVisibility(View.GONE);
		record.setVisibility(View.GONE);
        foodCaloriesStringView.setVisibility(View.GONE);
        linearLayout.setVisibility(View.GONE);
        distanceStringView.setVisibility(View.GONE);
	}
}
