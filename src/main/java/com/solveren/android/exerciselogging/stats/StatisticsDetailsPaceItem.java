/*
 * Stacks average, minimum and maximum pace texts vertically, inflated from a layout resource with
 * a default background drawable. Each setter changes its text only if it differs and then sets
 * that view's font size from the new text length.
 */
package com.solveren.android.exerciselogging.stats;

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
        setOrientation(LinearLayout.VERTICAL);
        inflate(context, R.layout.statistics_details_pace_item, this);
        ViewUtils.setDefaultBackground(this, attrs, R.drawable.task_view_background);
        avgPaceTextView = (TextView) findViewById(R.id.avg_pace);
        minPaceTextView = (TextView) findViewById(R.id.min_pace);
        maxPaceTextView = (TextView) findViewById(R.id.max_pace);
    }

    /**
     * Reads the text back from the view, so it must run after the text has been set.
     */
    private void updateTextSize(TextView paceText) {
        // Auto resize text if needed
        int textSize;
        CharSequence s = paceText.getText();
        // "5:30" (4 characters) is drawn at 12 dip and "1:05:30" (7 characters) at 10 dip.
        if (s.length() < 6) {
            textSize = 12;
        } else {
            textSize = 10;
        }
        DensityUtils.setTextViewTextSizeInDips(paceText, textSize);
    }

    public void setAvgPaceText(String text) {
        // Only the view whose text changed is resized; the other two keep their sizes.
        if (ViewUtils.setTextIfChanged(avgPaceTextView, text)) {
            updateTextSize(avgPaceTextView);
        }
    }

    public void setMaxPaceText(String text) {
        if (ViewUtils.setTextIfChanged(maxPaceTextView, text)) {
            updateTextSize(maxPaceTextView);
        }
    }

    public void setMinPaceText(String text) {
        if (ViewUtils.setTextIfChanged(minPaceTextView, text)) {
            updateTextSize(minPaceTextView);
        }
    }


}
