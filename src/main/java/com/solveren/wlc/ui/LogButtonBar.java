/*
 * Builds a bar of three logging buttons, for exercise, meals and weight, that lays out
 * horizontally or vertically. Tapping a button opens the matching screen. All three buttons share
 * one click handler that picks the target by view id.
 */
package com.solveren.wlc.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.solveren.wlc.ui.measurements.MeasurementGraphFragment;
import com.lorbebex.CardioTrainer.manualinput.ManualInputActivity;
import com.lorbebex.calorific.today.TodayActivity;
import com.lorbebex.noom.measurements.MeasurementType;

public class LogButtonBar extends LinearLayout implements View.OnClickListener {
	
	private LinearLayout containerView;
	private View exerciseButton;
	private View mealButton;
	private View weightButton;
	private Context context;

	public LogButtonBar(Context context, int orientation) {
		super(context, null);
		this.context = context;
		LayoutInflater inflater =  (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With this bar as the root, inflate attaches the layout and returns the bar itself, so
		// the next line narrows containerView to the inner container.
		containerView = (LinearLayout) inflater.inflate(R.layout.tablet_side_menu, this);
		containerView = (LinearLayout) containerView.findViewById(R.id.log_menu_container);

		exerciseButton = containerView.findViewById(R.id.log_exercise_button);
		exerciseButton.setOnClickListener(this);

		mealButton = containerView.findViewById(R.id.log_meal_button);
		mealButton.setOnClickListener(this);

		weightButton = containerView.findViewById(R.id.log_weight_button);
		weightButton.setOnClickListener(this);
		
		// This call must come after containerView is found, because setOrientation works on it.
		setOrientation(orientation);
		
	}
	@Override
	public void setOrientation(int orientation) {
		super.setOrientation(orientation);
		containerView.setOrientation(orientation);
		// The cast relies on the container's parent giving it LinearLayout params. The same params
		// object is then set on both the container and the bar: horizontal fills the width and
		// wraps the height, and vertical does the opposite.
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) containerView.getLayoutParams(); 

		if(orientation == LinearLayout.HORIZONTAL) {
			params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
			params.width = LinearLayout.LayoutParams.MATCH_PARENT;
		} else {
			params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
			params.height = LinearLayout.LayoutParams.MATCH_PARENT;
		}
		containerView.setLayoutParams(params);
		this.setLayoutParams(params);
		containerView.invalidate();
	}

	@Override
	public void onClick(View view) {
		Intent intentToLaunch = null;
		int id = view.getId();
		if (id == R.id.log_exercise_button) {
			intentToLaunch = new Intent(context, ManualInputActivity.class);
		} else if (id == R.id.log_meal_button) {
			intentToLaunch = new Intent(context, TodayActivity.class);
		} else if (id == R.id.log_weight_button) {
			// The weight screen's intent is built by MeasurementGraphFragment rather than from
			// this context.
			intentToLaunch = MeasurementGraphFragment.getMeasurementGraphIntent(MeasurementType.WEIGHT);
		}
		context.startActivity(intentToLaunch);		
	}
}
