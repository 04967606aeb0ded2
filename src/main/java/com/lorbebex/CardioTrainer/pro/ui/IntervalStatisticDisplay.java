/*
 * A labeled statistic tile. The constructor inflates its own layout into this RelativeLayout and
 * caches the title, value and right separator views, which the StatisticsItem setters then write
 * into. Units passed to setUnits are discarded, so any unit text must already be part of the value
 * string.
 */
package com.lorbebex.CardioTrainer.pro.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solveren.android.exerciselogging.stats.StatisticsItem;
import com.lorbebex.resources.R;

public class IntervalStatisticDisplay extends RelativeLayout implements StatisticsItem {

    private TextView titleTextView;
    private TextView valueTextView;
    private View rightSeparatorLine;

    public IntervalStatisticDisplay(Context context, AttributeSet attrs) {
        super(context, attrs);

        RelativeLayout.inflate(context, R.layout.pro_interval_training_stats_display, this);

        titleTextView = findViewById(R.id.title);
        valueTextView = findViewById(R.id.value);
        rightSeparatorLine = findViewById(R.id.rightSeparator);
    }

    /**
     * This only makes the separator visible; nothing in this class hides it again.
     */
    public void showRightSeparator() {
        rightSeparatorLine.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTitle(String name) {
        titleTextView.setText(name);
    }

    @Override
    public void setValue(String value) {
        valueTextView.setText(value);
    }

    @Override
    public void setUnits(String units) {
        // do nothing
    }

}
