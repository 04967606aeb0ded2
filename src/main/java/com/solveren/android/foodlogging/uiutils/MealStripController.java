/*
 * Draws a row of small pie-chart dots for each meal time slot, one dot per logged food entry, and
 * shows an undo button only while some dot exists. Callers first register one layout per slot with
 * addMealStrip, then call refresh with a day's entries. refresh clears every registered strip and
 * rebuilds them all. Skipped-meal markers, and entries whose slot has no registered layout,
 * produce no dot.
 */
package com.solveren.android.foodlogging.uiutils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.solveren.android.foodlogging.models.FoodDay;
import com.lorbebex.calorific.FoodEntry;
import com.lorbebex.calorific.uiutils.CalorificPieChartUtils;
import com.solveren.model.fooddatabase.FoodType;
import com.solveren.model.fooddatabase.TimeSlot;
import com.lorbebex.common.android.ui.piechart.PieChart;
import com.lorbebex.resources.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MealStripController {
    /**
     * One layout per time slot. Registering the same slot again replaces the earlier layout.
     */
    private final Map<TimeSlot, LinearLayout> mealStrips = new HashMap<TimeSlot, LinearLayout>();

    private final Context context;
    /**
     * One button is shared by all strips, so the last addMealStrip call decides which button
     * refresh toggles.
     */
    private View undoButton;

    public MealStripController(Context context) {
        this.context = context;
    }

    public void refresh(FoodDay foodDay) {
        List<FoodEntry> foodEntries = foodDay.getFoodEntries();
        // getDimension returns pixels as a float. The value is truncated to int and used as both
        // the width and the height of each dot.
        int mealItemSize =(int) context.getResources().getDimension(R.dimen.food_logging_logged_food_portion_size_button);

        for (LinearLayout mealStrip : mealStrips.values()) {
            mealStrip.removeAllViews();
        }

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mealItemSize, mealItemSize);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        for (FoodEntry foodEntry : foodEntries) {
            if (!foodEntry.isSkippedMealMarker()) {
                LinearLayout mealStrip = mealStrips.get(foodEntry.getTimeSlot());
                if (mealStrip != null) {
                    PieChart dot = CalorificPieChartUtils.getFoodItemPieChart(context, mealItemSize);
                    dot.setLayoutParams(layoutParams);
                    // An entry with a single food type gets a one-color dot sized by its amount.
                    // Other entries are split by their calorie share per food type.
                    if (foodEntry.getFoodType() != null) {
                        CalorificPieChartUtils.updateForOneFoodTypeAndSize(dot, foodEntry.getFoodType(),
                                foodEntry.getExactOrClosestFoodAmount(), true, foodEntry.isSkippedMealMarker());
                    } else {
                        int calories = foodEntry.getCaloriesForFoodEntry();
                        // This guard avoids dividing by zero. A zero-calorie entry still gets a
                        // dot, but the dot is not updated. Example: 200 calories split 100/60/40
                        // gives 50, 30 and 20 percent. Because the cast truncates, a three-way
                        // split of equal calories gives 33 each, which sums to 99.
                        if (calories > 0) {
                            Map<FoodType, Integer> caloriesPerFoodTypeMap = foodEntry.getCaloriesPerFoodTypeMap();
                            CalorificPieChartUtils.updateForPercentages(dot,
                                    (int) (100d * caloriesPerFoodTypeMap.get(FoodType.GREEN) / calories),
                                    (int) (100d * caloriesPerFoodTypeMap.get(FoodType.YELLOW) / calories),
                                    (int) (100d * caloriesPerFoodTypeMap.get(FoodType.RED) / calories),
                                    0, true);
                        }
                    }
                    // The row id tag links each dot back to its food entry.
                    dot.setTag(foodEntry.getRowId());
                    mealStrip.addView(dot);
                }
            }
        }

        // The undo button shows if any strip holds at least one dot. INVISIBLE, unlike GONE, keeps
        // the button's space in the layout.
        boolean hasEntries = false;
        for (LinearLayout mealStrip : mealStrips.values()) {
            hasEntries |= mealStrip.getChildCount() > 0;
        }
        if (undoButton != null) {
            if (hasEntries) {
                undoButton.setVisibility(View.VISIBLE);
            } else {
                undoButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void addMealStrip(TimeSlot timeSlot, LinearLayout mealStripLayout, View undoButton) {
        this.mealStrips.put(timeSlot, mealStripLayout);
        this.undoButton = undoButton;
    }
}
