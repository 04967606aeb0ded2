/*
 * A compact vertical title, value and unit readout for the sidebar, driven through the
 * StatisticsItem setters. Only the value's font size changes with its length, while title and
 * units are just written when they differ.
 */
package com.lorbebex.CardioTrainer.stats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solveren.android.common.DensityUtils;
import com.lorbebex.common.android.uiutils.ViewUtils;
import com.lorbebex.resources.R;
import com.solveren.android.exerciselogging.stats.StatisticsItem;

public class StatisticsSidebarItem extends LinearLayout implements StatisticsItem {

    private final TextView titleTextView;
    private final TextView valueTextView;
    private final TextView unitTextView;

    public StatisticsSidebarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.statistics_sidebar_item, this);
        titleTextView = findViewById(R.id.statistic_title);
        valueTextView = findViewById(R.id.statistic_value);
        unitTextView = findViewById(R.id.statistic_unit);
    }


    @Override
    public void setTitle(String title) {
        ViewUtils.setTextIfChanged(titleTextView, title);
    }

    @Override
    public void setValue(String newValue) {
        // Resizing runs only on a real change, so the same value sent on each update does no
        // layout work.
        if (ViewUtils.setTextIfChanged(valueTextView, newValue)) {
            updateValueTextSize();
        }
    }

    private void updateValueTextSize() {
        String currentValue = valueTextView.getText().toString();
        valueTextView.setSingleLine(true);
        final int newSize;
        // Single-line sizes step down with length: "5:30" gets 28 dip, "12:45" (five characters)
        // 25, and "1:05:30" (seven) 18.
        if (currentValue.length() < 5) {
            newSize = 28;
        } else if (currentValue.length() < 7) {
            newSize = 25;
        } else {
            newSize = 18;
        }

        DensityUtils.setTextViewTextSizeInDips(valueTextView, newSize);
    }

    @Override
    public void setUnits(String units) {
        ViewUtils.setTextIfChanged(unitTextView, units);
    }
}
