package com.solveren.android.exerciselogging.pro.ui;

import android.view.MotionEvent;

public interface IntervalTrainingViewScroller
{
    /**
     * Called on size changes and data (program, stats) changes.
     */
    public void onUpdateIntervalBounds();
    
    /**
     * Horizontal scroll where left edge of display is shown at this position.
     */
    public float getHorizontalScroll();

    public int getSelectedInterval();
    
    public boolean onTouchEvent(MotionEvent event);
    
}
