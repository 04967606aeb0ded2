/*
 * Shows one title, value and unit readout, inflated from its own layout and driven through the
 * StatisticsItem setters. Every setter writes only when the text differs, and a changed value also
 * gets a font size chosen from its length.
 */
package com.lorbebex.CardioTrainer.stats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solveren.android.common.DensityUtils;
import com.lorbebex.common.android.uiutils.ViewUtils;
import com.lorbebex.resources.R;
import com.solveren.android.exerciselogging.stats.StatisticsItem;

public class PaceOrSpeedDisplay extends RelativeLayout implements StatisticsItem {

    private TextView titleTextView;
    private TextView valueTextView;
    private TextView unitTextView;

    public PaceOrSpeedDisplay(Context context, AttributeSet attrs) {
        super(context, attrs);
        RelativeLayout.inflate(context, R.layout.pro_interval_training_pace_speed_display, this);

        titleTextView = findViewById(R.id.speed_pace_title);
        valueTextView = findViewById(R.id.speed_pace_value);
        unitTextView = findViewById(R.id.speed_pace_unit);
    }

    @Override
    public void setTitle(String title) {
        ViewUtils.setTextIfChanged(titleTextView, title);
    }

    @Override
    public void setValue(String newValue) {
        // Resizing runs only when the helper reports that the text changed, so repeating a value
        // does no extra work.
        if (ViewUtils.setTextIfChanged(valueTextView, newValue)) {
            updateValueTextSize();
        }
    }

    private void updateValueTextSize() {
        String currentValue = valueTextView.getText().toString();
        valueTextView.setSingleLine(true);
        final int newSize;
        // Up to four characters, such as "5:30", get 34 dip; five or more, such as "12:45", drop
        // to 30 so the single line still fits.
        if (currentValue.length() < 5) {
            newSize = 34;
        } else {
            newSize = 30;
        }

        DensityUtils.setTextViewTextSizeInDips(valueTextView, newSize);
    }

    @Override
    public void setUnits(String units) {
        ViewUtils.setTextIfChanged(unitTextView, units);
    }

    /**
     * Writes the same unit view as setUnits, so whichever of the two runs last decides the shown
     * text.
     */
    public void setSpeedOrPace(String newSpeedOrPaceValue) {
        ViewUtils.setTextIfChanged(unitTextView, newSpeedOrPaceValue);
    }

    public void setValueViewBackground(int backgroundResourceId) {
        valueTextView.setBackgroundResource(backgroundResourceId);
    }

}
