/*
 * A single climb readout, inflated from its own layout, whose font shrinks for longer text.
 */
package com.lorbebex.CardioTrainer.stats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solveren.android.common.DensityUtils;
import com.lorbebex.common.android.uiutils.ViewUtils;
import com.lorbebex.resources.R;

public class StatisticsTotalClimbItem extends LinearLayout {

    private final TextView climbTextView;

    public StatisticsTotalClimbItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.statistics_total_climb_item, this);
        climbTextView = findViewById(R.id.statistic_climb_value);
    }

    public void setClimbText(String text) {
        // Resizes only when the helper reports that the text changed.
        if(ViewUtils.setTextIfChanged(climbTextView, text)) {
            updateTextSize(climbTextView);
        }
    }

    private void updateTextSize(TextView textView) {
        String text = textView.getText().toString();
        // Ten characters or fewer use 12 dip and eleven or more use 10, the same thresholds as the
        // position readouts.
        if (text.length() < 11) {
            DensityUtils.setTextViewTextSizeInDips(textView, 12);
        } else {
            DensityUtils.setTextViewTextSizeInDips(textView, 10);
        }
    }
}
