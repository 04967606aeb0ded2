/*
 * A tappable row for one portion unit in the portion picker. It inflates its layout into itself
 * and shows the name, an optional unit split out of the name, and the calories rounded to a whole
 * number.
 */
package com.solveren.wlc.ui.foodlogging;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorbebex.resources.R;

public class EasyUnitItem extends RelativeLayout {
	private TextView nameView;
	private TextView unitView;
	private TextView calorieView;
	
	private String name;
	private int calories;
	
	public EasyUnitItem(Context context) {
		super(context);
		init(context);
	}

	public EasyUnitItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
	
	/**
	 * Chains to `this(context)` so the child views already exist before the setters below use
	 * them.
	 */
	public EasyUnitItem(Context context, String name, double calories, OnClickListener listener) {
		this(context);
		
		setName(name);
		setCalories(calories);
		setOnClickListener(listener);
	}
	
	private void init(Context context) {
		setBackgroundResource(R.drawable.grey_selector);
		
		inflate(context, R.layout.portion_picker_easy_unit_item, this);
		nameView = (TextView)findViewById(R.id.portion_picker_easy_unit_item_name);
		unitView = (TextView)findViewById(R.id.portion_picker_easy_unit_item_unit);
		calorieView = (TextView)findViewById(R.id.portion_picker_easy_unit_item_calories);
	}
	
	public String getName() {
		return name;
	}
	
	public void setName(String nameToSet) {
		name = nameToSet;
		// Splits once, at the first whitespace followed by "(". For example, "Cup (8 fl oz)" gives
		// "Cup" and "8 fl oz)", and the replace below strips every parenthesis from the unit part.
		String[] namePieces = nameToSet.split("\\s+\\(", 2);
		if(namePieces.length == 2) {
			nameView.setText(namePieces[0]);
			unitView.setText(namePieces[1].replaceAll("[\\(\\)]", ""));
			unitView.setVisibility(View.VISIBLE);
		} else {
			// Without the " (" pattern the whole name is shown, and the unit view's visibility is
			// left unchanged.
			nameView.setText(nameToSet);
		}
	}
	
	public int getCalories() {
		return calories;
	}
	
	public void setCalories(double caloriesToSet) {
		// Rounds to the nearest int, so 52.5 becomes 53 and 52.4 becomes 52. `getCalories` returns
		// this rounded value.
		calories = (int)Math.round(caloriesToSet);
		calorieView.setText(getResources().getString(R.string.food_logging_cal, calories));
	}
	
	public void showCheckmark() {
	    // Puts the check icon to the left of the calorie text. Nothing in this class clears it.
	    calorieView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_easy_checked, 0, 0, 0);
	}

	public void showSeparator(boolean show) {
		if(show) {
			findViewById(R.id.easy_unit_separator).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.easy_unit_separator).setVisibility(View.GONE);
		}
	}
}
