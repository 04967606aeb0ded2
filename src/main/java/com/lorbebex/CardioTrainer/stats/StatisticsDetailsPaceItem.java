/*
 * Three pace readouts, average, minimum and maximum, stacked vertically from one layout. Each
 * setter writes only its own view and, when the text actually changed, resizes just that view by
 * the text's length.
 */
package com.lorbebex.CardioTrainer.stats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solveren.android.common.DensityUtils;
import com.lorbebex.common.android.uiutils.ViewUtils;
import com.lorbebex.resources.R;

public class StatisticsDetailsPaceItem extends LinearLayout {

    private final TextView avgPaceTextView;
    private final TextView minPaceTextView;
    private final TextView maxPaceTextView;

    public StatisticsDetailsPaceItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.statistics_details_pace_item, this);
        // The XML attributes go to the helper together with the default drawable used for the
        // background.
        ViewUtils.setDefaultBackground(this, attrs, R.drawable.task_view_background);
        avgPaceTextView = findViewById(R.id.avg_pace);
        minPaceTextView = findViewById(R.id.min_pace);
        maxPaceTextView = findViewById(R.id.max_pace);
    }

    public void setAvgPaceText(String text) {
        if (ViewUtils.setTextIfChanged(avgPaceTextView, text)) {
            updateTextSize(avgPaceTextView);
        }
    }

    public void setMinPaceText(String text) {
        if (ViewUtils.setTextIfChanged(minPaceTextView, text)) {
            updateTextSize(minPaceTextView);
        }
    }

    public void setMaxPaceText(String text) {
        if (ViewUtils.setTextIfChanged(maxPaceTextView, text)) {
            updateTextSize(maxPaceTextView);
        }
    }

    private void updateTextSize(TextView textView) {
        String text = textView.getText().toString();
        // Under six characters the text is 12 dip, otherwise 10: "5:30" and "12:45" stay at 12,
        // while "1:05:30" drops to 10.
        if (text.length() < 6) {
            DensityUtils.setTextViewTextSizeInDips(textView, 12);
        } else {
            DensityUtils.setTextViewTextSizeInDips(textView, 10);
        }
    }

}
