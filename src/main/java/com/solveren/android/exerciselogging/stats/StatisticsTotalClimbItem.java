/*
 * Layout row that shows a single climb value as text. It switches the font between 12 and 10 dip
 * by text length, but only when ViewUtils.setTextIfChanged reports that the text actually changed.
 */
package com.solveren.android.exerciselogging.stats;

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

		LinearLayout.inflate(context, R.layout.statistics_total_climb_item, this);

		climbTextView = (TextView) findViewById(R.id.statistic_climb_value);
	}

	private void updateTextSize(TextView textView) {
		// Text under 11 characters gets 12 dip and anything longer gets 10; for example, "350 m"
		// (5) stays at 12.
		if (textView.getText().length() < 11) {
			DensityUtils.setTextViewTextSizeInDips(textView, 12f);
		} else {
			DensityUtils.setTextViewTextSizeInDips(textView, 10f);
		}
	}

	public void setClimbText(String text) {
		if (ViewUtils.setTextIfChanged(climbTextView, text)) {
			updateTextSize(climbTextView);
		}
	}
}
