/*
 * Shows one statistic in a horizontal row as a title, a value and an optional unit, inflated from
 * a layout resource. Each setter writes its text only when it differs from what is shown. Only
 * then does it recompute font sizes in dips from the text's length and line count, so shorter
 * texts are drawn larger.
 */
package com.solveren.android.exerciselogging.stats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solveren.android.common.DensityUtils;
import com.lorbebex.common.android.uiutils.ViewUtils;
import com.lorbebex.resources.R;

public class StatisticsDetailsItem extends LinearLayout implements StatisticsItem {

    private final TextView titleTextView;
    private final TextView valueTextView;
    private final TextView unitTextView;

    public StatisticsDetailsItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.HORIZONTAL);

        inflate(context, R.layout.statistics_details_item, this);
        ViewUtils.setDefaultBackground(this, attrs, R.color.white);
        this.titleTextView = (TextView) findViewById(R.id.statistics_title);
        this.valueTextView = (TextView) findViewById(R.id.statistics_value);
        this.unitTextView = (TextView) findViewById(R.id.statistics_unit);
    }

    private void updateTitleTextSize() {
        int titleTextSize;
        boolean isUnitExists = unitTextView.getVisibility() == VISIBLE;
        CharSequence titleText = titleTextView.getText();
        // A newline means a two-line title that may wrap; otherwise the title is forced onto one
        // line.
        if (titleText.toString().contains("\n")) {
            // We have a 2 lines title
            titleTextSize = 18;
            titleTextView.setSingleLine(false);
        } else {
            // We have a single line
            titleTextView.setSingleLine();
            // For example "Calories" (8 characters) gets 20 dip and "Total distance" (14
            // characters) gets 16 dip.
            if (titleText.length() < 10) {
                titleTextSize = 20;
            } else {
                titleTextSize = 16;
            }
        }
        if (isUnitExists) {
            titleTextSize = Math.min(20, titleTextSize);
        }

        DensityUtils.setTextViewTextSizeInDips(titleTextView, titleTextSize);
    }

    private void updateValueTextSize(CharSequence s) {
        // Auto resize text if needed
        int textSize;
        // Example: "12.5" has 4 characters and gets 35 dip, "1:23:45" has 7 and gets 25 dip, and
        // anything of 10 or more gets 18 dip.
        if (s.length() < 5) {
            textSize = 35;
        } else if (s.length() < 10) {
            textSize = 25;
        } else {
            textSize = 18;
        }
        DensityUtils.setTextViewTextSizeInDips(valueTextView, textSize);
    }

    @Override
    public void setTitle(String s) {
        if (ViewUtils.setTextIfChanged(titleTextView, s)) {
            updateTitleTextSize();
        }
    }

    @Override
    public void setUnits(String s) {
        // An empty unit string hides the unit view; s must not be null, since its length is read
        // first.
        boolean shouldUnitBeVisible = s.length() > 0;
        ViewUtils.setTextIfChanged(unitTextView, s);
        // The title is resized only when the unit view actually changes visibility.
        if (ViewUtils.setVisibilityIfChanged(unitTextView, shouldUnitBeVisible)) {
            updateTitleTextSize();
        }
    }

    @Override
    public void setValue(String s) {
        if (ViewUtils.setTextIfChanged(valueTextView, s)) {
            updateValueTextSize(s);
        }
    }

    /**
     * Resource-id overloads resolve the string through the view's context and then take the same
     * path as the String setters.
     */
    public void setTitle(int titleResId) {
        setTitle(getContext().getString(titleResId));
    }

    public void setUnits(int unitsResId) {
        setUnits(getContext().getString(unitsResId));
    }
}
