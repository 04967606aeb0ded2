/*
 * A compound view that shows one statistic as a title above a value, filled through the
 * StatisticsItem setters. The constructor inflates its layout into itself and caches the two text
 * views and a separator line, so each setter writes straight to a cached view. The units passed in
 * are not shown by this item.
 */
package com.solveren.android.exerciselogging.pro.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solveren.android.exerciselogging.stats.StatisticsItem;
import com.lorbebex.resources.R;

public class IntervalStatisticDisplay extends RelativeLayout implements StatisticsItem
{
    private TextView titleTextView;
    private TextView valueTextView;
    private View rightSeparatorLine;

    public IntervalStatisticDisplay(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        inflate(context, R.layout.pro_interval_training_stats_display, this);
        titleTextView = (TextView) findViewById(R.id.title);
        valueTextView = (TextView) findViewById(R.id.value);
        rightSeparatorLine = findViewById(R.id.rightSeparator);
    }

    /**
     * This only makes the separator visible and nothing here hides it again; without this call the
     * separator keeps whatever visibility the layout gives it.
     */
    public void showRightSeparator()
    {
        rightSeparatorLine.setVisibility(VISIBLE);
    }

    @Override
    public void setTitle(String name)
    {
        titleTextView.setText(name);
    }

    @Override
    public void setValue(String value)
    {
        valueTextView.setText(value);
    }
    
    @Override
    public void setUnits(String units) {
        //Do nothing. Units are not displayed separately.
    }
}
