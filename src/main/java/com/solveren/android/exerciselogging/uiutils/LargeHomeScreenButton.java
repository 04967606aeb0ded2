/*
 * A HomeScreenButton that always inflates the large_home_screen_button layout and can be built
 * from XML with only context and attributes.
 */
package com.solveren.android.exerciselogging.uiutils;

import android.content.Context;
import android.util.AttributeSet;

import com.lorbebex.resources.R;

public class LargeHomeScreenButton extends HomeScreenButton {

	public LargeHomeScreenButton(Context context, AttributeSet attrs) {
		super(context, attrs, R.layout.large_home_screen_button);
	}
}
