/*
 * Vertical sidebar container inflated from a layout that holds four StatisticsSidebarItem cells
 * and a touch hot spot. The cells are looked up by id each time a getter is called. A click on the
 * hot spot is forwarded to an optional SidebarViewListener as a request to switch to the details
 * view. An isDynamic flag is read once from a custom XML attribute and exposed to callers.
 */
package com.solveren.android.exerciselogging.stats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.lorbebex.common.android.uiutils.CustomAttributesHelper;
import com.lorbebex.resources.R;

public class StatisticsSidebarView extends LinearLayout implements View.OnClickListener {

	 
	 /**
	  * Name of the custom layout attribute read in the constructor.
	  */
	 public static final String ATTR_IS_DYNAMIC = "isDynamic";
	private SidebarViewListener sidebarViewListener;
	private final boolean isDynamic;

    public StatisticsSidebarView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        setOrientation(LinearLayout.VERTICAL);
        LinearLayout.inflate(context, R.layout.statistics_sidebar_view, this);

        final View statsDetailsViewTouchHotSpot = findViewById(R.id.sidebar_switch_to_stats);
        // The view registers itself as the hot spot's listener, so taps there reach onClick.
        statsDetailsViewTouchHotSpot.setOnClickListener(this);
        
	CustomAttributesHelper customAttributesHelper = new CustomAttributesHelper(context, attrs);
	 // The second argument, true, is the default used when the layout does not set the attribute.
	 isDynamic = customAttributesHelper.getBoolean(ATTR_IS_DYNAMIC, true);
	 
	 setClickable(true);
    }

    /**
     * The cast assumes the id names a StatisticsSidebarItem in the inflated layout; another view
     * type there throws ClassCastException.
     */
    private StatisticsSidebarItem findStatisticItemById(int id) {
        return (StatisticsSidebarItem)findViewById(id);
    }

    public StatisticsSidebarItem getCaloriesDisplay() {
        return findStatisticItemById(R.id.calories_display);
    }

    public StatisticsSidebarItem getDistanceDisplay() {
        return findStatisticItemById(R.id.distance_display);
    }

    public StatisticsSidebarItem getPaceDisplay() {
        return findStatisticItemById(R.id.pace_display);
    }

    public StatisticsSidebarItem getTimeOrStepsDisplay() {
        return findStatisticItemById(R.id.steps_or_time_display);
    }
    
    public boolean isDynamic() {
    	return isDynamic;
    }

    public void onClick(final View v) { // any click brings up statistics view
        // Does nothing until setSidebarControlListener has supplied a listener.
        if (sidebarViewListener != null) {
            sidebarViewListener.onSwitchToDetailsView();
        }
    }

    public void setSidebarControlListener(final SidebarViewListener sidebarViewListener) {
        this.sidebarViewListener = sidebarViewListener;
    }

    public static interface SidebarViewListener {
        public void onSwitchToDetailsView();
    }
}
