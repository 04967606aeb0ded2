/*
 * A horizontal row showing latitude, longitude and altitude text, each in its own view from one
 * layout. Each setter writes only its own view and, when the text changed, resizes that view by
 * length.
 */
package com.lorbebex.CardioTrainer.stats;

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
        setOrientation(HORIZONTAL);
        inflate(context, R.layout.statistics_position_item, this);
        // The XML attributes go to the helper with white as the default background color.
        ViewUtils.setDefaultBackground(this, attrs, R.color.white);
        latitudeTextView = findViewById(R.id.statistic_latitude_value);
        longitudeTextView = findViewById(R.id.statistic_longitude_value);
        altitudeTextView = findViewById(R.id.statistic_altitude_value);
    }

    public void setLatitudeText(String text) {
        if(ViewUtils.setTextIfChanged(latitudeTextView, text)) {
            updateTextSize(latitudeTextView);
        }
    }

    public void setLongitudeText(String text) {
        if(ViewUtils.setTextIfChanged(longitudeTextView, text)) {
            updateTextSize(longitudeTextView);
        }
    }

    public void setAltitudeText(String text) {
        if(ViewUtils.setTextIfChanged(altitudeTextView, text)) {
            updateTextSize(altitudeTextView);
        }
    }

    private void updateTextSize(TextView textView) {
        String text = textView.getText().toString();
        // Ten characters or fewer keep 12 dip and eleven or more drop to 10, so "-12.345678" stays
        // at 12 while "-123.456789" gets 10.
        if (text.length() < 11) {
            DensityUtils.setTextViewTextSizeInDips(textView, 12);
        } else {
            DensityUtils.setTextViewTextSizeInDips(textView, 10);
        }
    }
}
