/*
 * Inflates the autostart info layout into this linear layout and shows a countdown number in its
 * text view.
 */
package com.solveren.android.exerciselogging.tracking.autostart;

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
        countdown = (TextView) findViewById(R.id.autostart_countdown_textview);
    }
    
    /**
     * Shows the count as a plain decimal integer, so 5 becomes "5"; the constructor must already
     * have found the text view.
     */
    public void setCountdown(long counter) {
        countdown.setText(Long.toString(counter)); 
    }
}
