/*
 * Switches one group of heart rate views among three states: the whole group hidden, only the
 * setup button shown, or a readout showing either the readout view or a reconnect button. All
 * three clickable children share one click listener, which tells them apart by view id. Each show
 * method sets every child explicitly, so the result does not depend on the previous state.
 */
package com.lorbebex.CardioTrainer.heartrate;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lorbebex.common.android.uiutils.ViewUtils;
import com.lorbebex.resources.R;

public class HeartRateRenderer {

    /**
     * Hiding only this parent leaves the children's own visibility untouched, which is why both
     * show methods set every child again.
     */
    private View heartRateButtonsParent;

    private Button setupButton;
    private View connectButton;
    private View readoutView;
    private TextView readoutText;

    public HeartRateRenderer(View heartRateButtonsParent, View.OnClickListener onClickListener) {

        this.heartRateButtonsParent = heartRateButtonsParent;

        setupButton = heartRateButtonsParent.findViewById(R.id.btn_heart_rate_setup);
        setupButton.setOnClickListener(onClickListener);

        connectButton = heartRateButtonsParent.findViewById(R.id.btn_heart_rate_connect);
        connectButton.setOnClickListener(onClickListener);

        readoutView = heartRateButtonsParent.findViewById(R.id.btn_heart_rate_readout);
        readoutView.setOnClickListener(onClickListener);

        // The text view gets no listener; only readoutView reports readout taps.
        readoutText = heartRateButtonsParent.findViewById(R.id.btn_heart_rate_readout_text);
    }

    /**
     * The readout view and the reconnect button are exclusive: showReconnectButton true shows
     * connectButton and hides readoutView, and false does the opposite. The text is updated in
     * both cases, even while the readout view is hidden.
     */
    public void showReadout(String msg, boolean showReconnectButton) {

        // Hide everything then show only what we need
        ViewUtils.setVisibilityIfChanged(heartRateButtonsParent, true);
        ViewUtils.setVisibilityIfChanged(setupButton, false);
        ViewUtils.setVisibilityIfChanged(readoutView, !showReconnectButton);
        ViewUtils.setVisibilityIfChanged(connectButton, showReconnectButton);

        readoutText.setText(msg);
    }

    /**
     * Hides the group as a whole; the setup, connect and readout views keep their last visibility
     * for the next show call.
     */
    public void hideHeartRateButtons() {
        ViewUtils.setVisibilityIfChanged(heartRateButtonsParent, false);
    }

    public void showSetupButton() {
        // Hide everything then show only what we need
        ViewUtils.setVisibilityIfChanged(heartRateButtonsParent, true);
        ViewUtils.setVisibilityIfChanged(setupButton, true);
        ViewUtils.setVisibilityIfChanged(readoutView, false);
        ViewUtils.setVisibilityIfChanged(connectButton, false);
    }
}
