/*
 * Maps calorie progress to a widget bar drawable by handing the value to a
 * PercentageResourceSelector. That selector is built from twelve bar images in order, with a red
 * bar set for values over 100 percent. WidgetUpdater passes calories consumed divided by the
 * budget.
 */
package com.solveren.android.foodlogging.widget;

import com.lorbebex.common.android.utils.PercentageResourceSelector;
import com.lorbebex.resources.R;

public class CalorieBudgetBarImageSelector {

	private PercentageResourceSelector selector = new PercentageResourceSelector(R.drawable.widget_bar0, R.drawable.widget_bar1, R.drawable.widget_bar2, R.drawable.widget_bar3, R.drawable.widget_bar4, 
			R.drawable.widget_bar5, R.drawable.widget_bar6, R.drawable.widget_bar7, R.drawable.widget_bar8, R.drawable.widget_bar9, R.drawable.widget_bar10, R.drawable.widget_bar11)
			.setOver100PercentResource(R.drawable.widget_bar_red);

	public CalorieBudgetBarImageSelector() {
		
	}
	
	public int getProgressImage(float percentage) {
		return selector.getProgressImage(percentage);
	}
	
}
