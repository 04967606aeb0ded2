package com.solveren.wlc.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A grid placed inside a scrolling list row: it does not scroll itself but takes the height of all
 * its rows. With a total count of 0 it takes no height.
 */
public class EmbeddableGridView extends GridView {

    private int totalCount = -1;

    public EmbeddableGridView(Context context) {
        super(context);
    }

    public EmbeddableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmbeddableGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The number of items the grid will show; set before the adapter.
     */
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (totalCount == 0) {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY));
            return;
        }
        // The largest AT_MOST size lets the grid measure every row instead of a scrolling window.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
