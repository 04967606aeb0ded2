/*
 * The narrow statistics column, which inflates four sidebar items and returns them through getters
 * that look each one up by id. It reads the isDynamic attribute, default true, only to expose it.
 * A click on its switch view asks the listener to change to the details view.
 */
package com.lorbebex.CardioTrainer.stats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.lorbebex.common.android.uiutils.CustomAttributesHelper;
import com.lorbebex.resources.R;

public class StatisticsSidebarView extends LinearLayout implements View.OnClickListener {

    public static interface SidebarViewListener {
        void onSwitchToDetailsView();
    }

    /**
     * Also read by StatisticsDetailsView, so both views share one attribute name.
     */
    public static final String ATTR_IS_DYNAMIC = "isDynamic";
    private final boolean isDynamic;
    private SidebarViewListener sidebarViewListener;

    public StatisticsSidebarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOrientation(VERTICAL);
        inflate(context, R.layout.cardio_statistics_sidebar_view, this);
        findViewById(R.id.sidebar_switch_to_stats).setOnClickListener(this);

        isDynamic = new CustomAttributesHelper(context, attrs).getBoolean(ATTR_IS_DYNAMIC, true);

        // Being clickable makes the column consume touches in its area rather than pass them to
        // views behind it.
        this.setClickable(true);
    }

    public boolean isDynamic() {
        return isDynamic;
    }

    public void setSidebarControlListener(SidebarViewListener sidebarControlListener) {
        this.sidebarViewListener = sidebarControlListener;
    }

    public StatisticsSidebarItem getTimeOrStepsDisplay() {
        return findStatisticItemById(R.id.steps_or_time_display);
    }

    public StatisticsSidebarItem getDistanceDisplay() {
        return findStatisticItemById(R.id.distance_display);
    }

    public StatisticsSidebarItem getPaceDisplay() {
        return findStatisticItemById(R.id.pace_display);
    }

    public StatisticsSidebarItem getCaloriesDisplay() {
        return findStatisticItemById(R.id.calories_display);
    }

    private StatisticsSidebarItem findStatisticItemById(int id) {
        // The return type is inferred, so a view of another class under that id throws
        // ClassCastException.
        return findViewById(id);
    }

    @Override
    public void onClick(View v) {
        if (sidebarViewListener != null) {
            sidebarViewListener.onSwitchToDetailsView();
        }
    }
}
