/*
 * Maps a food day's grade to one of the widget's star drawables. The grade is turned into a
 * fraction of five and handed to a nine-image percentage selector.
 */
package com.lorbebex.calorific.widget;

import com.lorbebex.calorific.FoodDay;
import com.lorbebex.calorific.FoodGrader;
import com.lorbebex.common.android.utils.PercentageResourceSelector;
import com.lorbebex.resources.R;

public class StarsImageSelector {
	private PercentageResourceSelector selector;
	
	public StarsImageSelector() {
		selector = new PercentageResourceSelector(
				R.drawable.widget_stars0,
				R.drawable.widget_stars1,
				R.drawable.widget_stars2,
				R.drawable.widget_stars3,
				R.drawable.widget_stars4,
				R.drawable.widget_stars5,
				R.drawable.widget_stars6,
				R.drawable.widget_stars7,
				R.drawable.widget_stars8);
	}
	
	public int getStarImageForGrade(FoodDay foodDay) {
		float percentageValue = FoodGrader.getGrade(foodDay) / 5.0f;
		// A full score skips the selector. For example, grade 5 gives 1.0 and returns
		// widget_stars9, while grade 2.5 passes 0.5 to the selector.
		if (percentageValue >= 1.0f) {
			return R.drawable.widget_stars9;
		}
		return selector.getProgressImage(percentageValue);
	}
}
