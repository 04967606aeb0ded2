/*
 * Drives the heart rate buttons on the map and statistics screens, plus the fullscreen button,
 * from connection status, workout stage and user taps. It receives the communicator in
 * onTrackingServiceConnected, subscribes to its status and measurement callbacks, and drops it
 * again in onTrackingServiceAboutToDisconnect. Taps start a connection (asking to enable Bluetooth
 * the first time), open the setup preferences screen, or open the heart rate graph. Two flags
 * record whether a readout has been shown and whether the workout has ended, so that later updates
 * or workout starts do not undo the intended layout.
 */
package com.lorbebex.CardioTrainer.heartrate;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.solveren.android.exerciselogging.tracking.WorkoutManager;
import com.lorbebex.CardioTrainer.autostart.AutostartUiController;
import com.lorbebex.common.android.uiutils.ViewUtils;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.resources.R;

public class HeartRateUiController implements HeartRateCommunicator.HeartRateStatusListener, View.OnClickListener, DialogInterface.OnCancelListener {

    // OS return value, defined through the onActivityResult method.
    public static final int INTENT_REQUEST_CODE_ENABLE_BLUETOOTH = 2;

    private final Activity activity;
    private final HeartRateGraphController heartRateGraphController;
    private final AutostartUiController autostartUiController;
    /**
     * Null before the tracking service connects and again once it is about to disconnect; it is
     * passed to the static HeartRateCommunicator helpers as is.
     */
    private HeartRateCommunicator communicator;
    private final HeartRateSettings settings;

    /**
     * Makes only the first connect attempt go through maybeConnectAndEnableBluetooth; later
     * attempts, including reconnect taps, use maybeConnect.
     */
    private boolean requestedEnable;

    /**
     * Set to true if a readout has been shown to the user previously. Once set, starting a workout
     * no longer hides the heart rate buttons.
     */
    private boolean hasShownReadout;

    private boolean hasWorkoutEnded;

    private final HeartRateRenderer mapRenderer;
    private final HeartRateRenderer statsRenderer;
    private final Button fullscreenButton;

    /**
     * False when the tracking flag is off or Bluetooth is unsupported; in that case the controller
     * never subscribes to the communicator.
     */
    private boolean isAvailable = true;

    public HeartRateUiController(Activity activity,
                                 HeartRateGraphController heartRateGraphController,
                                 AutostartUiController autostartUiController) {
        this.activity = activity;
        this.heartRateGraphController = heartRateGraphController;
        this.autostartUiController = autostartUiController;

        this.settings = new HeartRateSettings(activity.getApplicationContext());
        View mapHeartRateButtonsParent = activity.findViewById(R.id.tracking_screen_map_heart_rate_buttons);
        mapRenderer = new HeartRateRenderer(mapHeartRateButtonsParent, this);

        View statsHeartRateButtonsParent = activity.findViewById(R.id.statistics_details_view_heart_rate_buttons);
        statsRenderer = new HeartRateRenderer(statsHeartRateButtonsParent, this);

        this.fullscreenButton = (Button) activity.findViewById(R.id.btn_fullscreen);

        // Checked once at construction, so a later change to the flag does not bring the buttons
        // back.
        if (!HeartRateSettings.FLAG_IS_HEART_RATE_TRACKING_VISIBLE.value() || !ApiCompatibleBluetoothUtil.isBluetoothSupported()) {
            isAvailable = false;
            hideHeartRateButtons();   // Otherwise heart rate buttons on map view leads to confusion
        }
    }

    /**
     * The fullscreen button and the heart rate buttons take turns: hiding the heart rate buttons
     * shows fullscreen, while showing setup or a readout hides it.
     */
    public void hideHeartRateButtons() {
        mapRenderer.hideHeartRateButtons();
        statsRenderer.hideHeartRateButtons();
        ViewUtils.setVisibilityIfChanged(fullscreenButton, true);
    }

    public void showSetupButton() {
        mapRenderer.showSetupButton();
        statsRenderer.showSetupButton();
        ViewUtils.setVisibilityIfChanged(fullscreenButton, false);
    }

    @Override
    public void onClick(View view) {
        // Both renderers use these ids, so one branch handles the same button on either screen.
        long viewId = view.getId();
        if (viewId == R.id.btn_heart_rate_connect) {
            adjustUIEnsureBluetoothAndConnect();
        }
        else if (viewId == R.id.btn_heart_rate_setup) {
            // Autostart is paused before the setup screen opens; onCancel is where maybeStart
            // resumes it after the Bluetooth dialog is cancelled.
            autostartUiController.pause();

            Intent heartRatePreferenceIntent = new Intent(activity, HeartRatePreferenceActivity.class);
            heartRatePreferenceIntent.putExtra(HeartRatePreferenceActivity.EXTRA_FLIP_KEY_TO_TRACK_HEART_RATE, true);

            activity.startActivity(heartRatePreferenceIntent);
        } else if (viewId == R.id.btn_heart_rate_readout) {
            heartRateGraphController.openGraphView();
        } else {
            DebugUtils.assertError("Listening to a button not coded to handle.");
        }
    }

    @Override
    public void onStatusChanged(String message, boolean allowReconnect) {
        // TODO: Better user messaging.
        String connectingMeasuringStatus = activity.getString(R.string.heart_rate_map_button_measuring);
        // Every status change shows the same measuring text; allowReconnect decides whether the
        // reconnect button replaces the readout view.
        showReadout(connectingMeasuringStatus, allowReconnect);
    }

    @Override
    public void onMeasurement(int rate) {
        // The rate is shown as a plain integer string, with the reconnect button hidden.
        showReadout(Integer.toString(rate), false);
    }

    private void showReadout(String msg, boolean showReconnectButton) {

        // After the workout ends, updates are dropped. Before that, any readout sets
        // hasShownReadout, which later stops adjustUiAfterWorkoutStarted from hiding the buttons.
        if (!hasWorkoutEnded) {
            hasShownReadout = true;

            mapRenderer.showReadout(msg, showReconnectButton);
            statsRenderer.showReadout(msg, showReconnectButton);
            ViewUtils.setVisibilityIfChanged(fullscreenButton, false);   // Hide fullscreen button
        }
    }

    /**
     * The first call, for example from onTrackingServiceConnected, may ask the user to enable
     * Bluetooth with request code 2; every later call only tries to connect.
     */
    private void adjustUIEnsureBluetoothAndConnect() {
        if (!requestedEnable) {
            HeartRateCommunicator.maybeConnectAndEnableBluetooth(communicator, settings, activity, INTENT_REQUEST_CODE_ENABLE_BLUETOOTH);
            requestedEnable = true;
        } else {
            HeartRateCommunicator.maybeConnect(communicator, settings);
        }
    }

    public void onTrackingServiceAboutToDisconnect() {
        if (communicator != null) {
            // During an ongoing workout the connection is kept and only this listener is removed;
            // otherwise the communicator is also disconnected.
            if (!WorkoutManager.hasOngoingWorkout()) {
                communicator.disconnect();
            }
            communicator.removeListener(this);
        }

        this.communicator = null;
    }

    public void onTrackingServiceConnected(WorkoutManager workoutService) {
        // Runs before any connect attempt, so a saved device that is no longer bonded is cleared
        // first.
        forgetDeviceIfNotBonded();

        this.communicator = workoutService.getHeartRateServiceController().getHeartRateCommunicator();

        // When heart rate is unavailable the listener is never added, so no readout can appear and
        // the buttons stay hidden from construction.
        if (communicator != null && isAvailable) {
            communicator.addListener(this);

            // Show Edit Setup button instead of other Heart Rate buttons
            if (!settings.getTrackHeartRate()) {
                if (WorkoutManager.hasOngoingWorkout()) {
                    hideHeartRateButtons();
                } else {
                    showSetupButton();
                }
            }
        }

        // Reached on every service connection; on the first one, this is where enabling Bluetooth
        // may be requested.
        adjustUIEnsureBluetoothAndConnect();
    }

    /**
     * Checks bonding through ApiCompatibleBluetoothUtil; a missing address is only logged.
     */
    private void forgetDeviceIfNotBonded() {
        String deviceAddress = settings.getDeviceAddress();
        if (deviceAddress != null) {
            boolean isBonded = ApiCompatibleBluetoothUtil.isDeviceBonded(deviceAddress);
            if (!isBonded) {
                settings.setDeviceAddress(null);
                DebugUtils.debugVLog(3, "Heartrate", "not bonded settings.setDeviceAddress(null)");
            } else {
                DebugUtils.debugVLog(3, "Heartrate", deviceAddress + " bonded");
            }
        } else {
            DebugUtils.debugVLog(3, "Heartrate", "deviceAddress == null");
        }
    }

    public void adjustUiAfterWorkoutStarted() {
        // Once a readout has been shown, keep the heart rate buttons visible.
        if (hasShownReadout) {
            return;
        }

        // While tracking, always hide the setup button.
        hideHeartRateButtons();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Pressed cancel in bluetooth enable dialog, continue the workout countdown.
        autostartUiController.maybeStart();
    }

    /**
     * Setting the flag before hiding keeps any later status or measurement callback from showing
     * the readout again.
     */
    public void adjustUiAfterWorkoutEnded() {
        hasWorkoutEnded = true;
        hideHeartRateButtons();
    }
}
