/*
 * Keeps the heart rate connection in step with the user's preferences. On construction it
 * registers itself on the application preferences, and each change then connects, disconnects or
 * reconnects the communicator it was given. A change to the tracking switch connects when tracking
 * now reads true and disconnects otherwise. A change of stored device address reconnects only
 * while tracking is on. Callers call unregister to stop these callbacks.
 */
package com.lorbebex.CardioTrainer.heartrate;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorbebex.common.android.utils.ApplicationPreferences;
import com.lorbebex.resources.R;

public class HeartRatePreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Used to resolve the tracking key string and to reach the same preferences file in both the
     * constructor and unregister.
     */
    private Context appContext;
    private HeartRateSettings heartRateSettings;
    private HeartRateCommunicator communicator;

    public HeartRatePreferenceChangeListener(Context appContext, HeartRateSettings heartRateSettings, HeartRateCommunicator communicator) {
        this.appContext = appContext;
        this.heartRateSettings = heartRateSettings;
        this.communicator = communicator;

        // Callbacks can arrive as soon as registration happens, so all three fields are assigned
        // before it.
        SharedPreferences sharedPrefs = ApplicationPreferences.getApplicationPrefs(appContext);
        sharedPrefs.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

        // The tracking key comes from a string resource, so it is looked up and compared by value;
        // the device address key is a plain constant.
        if (key.equals(appContext.getString(R.string.key_track_heart_rate))) {
            // The setting is read back through getTrackHeartRate rather than from the changed
            // preference, so its visibility flag can force the disconnect branch even when the
            // stored value is true.
            if (heartRateSettings.getTrackHeartRate()) {
                HeartRateCommunicator.maybeConnect(communicator, heartRateSettings);
            }
            else {
                communicator.disconnect();
            }
        }
        else if (key.equals(HeartRateSettings.KEY_DEVICE_ADDRESS) && heartRateSettings.getTrackHeartRate()) {
            // Connect with the new device
            HeartRateCommunicator.maybeConnect(communicator, heartRateSettings);
        }
    }

    /**
     * Looks up the preferences again through the same context the constructor used.
     */
    public void unregister() {
        SharedPreferences sharedPrefs = ApplicationPreferences.getApplicationPrefs(appContext);
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(this);
    }
}
