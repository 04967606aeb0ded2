/*
 * A composite interval-training screen that inflates one layout and exposes its parts: the
 * interval chart, the current and target pace or speed readouts, three top statistic tiles, and a
 * time and difficulty readout in the bottom bar. The isDynamic attribute is read once in the
 * constructor and defaults to true. It decides which layout variant is used and, through
 * setProgram, which kind of scroller the chart gets. Callers push formatted strings in through the
 * setters; nothing here computes statistics itself.
 */
package com.lorbebex.CardioTrainer.pro.ui;

import com.solveren.android.exerciselogging.pro.ui.IntervalTrainingView;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorbebex.common.android.uiutils.ViewUtils;
import com.solveren.android.exerciselogging.pro.IntervalStatsCalculator;
import com.solveren.android.exerciselogging.pro.intervalprogram.IntervalTrainingProgram;
import com.solveren.android.exerciselogging.stats.PaceOrSpeedDisplay;
import com.lorbebex.common.android.uiutils.CustomAttributesHelper;
import com.lorbebex.resources.R;

public class IntervalTrainingScreen extends RelativeLayout {

    private final IntervalTrainingView intervalTrainingView;
    private final PaceOrSpeedDisplay userSpeedOrPaceDisplay;
    private final PaceOrSpeedDisplay targetSpeedOrPaceDisplay;
    private final IntervalStatisticDisplay calorieDisplay;
    private final IntervalStatisticDisplay paceMatchDisplay;
    private final IntervalStatisticDisplay distanceDisplay;
    /**
     * These two views are resolved only by switchToStaticLayout, so both stay null when isDynamic
     * is true. In that case getTimeDisplayView returns null and setDifficulty throws a
     * NullPointerException.
     */
    private TextView timeDisplay;
    private TextView difficultyDisplay;
    private final boolean isDynamic;

    public IntervalTrainingScreen(Context context, AttributeSet attrs) {
        super(context, attrs);

        RelativeLayout.inflate(context, R.layout.cardio_pro_interval_training_screen, this);
        ViewUtils.setDefaultBackground(this, attrs, R.color.grey_light);

        // The inflate call has to come before this, because the static branch reveals the bottom
        // bar and resolves its views by id.
        isDynamic = new CustomAttributesHelper(context, attrs).getBoolean("isDynamic", true
        );
        if (!isDynamic) {
            switchToStaticLayout(context);
        }

        intervalTrainingView = findViewById(R.id.interval_training_view);

        userSpeedOrPaceDisplay = findViewById(R.id.current_pace);
        targetSpeedOrPaceDisplay = findViewById(R.id.target_pace);

        // Only the target readout gets a fixed framed background here; the current readout's
        // background is set later through setCurrentPaceBackground.
        targetSpeedOrPaceDisplay.setValueViewBackground(R.drawable.white_frame_pace_speed_bg);

        calorieDisplay = findViewById(R.id.calorieItem);
        paceMatchDisplay = findViewById(R.id.paceMatchItem);
        distanceDisplay = findViewById(R.id.distanceItem);

        // Only the calorie and pace match tiles get a right separator; the distance tile is left
        // without one.
        calorieDisplay.showRightSeparator();
        paceMatchDisplay.showRightSeparator();
        setClickable(true);
    }

    public IntervalStatisticDisplay getCalorieDisplay() {
        return calorieDisplay;
    }

    public IntervalStatisticDisplay getPaceMatchDisplay() {
        return paceMatchDisplay;
    }

    public IntervalStatisticDisplay getDistanceDisplay() {
        return distanceDisplay;
    }

    public PaceOrSpeedDisplay getUserSpeedDisplay() {
        return userSpeedOrPaceDisplay;
    }

    public PaceOrSpeedDisplay getTargetSpeedDisplay() {
        return targetSpeedOrPaceDisplay;
    }

    public void setCurrentPaceBackground(int drawableResourceId) {
        userSpeedOrPaceDisplay.setValueViewBackground(drawableResourceId);
    }

    private void switchToStaticLayout(Context context) {
        findViewById(R.id.bottomStatisticsBar).setVisibility(View.VISIBLE);
        timeDisplay = findViewById(R.id.time_display_text);
        difficultyDisplay = findViewById(R.id.difficulty_value);
    }

    public boolean isDynamic() {
        return isDynamic;
    }

    public void setProgram(IntervalTrainingProgram intervalProgram, IntervalStatsCalculator intervalStatsCalculator) {
        // The screen's isDynamic flag is forwarded, so the chart's scrolling mode follows the
        // layout variant chosen in the constructor.
        intervalTrainingView.displayIntervals(intervalProgram, intervalStatsCalculator, isDynamic);
    }

    public void showTopStatisticsBar() {
        ViewUtils.setVisibilityIfChanged(calorieDisplay, true);
        ViewUtils.setVisibilityIfChanged(paceMatchDisplay, true);
        ViewUtils.setVisibilityIfChanged(distanceDisplay, true);
    }

    public void setTargetSpeedOrPace(String speedOrPace) {
        targetSpeedOrPaceDisplay.setValue(speedOrPace);
    }

    public void setCurrentSpeedOrPace(String speedOrPace) {
        userSpeedOrPaceDisplay.setValue(speedOrPace);
    }

    /**
     * Both readouts share one unit string, so the current and target values always show the same
     * units.
     */
    public void setSpeedPaceUnits(String unitString) {
        userSpeedOrPaceDisplay.setUnits(unitString);
        targetSpeedOrPaceDisplay.setUnits(unitString);
    }

    public void setMatchPaceOrSpeedLabel(String paceOrSpeed) {
        paceMatchDisplay.setTitle(paceOrSpeed);
    }

    /**
     * Appends a space and a percent sign, so 85 becomes "85 %". The value is not clamped, so 120
     * shows as "120 %".
     */
    public void setPaceMatch(int percentage) {
        paceMatchDisplay.setValue(percentage + " %");
    }

    public void setTargetPaceOrSpeedLabel(String paceOrSpeed) {
        targetSpeedOrPaceDisplay.setTitle(paceOrSpeed);
    }

    public void setCurrentPaceOrSpeedLabel(String paceOrSpeed) {
        userSpeedOrPaceDisplay.setTitle(paceOrSpeed);
    }

    public IntervalTrainingView getIntervalTrainingView() {
        return intervalTrainingView;
    }

    public TextView getTimeDisplayView() {
        return timeDisplay;
    }

    public void setDifficulty(String level) {
        difficultyDisplay.setText(level);
    }

}
