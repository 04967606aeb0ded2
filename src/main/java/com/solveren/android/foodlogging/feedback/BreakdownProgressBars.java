package com.solveren.android.foodlogging.feedback;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.solveren.android.foodlogging.FoodTypeUtils;
import com.solveren.android.foodlogging.models.FoodDay;
import com.solveren.model.fooddatabase.FoodType;
import com.lorbebex.resources.R;

public class BreakdownProgressBars extends RelativeLayout {


	private int minBarWidthWithLoggedFoodInPixels;

	public BreakdownProgressBars(Context context) {
		super(context);
		init();
	}

	public BreakdownProgressBars(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public BreakdownProgressBars(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		RelativeLayout.inflate(getContext(), R.layout.breakdown_progress_bars, this);
		// The bar height dimension is reused as the minimum width, so any logged amount shows at
		// least as wide as the bar is tall.
		minBarWidthWithLoggedFoodInPixels = getContext().getResources().getDimensionPixelSize(R.dimen.meal_feedback_breakdown_progress_bar_height);
	}


	/**
	 * Update the three progress bars that represent the calorie budgets for each
	 * of the real food types.  This method works based on the order of the progress bar
	 * containers and the foodTypes in the FoodType.REAL_FOOD array
	 */
	public void updateProgressBars(FoodDay foodDay) {
		ViewGroup barsContainer = (ViewGroup)findViewById(R.id.breakdown_progress_bar_container);
		float progressBarWidth = getResources().getDimension(R.dimen.meal_feedback_breakdown_progress_bar_width);

		//We are going to match up 'barsContainer.getChildAt(i)' with 'FoodType.REAL_FOOD[i]' in this for loop.
		//In case the number of barsContainer children doesn't match the number of real foods, we just use the smaller of the two

		int sizeLimit = Math.min(barsContainer.getChildCount(), FoodType.REAL_FOOD.length);
		for (int i = 0; i < sizeLimit; i++) {
			ViewGroup barContainer = (ViewGroup) barsContainer.getChildAt(i);
			FoodType foodType = FoodType.REAL_FOOD[i];
			int colorCalories = foodDay.getCaloriesForFoodType(foodType);
			int colorBudget = foodDay.getCalorieGoalByFoodType(foodType);
			// Example: 150 calories against a 300 budget with a 200 px bar gives 0.5 and a 100 px
			// bar. A zero budget gives Infinity, or NaN with zero calories; the casts and min turn
			// these into a full bar and 0.
			float percentFilled = ((float)colorCalories / colorBudget);
			// The normal bar never grows past progressBarWidth; anything beyond the budget is
			// drawn by the 'over' bar below.
			int barWidth = (int) Math.min((int)(percentFilled * progressBarWidth), progressBarWidth);

			//Make sure the progress bar has a minimum width if there are any calories entered for the food type
			if (colorCalories > 0 && barWidth < minBarWidthWithLoggedFoodInPixels) {
				barWidth = minBarWidthWithLoggedFoodInPixels;
			}

			// Bar i belongs to FoodType.REAL_FOOD[i], so the child order in the layout must follow
			// the array order.
			setBarColorAndWidth(barContainer.findViewById(R.id.breakdown_colored_bar), FoodTypeUtils.colorForFoodType(foodType), barWidth);

			//If the amount is considered 'over', also show the 'over' bar in the dark color.
			//Its width follows percentFilled but is capped at 120% of the normal bar width
			int overWidth = (int) ((percentFilled - 1.0f) * progressBarWidth);
			if (overWidth > 0) {
				int barOverWidth = (int) Math.min((int)(percentFilled * progressBarWidth), (1.2f * progressBarWidth));
				setBarColorAndWidth(barContainer.findViewById(R.id.breakdown_colored_bar_over), FoodTypeUtils.darkColorForFoodType(foodType), barOverWidth);
			}
		}
	}

	/**
	 * Changes the color of the view's GradientDrawable background, then its width,
	 * and sets the new layout params.
	 *
	 * @param barView The view to adjust - should have a GradientDrawable in the 'background' attribute in xml
	 * @param colorRes The resource id of the color to use
	 * @param width The width to set, in pixels
	 */
	private void setBarColorAndWidth(View barView, int colorRes, int width) {
		// The cast needs a GradientDrawable background or it throws ClassCastException. colorRes
		// is a resource id and is resolved through getColor.
		GradientDrawable barViewBackground = (GradientDrawable) barView.getBackground();
		barViewBackground.setColor(getResources().getColor(colorRes));
		ViewGroup.LayoutParams layoutParams = barView.getLayoutParams();
		layoutParams.width = width;
		barView.setLayoutParams(layoutParams);
	}
}
