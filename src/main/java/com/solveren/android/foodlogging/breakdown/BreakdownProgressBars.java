/*
 * Draws one horizontal gauge per real-food type, showing the calories logged for that type against
 * its calorie goal for one day. The layout is inflated once at construction. updateProgressBars is
 * then called with a FoodDay to size and color each bar. When the curriculum tracks sodium or
 * carbohydrates, a static icon is shown instead and the bars are left untouched. Bars are matched
 * to FoodType.REAL_FOOD by their position in the container, so the layout's child order must
 * follow that array.
 */
package com.solveren.android.foodlogging.breakdown;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.solveren.android.foodlogging.FoodTypeUtils;
import com.solveren.android.foodlogging.models.FoodDay;
import com.solveren.model.curriculum.CurriculumConfiguration;
import com.solveren.wlc.curriculum.CurriculumConfigurationManager;
import com.solveren.model.fooddatabase.FoodType;
import com.lorbebex.resources.R;

public class BreakdownProgressBars extends RelativeLayout
{
    /**
     * Smallest width a bar gets once any calories are logged for its type, so that a tiny nonzero
     * amount still shows. It reuses the bar height dimension, so such a bar is at least as wide as
     * it is tall.
     */
    private int minBarWidthWithLoggedFoodInPixels;

    public BreakdownProgressBars(Context context)
    {
        super(context);
        init();
    }

    public BreakdownProgressBars(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public BreakdownProgressBars(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init();
    }

    private void init()
    {
        inflate(getContext(), R.layout.breakdown_progress_bars, this);
        minBarWidthWithLoggedFoodInPixels = getContext().getResources().getDimensionPixelSize(R.dimen.meal_feedback_breakdown_progress_bar_height);
    }

    public void updateProgressBars(FoodDay foodDay)
    {
        ViewGroup barsWrapper = (ViewGroup)findViewById(R.id.breakdown_progress_bar_container);
        CurriculumConfiguration cc = CurriculumConfigurationManager.get(getContext()).getCurriculumConfiguration();
        // Either tracking flag switches to the static icon and returns early, so the bar container
        // is never made visible in that mode.
        if(cc.getTrackSodium() || cc.getTrackCarbohydrates())
        {
            View gauge = findViewById(R.id.breakdown_progress_bars_static_icon);
            gauge.setVisibility(VISIBLE);
            return;
        }
        barsWrapper.setVisibility(VISIBLE);
        float barWidth = getResources().getDimension(R.dimen.meal_feedback_breakdown_progress_bar_width);
        // Bars are filled only up to the smaller of the container's child count and the number of
        // REAL_FOOD entries; extra children on either side keep their inflated state.
        int groupCount = Math.min(barsWrapper.getChildCount(), FoodType.REAL_FOOD.length);
        for(int i = 0; i < groupCount; i++)
        {
            ViewGroup barContainer = (ViewGroup)barsWrapper.getChildAt(i);
            FoodType foodTypeForBar = FoodType.REAL_FOOD[i];
            int foodCaloriesLogged = foodDay.getCaloriesForFoodType(foodTypeForBar);
            int foodCaloriesGoal = foodDay.getCalorieGoalByFoodType(foodTypeForBar);
            // This is the fraction of the goal reached. For example, 300 logged against a goal of
            // 400 gives 0.75, so with a 200-pixel bar the normal gauge is 150 pixels. Logging 500
            // gives 1.25, which yields 250 pixels, capped at 200.
            float gaugePortion = ((float)foodCaloriesLogged) / foodCaloriesGoal;
            int visibleGaugeWidth = (int)Math.min((int)(gaugePortion * barWidth), barWidth);
            if(foodCaloriesLogged > 0 && visibleGaugeWidth < minBarWidthWithLoggedFoodInPixels) // some food logged, but default gauge width is < default logged width; need to extend
            {
                visibleGaugeWidth = minBarWidthWithLoggedFoodInPixels;
            }
            View normalGauge = barContainer.findViewById(R.id.breakdown_colored_bar);
            setBarColorAndWidth(normalGauge, FoodTypeUtils.colorForFoodType(foodTypeForBar), visibleGaugeWidth);
            // These are the pixels past the full bar width, positive only when logged calories
            // exceed the goal. The overflow gauge takes the whole logged width, capped at 1.2 bar
            // widths. For 500 of 400 on a 200-pixel bar that is min(250, 240) = 240 pixels, drawn
            // in the darker color.
            int overflow = (int)((gaugePortion - 1.0f) * barWidth);
            if(overflow > 0)
            {
                int visibleOverflowGaugeWidth = (int)Math.min((int)(gaugePortion * barWidth), 1.2f * barWidth);
                View overflowGauge = barContainer.findViewById(R.id.breakdown_colored_bar_over);
                setBarColorAndWidth(overflowGauge, FoodTypeUtils.darkColorForFoodType(foodTypeForBar), visibleOverflowGaugeWidth);
            }
        }
    }

    /**
     * Recolors the bar's background and sets its layout width in pixels. The background must be a
     * GradientDrawable or the cast fails, and colorId is a color resource id that is resolved
     * here.
     */
    private void setBarColorAndWidth(View colorBar, int colorId, int barWidth)
    {
        final GradientDrawable gradientDrawable = (GradientDrawable) colorBar.getBackground();
        gradientDrawable.setColor(getResources().getColor(colorId));
        ViewGroup.LayoutParams params = colorBar.getLayoutParams();
        params.width = barWidth;
        colorBar.setLayoutParams(params);
    }

}
