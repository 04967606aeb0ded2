/*
 * Hosts the interval training display: a layout with an IntervalTrainingView bar chart, a current
 * and a target pace-or-speed display, and three statistic items, with setters that route formatted
 * strings to those child views. A custom isDynamic attribute, read once in the constructor, picks
 * between two modes. Static mode shows the bottom statistics bar and binds its time and difficulty
 * text views; dynamic mode leaves that bar as the layout sets it. The same flag is forwarded to
 * the chart in setProgram, where it decides whether the chart follows the live stats or is
 * scrolled by touch.
 */
package com.solveren.android.exerciselogging.pro.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorbebex.common.android.uiutils.ViewUtils;
import com.solveren.android.exerciselogging.pro.IntervalStatsCalculator;
import com.solveren.android.exerciselogging.pro.intervalprogram.IntervalTrainingProgram;
import com.solveren.android.exerciselogging.stats.PaceOrSpeedDisplay;
import com.lorbebex.common.android.uiutils.CustomAttributesHelper;
import com.lorbebex.resources.R;

public class IntervalTrainingScreen extends RelativeLayout
{

    private final boolean isDynamic;

    private final IntervalTrainingView intervalTrainingView;
    private final PaceOrSpeedDisplay userSpeedOrPaceDisplay;
    private final PaceOrSpeedDisplay targetSpeedOrPaceDisplay;
    private final IntervalStatisticDisplay calorieDisplay;
    private final IntervalStatisticDisplay paceMatchDisplay;
    private final IntervalStatisticDisplay distanceDisplay;

    private TextView timeDisplay;
    private TextView difficultyDisplay;

    public IntervalTrainingScreen(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        inflate(context, R.layout.pro_interval_training_screen, this);
        ViewUtils.setDefaultBackground(this, attrs, R.color.grey_light);
        // The attribute defaults to true, so a layout that omits isDynamic gets the dynamic mode.
        isDynamic = new CustomAttributesHelper(context, attrs).getBoolean("isDynamic", true);
        
        // This must run after inflate, because switchToStaticLayout looks up views in the inflated
        // layout.
        if (isDynamic == false) {
            switchToStaticLayout(context);
        }

        intervalTrainingView = (IntervalTrainingView) findViewById(R.id.interval_training_view);

        userSpeedOrPaceDisplay = (PaceOrSpeedDisplay) findViewById(R.id.current_pace);
        targetSpeedOrPaceDisplay = (PaceOrSpeedDisplay) findViewById(R.id.target_pace);

        // Only the target display gets a fixed frame background here; the current display's
        // background is changed at run time through setCurrentPaceBackground.
        targetSpeedOrPaceDisplay.setValueViewBackground(R.drawable.white_frame_pace_speed_bg);

        calorieDisplay = (IntervalStatisticDisplay) findViewById(R.id.calorieItem);
        paceMatchDisplay = (IntervalStatisticDisplay) findViewById(R.id.paceMatchItem);
        distanceDisplay = (IntervalStatisticDisplay) findViewById(R.id.distanceItem);

        // Only the calorie and pace-match items are told to show their right separator; the
        // distance item keeps whatever its layout sets.
        calorieDisplay.showRightSeparator();
        paceMatchDisplay.showRightSeparator();

        setClickable(true); // Avoid click pass-through
    }

    public IntervalStatisticDisplay getCalorieDisplay()
    {
        return calorieDisplay;
    }

    public IntervalStatisticDisplay getPaceMatchDisplay()
    {
        return paceMatchDisplay;
    }

    public IntervalStatisticDisplay getDistanceDisplay()
    {
        return distanceDisplay;
    }

    public PaceOrSpeedDisplay getUserSpeedDisplay()
    {
        return userSpeedOrPaceDisplay;
    }

    public PaceOrSpeedDisplay getTargetSpeedDisplay()
    {
        return targetSpeedOrPaceDisplay;
    }

    public void setCurrentPaceBackground(int drawableResourceId)
    {
        userSpeedOrPaceDisplay.setValueViewBackground(drawableResourceId);

    }
    
    /**
     * timeDisplay and difficultyDisplay are assigned only here, so in dynamic mode
     * getTimeDisplayView returns null and setDifficulty must not be called.
     */
    private void switchToStaticLayout(Context context) {
        findViewById(R.id.bottomStatisticsBar).setVisibility(VISIBLE);
        timeDisplay = (TextView)findViewById(R.id.time_display_text);
        difficultyDisplay = (TextView)findViewById(R.id.difficulty_value);
    }

	public boolean isDynamic() {
		return isDynamic;
	}
	
    /**
     * The chart uses isDynamic to pick an auto scroller that follows the stats, or a user scroller
     * that is driven by touch.
     */
    public void setProgram(IntervalTrainingProgram intervalProgram, IntervalStatsCalculator intervalStatsCalculator)
    {
        intervalTrainingView.displayIntervals(intervalProgram, intervalStatsCalculator, isDynamic);
    }

    public void showTopStatisticsBar()
    {
        ViewUtils.setVisibilityIfChanged(calorieDisplay, true);
        ViewUtils.setVisibilityIfChanged(paceMatchDisplay, true);
        ViewUtils.setVisibilityIfChanged(distanceDisplay, true);
    }

    public void setTargetSpeedOrPace(String speedOrPace)
    {
        targetSpeedOrPaceDisplay.setValue(speedOrPace);
    }

    public void setCurrentSpeedOrPace(String speedOrPace)
    {
        userSpeedOrPaceDisplay.setValue(speedOrPace);
    }

    /**
     * Both displays receive the same unit string, so after this call the current and target values
     * share one unit.
     */
    public void setSpeedPaceUnits(String unitString)
    {
        userSpeedOrPaceDisplay.setUnits(unitString);
        targetSpeedOrPaceDisplay.setUnits(unitString);
    }

    public void setMatchPaceOrSpeedLabel(String paceOrSpeed)
    {
        paceMatchDisplay.setTitle(paceOrSpeed);
    }

    public void setPaceMatch(int percentage)
    {
        // Appends a space and a percent sign, so 87 becomes "87 %".
        paceMatchDisplay.setValue(percentage + " %");
    }

    public void setTargetPaceOrSpeedLabel(String paceOrSpeed)
    {
        targetSpeedOrPaceDisplay.setTitle(paceOrSpeed);
    }

    public void setCurrentPaceOrSpeedLabel(String paceOrSpeed)
    {
        userSpeedOrPaceDisplay.setTitle(paceOrSpeed);
    }

    public IntervalTrainingView getIntervalTrainingView()
    {
        return intervalTrainingView;
    }

    public TextView getTimeDisplayView() {
        return timeDisplay;
    }

    public void setDifficulty(String level)
    {
        difficultyDisplay.setText(level);
    }
}
