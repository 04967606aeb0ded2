/*
 * Maps food types to color resources and draws a square colored indicator for a food type into a
 * given layout. getColorForFoodType chooses the color. addColoredFoodTypeIndicatorToLayout clears
 * the layout before adding, so calling it again leaves exactly one indicator.
 */
package com.solveren.android.foodlogging.uiutils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.solveren.model.fooddatabase.FoodType;
import com.lorbebex.resources.R;

public class FoodLoggingResultListRendererUtils {

    public static int COLOR_HINT_SINGLE_STRIPE_BASIC_WIDTH = 27;

    /**
     * Returns the container layout, not the new indicator. The size is in pixels and is used for
     * both width and height, so the indicator is always square.
     */
    public static View addColoredFoodTypeIndicatorToLayout(Context context, FoodType foodType,
                                                           LinearLayout foodTypeIndicatorLayout, int coloredIndiactorSize)
    {
        foodTypeIndicatorLayout.removeAllViews();
        View foodTypeIndicator = new View(context);
        foodTypeIndicator.setBackgroundResource(getColorForFoodType(foodType));
        LinearLayout.LayoutParams stripeParams = new LinearLayout.LayoutParams(coloredIndiactorSize, coloredIndiactorSize);
        stripeParams.setMargins(0,0,0,0);
        stripeParams.gravity = Gravity.BOTTOM;
        foodTypeIndicatorLayout.addView(foodTypeIndicator, stripeParams);
        return foodTypeIndicatorLayout;
    }

    /**
     * Returns a color resource ID, not a resolved color value. A null type, or any type other than
     * GREEN, YELLOW, RED and WATER, falls back to grey.
     */
    public static int getColorForFoodType(FoodType foodType)
    {
        int colorResource;
        if (foodType != null)
        {
            switch (foodType)
            {
                case GREEN:
                    colorResource = R.color.apple;
                    break;

                case YELLOW:
                    colorResource = R.color.sun;
                    break;

                case RED:
                    colorResource = R.color.cherry;
                    break;

                case WATER:
                    colorResource = R.color.pbr;
                    break;

                default:
                    colorResource = R.color.grey;
                    break;
            }
        }
        else
        {
            colorResource = R.color.grey;
        }
        return colorResource;
    }

}
