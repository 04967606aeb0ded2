/*
 * A horizontal title, value and unit row for the details panel, driven through the StatisticsItem
 * setters plus string-resource overloads. The title's font size depends on its text and on whether
 * the unit view is visible, so setUnits recomputes the title size whenever it shows or hides the
 * unit. The value's size depends only on its length. Text is rewritten, and sizes recomputed, only
 * when the helper reports a change.
 */
package com.lorbebex.CardioTrainer.stats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solveren.android.common.DensityUtils;
import com.lorbebex.common.android.uiutils.ViewUtils;
import com.lorbebex.resources.R;
import com.solveren.android.exerciselogging.stats.StatisticsItem;

public class StatisticsDetailsItem extends LinearLayout implements StatisticsItem {

    private final TextView titleTextView;
    private final TextView valueTextView;
    private final TextView unitTextView;


    public StatisticsDetailsItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        inflate(context, R.layout.statistics_details_item, this);
        ViewUtils.setDefaultBackground(this, attrs, R.color.white);
        titleTextView = findViewById(R.id.statistics_title);
        valueTextView = findViewById(R.id.statistics_value);
        unitTextView = findViewById(R.id.statistics_unit);
    }

    @Override
    public void setTitle(String name) {
        if (ViewUtils.setTextIfChanged(titleTextView, name)) {
            updateTitleTextSize();
        }
    }

    public void setTitle(int stringResourceId) {
        setTitle(getContext().getString(stringResourceId));
    }

    private void updateTitleTextSize() {
        boolean hasUnits = unitTextView.getVisibility() == View.VISIBLE;
        String text = titleTextView.getText().toString();
        int textSize;
        // A title containing a newline wraps at 18 dip. A single-line title uses 20 dip below ten
        // characters and 16 dip from ten on, so "Distance" (8 characters) gets 20 and "Elevation
        // gain" (14) gets 16.
        if (text.contains("\n")) {
            titleTextView.setSingleLine(false);
            textSize = 18;
        } else {
            titleTextView.setSingleLine(true);
            if (text.length() < 10) {
                textSize = 20;
            } else {
                textSize = 16;
            }
        }
        if (hasUnits) {
            textSize = Math.min(20, textSize);
        }
        DensityUtils.setTextViewTextSizeInDips(titleTextView, textSize);
    }

    @Override
    public void setValue(String newValue) {
        if (ViewUtils.setTextIfChanged(valueTextView, newValue)) {
            updateValueTextSize(newValue);
        }
    }

    /**
     * Uses the passed string rather than reading the view back: "5:30" (4 characters) gets 35 dip,
     * "12.345" (6) gets 25, and ten or more characters get 18.
     */
    private void updateValueTextSize(String currentValue) {
        int textSize;
        if (currentValue.length() < 5) {
            textSize = 35;
        } else if (currentValue.length() < 10) {
            textSize = 25;
        } else {
            textSize = 18;
        }
        DensityUtils.setTextViewTextSizeInDips(valueTextView, textSize);
    }

    @Override
    public void setUnits(String units) {
        // An empty string hides the unit view, and a null one throws on length().
        boolean visible = units.length() > 0;
        ViewUtils.setTextIfChanged(unitTextView, units);
        // Only a visibility flip resizes the title, because a change of unit text alone does not
        // affect the title size.
        if(ViewUtils.setVisibilityIfChanged(unitTextView, visible)) {
            updateTitleTextSize();
        }
    }

    public void setUnits(int stringResourceId) {
        setUnits(getContext().getString(stringResourceId));
    }
}
