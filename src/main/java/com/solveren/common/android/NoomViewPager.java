/*
 * A ViewPager that renders in a software layer with the drawing cache off, and that reports no
 * horizontal scrollability until paging is switched on with setPagingEnabled(true).
 */
package com.solveren.common.android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class NoomViewPager extends ViewPager
{
    /**
     * Starts false, so a new pager stays locked until it is enabled.
     */
    private boolean isPagingEnabled = false;

    public NoomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NoomViewPager(Context context) {
        super(context);
        init();
    }
    
    @Override
    public boolean canScrollHorizontally(int direction) {
        if (isPagingEnabled) return super.canScrollHorizontally(direction);
        return false;
    }

    protected void init() {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null); 
        setAlwaysDrawnWithCacheEnabled(false);
    }

    public void setPagingEnabled(boolean enabled) {
        isPagingEnabled = enabled;
    }

}
