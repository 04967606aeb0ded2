/*
 * A non-interactive scroller that follows the workout. The selected interval is the stats' current
 * interval, and the scroll keeps the current point within that interval under the view's center
 * indicator. It holds no state besides the view, and it ignores touch input and bound updates.
 */
package com.solveren.android.exerciselogging.pro.ui;

import android.view.MotionEvent;

import com.solveren.android.exerciselogging.pro.IntervalStatsCalculator;
import com.solveren.android.exerciselogging.pro.intervalprogram.IntervalTrainingProgram;

public class IntervalTrainingViewAutoScroller implements IntervalTrainingViewScroller
{
    protected IntervalTrainingView view;

    public IntervalTrainingViewAutoScroller(IntervalTrainingView view) {
        this.view = view;
    }
    
    @Override
    public void onUpdateIntervalBounds() {
        //No op
    }

    @Override
    public float getHorizontalScroll()
    {
        // centers the current position within the current interval
        int intervalToCenterIndex = getSelectedInterval();
        // A value of -1 comes only from an empty program; the chart then stays unscrolled.
        if (intervalToCenterIndex == -1)
        {
            return 0;
        }
        else
        {
            // Without stats the percentage stays 0, which centers the left edge of the selected
            // interval.
            float percentComplete = 0;
            IntervalStatsCalculator stats = view.getStats();
            if (stats != null)
            {
                percentComplete = stats.getPercentCompleteOfCurrentInterval();
            }

            return view.getScrollToPercentOfInterval(intervalToCenterIndex, percentComplete);
        }
    }

    @Override
    public int getSelectedInterval()
    {
        IntervalTrainingProgram program = view.getProgram();
        int intervalCount = program.getNumTotalIntervals();
        if (intervalCount == 0)
        {
            return -1;
        }

        IntervalStatsCalculator stats = view.getStats();

        // Without stats the first interval counts as selected.
        return (stats != null) ? stats.getIndexOfCurrentInterval() : 0;
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //Do nothing. This scroller is not interactive...
        return false;
    }
    
}
