/*
 * Picks the large home-screen layout for the base button, so XML inflation needs only context and
 * attributes.
 */
package com.lorbebex.CardioTrainer.uiutils;

import android.content.Context;
import android.util.AttributeSet;

import com.lorbebex.resources.R;

public class LargeHomeScreenButton extends HomeScreenButton {

	public LargeHomeScreenButton(Context context, AttributeSet attrs) {
		super(context, attrs, R.layout.large_home_screen_button);
	}

}
