/*
 * Holds the views of the end-of-exercise dialog and sets their texts and visibility for the two
 * screens. All views are looked up once in the constructor, so the dialog's content view must
 * already be set. The save screen is built by calling the public display methods one after
 * another. The confirm-discard screen replaces the title and button texts and hides the content
 * views below the title.
 */
package com.solveren.android.exerciselogging.tracking;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.lorbebex.resources.R;

public class ExerciseSaveDialogRenderer {
	private final Context context;

    private final CustomFontView yesButton;
    private final CustomFontView noButton;
    private final TextView title;
    private final TextView record;
    private final TextView greatJob;
    private final TextView caloriesStringView;
    private final TextView distanceStringView ;
    private final LinearLayout linearLayout;
    private final TextView foodCaloriesStringView;
	
	public ExerciseSaveDialogRenderer(Context context, Dialog dialog)
	{
		this.context = context;

		yesButton = (CustomFontView) dialog.findViewById(R.id.yes_button);
        noButton = (CustomFontView) dialog.findViewById(R.id.no_button);
        title = (TextView) dialog.findViewById(R.id.title);
        record = (TextView) dialog.findViewById(R.id.record);
        greatJob = (TextView) dialog.findViewById(R.id.great_job);
        caloriesStringView = (TextView) dialog.findViewById(R.id.calories_burned);
        distanceStringView = (TextView) dialog.findViewById(R.id.distance);
        linearLayout = (LinearLayout) dialog.findViewById(R.id.food_icons);
        foodCaloriesStringView = (TextView) dialog.findViewById(R.id.calories_fruit);
	}
	
	private void addFoodIconsToLayout(int imageCount, int idImage)
	{
		// Icons are added only while the row is empty. Re-rendering the save screen after leaving
		// confirm-discard therefore does not duplicate them, and a later call with another count
		// or image has no effect.
		if(linearLayout.getChildCount() == 0)
		{
			for(int i = 0; i<imageCount;i++)
			{
				ImageView imageView = new ImageView(context);
				imageView.setImageResource(idImage);
                // Each icon gets weight 1 with a 5-pixel right margin, so the icons share the
                // row's space.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT, 1.0f);
                params.setMargins(0, 0, 5, 0);
                imageView.setLayoutParams(params);
				linearLayout.addView(imageView, params);
			}
		}
	}
	
	private void displayButtonsForConfirmDiscardDialog()
	{
        yesButton.setText(R.string.tracking_confirm_discard_yes);
        noButton.setText(R.string.tracking_confirm_discard_no);
	}
	
	private void hideViewsForConfirmDiscardScreen()
	{
		// The save-screen display methods set their own views back to VISIBLE. The record line
		// only reappears when the workout is a calorie record.
		greatJob.setVisibility(View.GONE);
        caloriesStringView.setVisibility(View.GONE);
        record.setVisibility(View.GONE);
        foodCaloriesStringView.setVisibility(View.GONE);
        linearLayout.setVisibility(View.GONE);
        distanceStringView.setVisibility(View.GONE);
	}
	
	public void displayButtonsForSaveTrackDialog()
	{
        yesButton.setText(R.string.tracking_save);
        noButton.setText(R.string.tracking_discard);
	}
	
	public void displayCaloriesString(int calories)
	{
        // The calories are formatted as an integer into the burned-calories string resource.
        String caloriesString = String.format(context.getString(R.string.tracking_calories_burned), calories);
        caloriesStringView.setText(caloriesString);
        caloriesStringView.setVisibility(View.VISIBLE);
	}
	
	public void displayFoodInformation(int calories, int numberOfImages, int idImage, String caloriesFruitText)
	{
		addFoodIconsToLayout(numberOfImages, idImage);
		foodCaloriesStringView.setText(caloriesFruitText);
		foodCaloriesStringView.setVisibility(View.VISIBLE);
		// Shows both the text and the icon row, undoing what the confirm-discard screen hid.
		linearLayout.setVisibility(View.VISIBLE);
	}
	
	public void displayRecordString()
	{
		record.setVisibility(View.VISIBLE);
	}
	
	public void displayTitleAreaForSaveDialog()
	{
        title.setText(R.string.tracking_workout_complete);
        greatJob.setVisibility(View.VISIBLE);
	}
	
	public void renderConfirmDiscardDialog() {
        title.setText(R.string.tracking_confirm_discard_title);
		displayButtonsForConfirmDiscardDialog();
    	hideViewsForConfirmDiscardScreen();
    }


}
