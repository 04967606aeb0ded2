/*
 * The large statistics panel, which inflates its layout of detail items and hands them out through
 * getters that look each one up by id on every call. An isDynamic attribute, default true, decides
 * the mode. When it is false, the constructor hides the position and exercise type items and adds
 * a separately created time item. A click on the statistics_map_switch view tells the listener to
 * change to the sidebar view.
 */
package com.lorbebex.CardioTrainer.stats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lorbebex.common.android.uiutils.ViewUtils;
import com.lorbebex.common.android.uiutils.CustomAttributesHelper;
import com.lorbebex.resources.R;

public class StatisticsDetailsView extends RelativeLayout implements View.OnClickListener {

    private final boolean isDynamic;

    /**
     * Stays null unless the static layout was built, so callers should check isDynamic before
     * using getTimeDisplay.
     */
    private StatisticsDetailsItem timeDisplay;

    public static interface DetailsViewListener {
        void onSwitchToSidebarView();
    }

    private DetailsViewListener detailsViewListener;

    public StatisticsDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.cardio_statistics_details_view, this);
        findViewById(R.id.statistics_map_switch).setOnClickListener(this);
        ViewUtils.setDefaultBackground(this, attrs, R.color.background);

        // Reads the attribute under the name StatisticsSidebarView defines, so both views read it
        // the same way.
        isDynamic = new CustomAttributesHelper(context, attrs).getBoolean(StatisticsSidebarView.ATTR_IS_DYNAMIC, true);
        if (!isDynamic) {
            switchToStaticLayout(context);
        }

        // Being clickable lets the panel consume touches in its area instead of passing them to
        // views behind it.
        this.setClickable(true);
    }

    private void switchToStaticLayout(Context context) {
        ViewUtils.setVisibilityIfChanged(getPositionDisplay(), false);
        timeDisplay = new StatisticsDetailsItem(context, null);
        // Borrows the steps item's layout params so the new time item is sized like it, which
        // needs the layout to be inflated first.
        timeDisplay.setLayoutParams(getStepsDisplay().getLayoutParams());
        LinearLayout timeDisplayContainer = findViewById(R.id.time_display_container);
        timeDisplayContainer.addView(timeDisplay);
        ViewUtils.setVisibilityIfChanged(getExerciseTypeDisplay(), false);
    }

    public boolean isDynamic() {
        return isDynamic;
    }

    public StatisticsDetailsItem getTimeDisplay() {
        return timeDisplay;
    }

    public void setDetailsViewListener(DetailsViewListener detailsViewListener) {
        this.detailsViewListener = detailsViewListener;
    }

    public StatisticsPositionItem getPositionDisplay() {
        return findViewById(R.id.position_info_display);
    }

    public StatisticsTotalClimbItem getTotalClimbDisplay() {
        return findViewById(R.id.total_climb_display);
    }

    public StatisticsDetailsItem getStepsDisplay() {
        return findStatisticItemById(R.id.steps_large_display);
    }

    public StatisticsDetailsItem getDistanceDisplay() {
        return findStatisticItemById(R.id.distance_large_display);
    }

    public StatisticsDetailsItem getPaceDisplay() {
        return findStatisticItemById(R.id.pace_large_display);
    }

    public StatisticsDetailsPaceItem getPaceDetailsDisplay() {
        return findViewById(R.id.pace_details_display);
    }

    public StatisticsDetailsItem getCaloriesDisplay() {
        return findStatisticItemById(R.id.calories_large_display);
    }

    public StatisticsDetailsItem getExerciseTypeDisplay() {
        return findStatisticItemById(R.id.exercise_type_large_display);
    }

    private StatisticsDetailsItem findStatisticItemById(int id) {
        // findViewById infers the return type, so a view of another class under that id throws
        // ClassCastException here.
        return findViewById(id);
    }

    @Override
    public void onClick(View v) {
        if (detailsViewListener != null) {
            detailsViewListener.onSwitchToSidebarView();
        }
    }

    /**
     * getLayoutParams returns null until the view has layout params, for instance from its parent,
     * so calling this earlier throws.
     */
    public void setLayoutHeight(int height) {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = height;
        setLayoutParams(layoutParams);
    }

    public void showStepsDisplay(boolean show) {
        ViewUtils.setVisibilityIfChanged(getStepsDisplay(), show);
    }
}
