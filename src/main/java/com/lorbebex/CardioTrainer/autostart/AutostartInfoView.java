/*
 * Custom LinearLayout that inflates the autostart info layout into itself and shows a
 * remaining-time count in its text view.
 */
package com.lorbebex.CardioTrainer.autostart;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorbebex.resources.R;

public class AutostartInfoView extends LinearLayout {
	
	private TextView countdown;
	
	public AutostartInfoView(Context context, AttributeSet attrs) {
		super(context, attrs);

		LinearLayout.inflate(context, R.layout.tracking_autostart_info_view, this);
		
		countdown = findViewById(R.id.autostart_countdown_textview);
	}
	
	/**
	 * Shows the raw value as a decimal number: for example, 12 becomes "12", with no units or
	 * padding.
	 */
	public void setCountdown(long timeRemaining) {
		countdown.setText(Long.toString(timeRemaining));
	}
}
