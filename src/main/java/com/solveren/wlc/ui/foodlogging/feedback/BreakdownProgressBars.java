/*
 * Compound view that draws one horizontal bar per food type, sizing each bar by the calories eaten
 * against that type's budget for the day. Rows are paired by index with FoodType.REAL_FOOD. When a
 * type goes over budget, a second, darker bar shows the overflow, capped at 120 percent of the
 * full width.
 */
package com.solveren.wlc.ui.foodlogging.feedback;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lorbebex.calorific.FoodDay;
import com.solveren.model.fooddatabase.FoodType;
import com.lorbebex.resources.R;
import com.solveren.wlc.ui.foodlogging.FoodTypeColors;

public class BreakdownProgressBars extends RelativeLayout {

    /**
     * Read from the bar height dimension, so a bar for any logged calories is never narrower than
     * that height.
     */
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
        // Inflates the bar rows into this layout; updateProgressBars finds them through
        // breakdown_progress_bar_container.
        inflate(getContext(), R.layout.breakdown_progress_bars, this);
        minBarWidthWithLoggedFoodInPixels = getContext().getResources().getDimensionPixelSize(R.dimen.meal_feedback_breakdown_progress_bar_height);
    }

    public void updateProgressBars(FoodDay foodDay){
        ViewGroup barsContainer = (ViewGroup) findViewById(R.id.breakdown_progress_bar_container);
        final float progressBarWidth = getResources().getDimension(R.dimen.meal_feedback_breakdown_progress_bar_width);

        // Extra rows beyond FoodType.REAL_FOOD, and extra types beyond the rows, are left
        // untouched.
        final int sizeLimit = Math.min(barsContainer.getChildCount(), FoodType.REAL_FOOD.length);
        for (int i = 0; i < sizeLimit; ++i ) {
            ViewGroup barContainer = (ViewGroup) barsContainer.getChildAt(i);
            final FoodType foodType = FoodType.REAL_FOOD[i];
            final int colorCalories = foodDay.getCaloriesForFoodType(foodType);
            final int colorBudget = foodDay.getCalorieGoalByFoodType(foodType);
            // Float division: with a zero budget and some calories this is infinite and the first
            // bar is clamped to full width; with zero of both it is NaN, and the casts give zero
            // widths.
            final float percentFilled = (float) colorCalories / colorBudget;
            final int expectedWidth = (int) (percentFilled * progressBarWidth);
            int width = (int) Math.min(expectedWidth, progressBarWidth);
            // Nothing logged means no bar; any logged calories get at least the minimum width.
            if (colorCalories > 0 && width < minBarWidthWithLoggedFoodInPixels) {
                width = minBarWidthWithLoggedFoodInPixels;
            }
            final View firstBarView = barContainer.findViewById(R.id.breakdown_colored_bar);
            setBarColorAndWidth(firstBarView, FoodTypeColors.color(foodType), width);

            // Example: with a width of 100 px, 150 calories against a budget of 100 gives
            // percentFilled 1.5, a first bar of 100, overWidth 50, and a second bar of min(150,
            // 120) = 120 px.
            final int overWidth = (int) (progressBarWidth * (percentFilled - 1));
            if (overWidth > 0) {
                width = (int) Math.min(expectedWidth, progressBarWidth * 1.2f);
                final View secondBarView = barContainer.findViewById(R.id.breakdown_colored_bar_over);
                setBarColorAndWidth(secondBarView, FoodTypeColors.darkColor(foodType), width);
            }
        }
    }

    private void setBarColorAndWidth(View barView, int colorRes, int width) {
        GradientDrawable barViewBackground = (GradientDrawable) barView.getBackground();
        // colorRes is a colour resource id resolved here, and the bar's background must be a
        // GradientDrawable for the cast to succeed.
        barViewBackground.setColor(getResources().getColor(colorRes));

        ViewGroup.LayoutParams layoutParams = barView.getLayoutParams();
        layoutParams.width = width;
        barView.setLayoutParams(layoutParams);
    }

}
