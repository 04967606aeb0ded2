/*
 * A clickable view that inflates its own layout, shows a settable text label, and forwards clicks
 * on its inner layout to a single OnStopListener.
 */
package com.lorbebex.CardioTrainer.tracking;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorbebex.CardioTrainer.uiutils.ShadowedLayout;
import com.lorbebex.resources.R;

/**
 * A labeled button that notifies its {@link OnStopListener} when clicked.
 */
public class StopButton extends ShadowedLayout implements View.OnClickListener {

    private TextView label;
    private OnStopListener listener;

    public interface OnStopListener {
        void onStopButton();
    }

    public StopButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        FrameLayout.inflate(context, R.layout.stop_button, this);
        label = findViewById(R.id.stop_button_text);

        // Clicks are taken from the inner layout view rather than from this outer view itself.
        View clickTarget = findViewById(R.id.stop_button_layout);
        clickTarget.setOnClickListener(this);
    }

    public void setLabel(int resID) {
        label.setText(resID);
    }

    public void setOnStopListener(OnStopListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, a click is dropped.
        if (listener != null) {
            listener.onStopButton();
        }
    }
}
