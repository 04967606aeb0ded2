/*
 * Wraps an inflated stop-button layout in a shadowed container and forwards taps on its inner
 * layout to at most one stop listener. The visible text can be replaced at any time from a string
 * resource.
 */
package com.solveren.android.exerciselogging.tracking;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solveren.android.exerciselogging.uiutils.ShadowedLayout;
import com.lorbebex.resources.R;

public class StopButton extends ShadowedLayout
    implements View.OnClickListener
{
    public interface OnStopListener {
        public void onStopButton();
    }

    private OnStopListener listener;
    private TextView label;

    public StopButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        FrameLayout.inflate(context, R.layout.stop_button, this);
        label = (TextView) findViewById(R.id.stop_button_text);
        // Clicks are caught on the inner layout, not on this view itself, so taps outside that
        // layout do nothing.
        findViewById(R.id.stop_button_layout).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // With no listener set, a tap is silently dropped.
        if (listener != null) { listener.onStopButton(); }
    }

    public void setLabel(int textResId) {
        label.setText(textResId);
    }

    public void setOnStopListener(OnStopListener listener) {
        this.listener = listener;
    }
}
