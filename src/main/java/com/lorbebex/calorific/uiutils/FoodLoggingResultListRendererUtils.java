/*
 * Maps food types to color resources and draws a single colored square for a food type inside a
 * given layout.
 */
package com.lorbebex.calorific.uiutils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.solveren.model.fooddatabase.FoodType;
import com.lorbebex.resources.R;

public class FoodLoggingResultListRendererUtils {
    public static int COLOR_HINT_SINGLE_STRIPE_BASIC_WIDTH = 27;

    public static View addColoredFoodTypeIndicatorToLayout(Context context, FoodType foodType, LinearLayout linearLayout, int indicatorSizeInPixels) {
        // Existing children are cleared so the layout holds only this one indicator. The layout
        // itself is returned, not the new bar.
        linearLayout.removeAllViews();
        View newBar = new View(context);
        newBar.setBackgroundResource(getColorForFoodType(foodType));

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(indicatorSizeInPixels, indicatorSizeInPixels);
        layoutParams.setMargins(0, 0, 0, 0);
        layoutParams.gravity = Gravity.BOTTOM;
        linearLayout.addView(newBar, layoutParams);

        return linearLayout;
    }

    /**
     * Null, and any type not listed in the switch, yields grey. GREEN, YELLOW, RED and WATER each
     * get their own color.
     */
    public static int getColorForFoodType(FoodType foodType) {
        int color = R.color.grey;
        if (null != foodType) {
            switch (foodType) {
                case GREEN:
                    color = R.color.apple;
                    break;
                case YELLOW:
                    color = R.color.sun_dark;
                    break;
                case RED:
                    color = R.color.cherry_light;
                    break;
                case WATER:
                    color = R.color.blueberry;
                    break;
            }
            return color;
        }
       return R.color.grey;
    }
}
