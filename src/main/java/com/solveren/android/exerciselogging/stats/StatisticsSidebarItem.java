/*
 * Vertical sidebar cell that shows one statistic as title, value and unit text views inflated from
 * a layout. Title and units are plain setters. The value setter, after a reported change, forces
 * the value onto one line and picks a font size that steps down as the string gets longer.
 */
package com.solveren.android.exerciselogging.stats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solveren.android.common.DensityUtils;
import com.lorbebex.common.android.uiutils.ViewUtils;
import com.lorbebex.resources.R;

public class StatisticsSidebarItem extends LinearLayout implements StatisticsItem {
    private final TextView titleTextView;
    private final TextView valueTextView;
    private final TextView unitTextView;

    public StatisticsSidebarItem(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(LinearLayout.VERTICAL);
        LinearLayout.inflate(context, R.layout.statistics_sidebar_item, this);

        titleTextView = (TextView) findViewById(R.id.statistic_title);
        valueTextView = (TextView) findViewById(R.id.statistic_value);
        unitTextView = (TextView) findViewById(R.id.statistic_unit);
    }

    private void updateValueTextSize() {
	    String value = valueTextView.getText().toString();
	    // Keeps the value on one line, so long values are handled by the smaller sizes below
	    // rather than by wrapping.
	    valueTextView.setSingleLine(true);
	    final int size;
	    // Lengths 0 to 4 get 28 dip, 5 to 6 get 25 and 7 or more get 18; for example, "12.5" (4)
	    // is 28, "5:30:1" (6) is 25 and "1:05:30" (7) is 18.
	    if (value.length() < 5) {
		    size = 28;
	    }
	    else if (value.length() < 7){
		    size = 25;
	    }
	    else {
		    size = 18;
	    }
	    DensityUtils.setTextViewTextSizeInDips(valueTextView, size);
    }
    
    public void setTitle(String title) {
        ViewUtils.setTextIfChanged(titleTextView, title);
    }

    public void setUnits(String units) {
        ViewUtils.setTextIfChanged(unitTextView, units);
    }

    public void setValue(String value) {
        if (ViewUtils.setTextIfChanged(valueTextView, value)) {
            updateValueTextSize();
        }
    }
}
