/*
 * A layout view that inflates a title, a value and a unit text view and writes each one through
 * setTextIfChanged. When a new value is accepted, the value view is forced to one line and sized
 * by its length: 34 dips below five characters, 30 otherwise. setSpeedOrPace and setUnits both
 * write the unit view.
 */
package com.solveren.android.exerciselogging.stats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solveren.android.common.DensityUtils;
import com.lorbebex.common.android.uiutils.ViewUtils;
import com.lorbebex.resources.R;

public class PaceOrSpeedDisplay extends RelativeLayout implements StatisticsItem {
	
	private TextView titleTextView;
	private TextView valueTextView;
	private TextView unitTextView;
	
	public PaceOrSpeedDisplay(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		RelativeLayout.inflate(context, R.layout.pro_interval_training_pace_speed_display, this);
		
		titleTextView = (TextView)findViewById(R.id.speed_pace_title);
		valueTextView = (TextView)findViewById(R.id.speed_pace_value);
		unitTextView = (TextView)findViewById(R.id.speed_pace_unit);
	}

	@Override
	public void setTitle(String title) {
		
		ViewUtils.setTextIfChanged(titleTextView, title);
	}

	@Override
	public void setValue(String newValue) {
		
		// The size is recomputed only when setTextIfChanged returns true.
		if (ViewUtils.setTextIfChanged(valueTextView, newValue)) {
			updateValueTextSize();
		}
	}

	private void updateValueTextSize() {

		String displayedValue = valueTextView.getText().toString();
		
		valueTextView.setSingleLine(true);
		
		int maxTextSize;
		// Example: "8:30" has 4 characters and gets 34; "11.45" has 5 and gets 30.
		if (displayedValue.length() < 5) {
			maxTextSize = 34;
		} else {
			// Speed value can sometimes have 5 characters (e.g. 11.45), so shrink the text size a bit
			maxTextSize = 30;
		}
		
		DensityUtils.setTextViewTextSizeInDips(valueTextView, maxTextSize);
	}

	@Override
	public void setUnits(String newUnits) {
		
		ViewUtils.setTextIfChanged(unitTextView, newUnits);
	}
	
	/**
	 * Targets the same unit view as setUnits, so whichever is called last shows.
	 */
	public void setSpeedOrPace(String newValue) {
		
		ViewUtils.setTextIfChanged(unitTextView, newValue);
	}
	
	/**
	 * Takes a drawable resource id and styles only the value view.
	 */
	public void setValueViewBackground(int backgroundResId) {
		
		valueTextView.setBackgroundResource(backgroundResId);
	}
}
