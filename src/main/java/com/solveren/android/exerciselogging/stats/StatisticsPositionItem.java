/*
 * Horizontal row that inflates a layout holding latitude, longitude and altitude text views and
 * lets callers set each one as a string. Every setter goes through ViewUtils.setTextIfChanged, and
 * only when that call reports a change does the font size get recomputed for the new text length.
 */
package com.solveren.android.exerciselogging.stats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solveren.android.common.DensityUtils;
import com.lorbebex.common.android.uiutils.ViewUtils;
import com.lorbebex.resources.R;

public class StatisticsPositionItem extends LinearLayout {
    private final TextView latitudeTextView;
    private final TextView longitudeTextView;
    private final TextView altitudeTextView;

    public StatisticsPositionItem(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.inflate(context, R.layout.statistics_position_item, this);
        // White is given as the default background, with the XML attrs passed to the helper.
        ViewUtils.setDefaultBackground(this, attrs, R.color.white);

        latitudeTextView = (TextView)findViewById(R.id.statistic_latitude_value);
        longitudeTextView = (TextView)findViewById(R.id.statistic_longitude_value);
        altitudeTextView = (TextView)findViewById(R.id.statistic_altitude_value);
    }

    private void updateTextSize(TextView textView) {
        // Texts of 0 to 10 characters get 12 dip and 11 or more get 10 dip; for example, length 10
        // stays at 12 and length 11 drops to 10.
        if (textView.getText().length() < 11) {
            DensityUtils.setTextViewTextSizeInDips(textView, 12f);
        }
        else {
            DensityUtils.setTextViewTextSizeInDips(textView, 10f);
        }
    }

    public void setAltitudeText(String text) {
        // Resizing is skipped when the text is unchanged, so repeated identical updates cost
        // nothing extra.
        if (ViewUtils.setTextIfChanged(altitudeTextView, text)) {
            updateTextSize(altitudeTextView);
        }
    }

    public void setLatitudeText(String text) {
        if (ViewUtils.setTextIfChanged(latitudeTextView, text)) {
            updateTextSize(latitudeTextView);
        }
    }

    public void setLongitudeText(String text) {
        if (ViewUtils.setTextIfChanged(longitudeTextView, text)) {
            updateTextSize(longitudeTextView);
        }
    }
}
