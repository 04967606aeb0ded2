/*
 * Hosts the detailed statistics panel. It inflates a layout of statistic items, exposes each item
 * through getters that look it up by id on every call, and reports taps on the map switch to a
 * DetailsViewListener. A custom isDynamic attribute, true by default, selects the layout. When it
 * is false, the constructor hides the position and exercise type items and adds a separate time
 * item.
 */
package com.solveren.android.exerciselogging.stats;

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
    
    /**
     * Read once from the attributes and fixed for the view's lifetime.
     */
    private final boolean isDynamic;
    private DetailsViewListener detailsViewListener;
    /**
     * Created only for the static layout; getTimeDisplay returns null when the view is dynamic.
     */
    private StatisticsDetailsItem timeDisplay;


    public interface DetailsViewListener {
        void onSwitchToSidebarView();
    }

    public StatisticsDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.statistics_details_view, this);
        // The map switch is the view this class registers its click listener on, so onClick
        // reports taps on it.
        findViewById(R.id.statistics_map_switch).setOnClickListener(this);
        ViewUtils.setDefaultBackground(this, attrs, R.color.grey_light);
        CustomAttributesHelper customAttributesHelper = new CustomAttributesHelper(context, attrs);
        isDynamic = customAttributesHelper.getBoolean("isDynamic", true);
        if (!isDynamic) {
            switchToStaticLayout(context);
        }
        
        // Consume clicks so they don't reach views below
        setClickable(true);
    }

    /**
     * Casts whatever view has the id, so each id passed must belong to a StatisticsDetailsItem in
     * the inflated layout; an id not found gives null.
     */
    private StatisticsDetailsItem findStatisticItemById(int viewId){
        return (StatisticsDetailsItem) findViewById(viewId);
    }

    /**
     * Hide the position display and replace it with a time display.
     */
    private void switchToStaticLayout(Context context) {
        // Hide position display
        ViewUtils.setVisibilityIfChanged(getPositionDisplay(), false);

        // Add static time display
        timeDisplay  = new StatisticsDetailsItem(context, null);
        // Copies the steps item's layout parameters so the new time item is sized like the steps
        // item.
        timeDisplay.setLayoutParams(getStepsDisplay().getLayoutParams());

        // addView appends the time item after any children the container already has.
        LinearLayout timeContainer = (LinearLayout) findViewById(R.id.time_display_container);
        timeContainer.addView(timeDisplay);

        // Hide exercise type display
        ViewUtils.setVisibilityIfChanged(getExerciseTypeDisplay(), false);
    }


    public StatisticsDetailsItem getCaloriesDisplay() {
        return findStatisticItemById(R.id.calories_large_display);
    }

    public StatisticsDetailsItem getDistanceDisplay() {
        return findStatisticItemById(R.id.distance_large_display);
    }

    public StatisticsDetailsItem getExerciseTypeDisplay() {
        return findStatisticItemById(R.id.exercise_type_large_display);
    }

    public StatisticsDetailsPaceItem getPaceDetailsDisplay() {
        return (StatisticsDetailsPaceItem) findViewById(R.id.pace_details_display);
    }

    public StatisticsDetailsItem getPaceDisplay() {
        return findStatisticItemById(R.id.pace_large_display);
    }

    public StatisticsPositionItem getPositionDisplay() {
        return (StatisticsPositionItem) findViewById(R.id.position_info_display);
    }

    public StatisticsDetailsItem getStepsDisplay() {
        return findStatisticItemById(R.id.steps_large_display);
    }

    public StatisticsDetailsItem getTimeDisplay() {
        return timeDisplay;
    }

    public StatisticsTotalClimbItem getTotalClimbDisplay() {
        return (StatisticsTotalClimbItem) findViewById(R.id.total_climb_display);
    }

    public boolean isDynamic() {
        return isDynamic;
    }

    @Override
    public void onClick(View v) {
        // Taps before a listener is set are ignored.
        if (detailsViewListener != null) {
            detailsViewListener.onSwitchToSidebarView();
        }
    }

    public void setDetailsViewListener(DetailsViewListener detailsViewListener) {
        this.detailsViewListener = detailsViewListener;
    }

    /**
     * 
     * @param statisticsLayoutHeight - In px. 
     */
    public void setLayoutHeight(int statisticsLayoutHeight) {
        // getLayoutParams() is null until the view has a parent or params set, so this must be
        // called after that.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = statisticsLayoutHeight;
        this.setLayoutParams(layoutParams);
    }

    public void showStepsDisplay(boolean isStepModeOn) {
        ViewUtils.setVisibilityIfChanged(getStepsDisplay(), isStepModeOn);
    }

}
