/*
 * Keeps a voice-output interval trigger in step with application preferences. startListening first
 * copies the notification type, time interval and distance interval from the settings into the
 * trigger, then registers for preference changes; stopListening unregisters. When voice output is
 * switched on, the trigger fires once and starts, unless the exercise is paused; when it is
 * switched off, the trigger stops and the player's queue is emptied. Changes to the other three
 * keys re-read only the matching setting. The time and distance keys are string resource ids given
 * at construction, so one class can serve different preference keys.
 */
package com.solveren.android.exerciselogging.tracking;

import android.content.Context;
import android.content.SharedPreferences;

import com.solveren.android.exerciselogging.settings.VoiceOutputSettings;
import com.solveren.android.exerciselogging.tracking.voiceoutput.MediaSequencePlayer;
import com.solveren.android.exerciselogging.tracking.voicerenderers.TimeOrDistanceIntervalTrigger;
import com.lorbebex.common.android.utils.ApplicationPreferences;
import com.lorbebex.resources.R;

public class TimeOrDistanceIntervalPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener{
    protected Context context = null;
    protected MediaSequencePlayer player = null;
    TimeOrDistanceIntervalTrigger trigger = null;
    VoiceOutputSettings voiceOutputSettings = null;
    protected ExerciseSupervisor exerciseSupervisor = null;
    int timeIntervalKey;
    int distanceIntervalKey;

    public TimeOrDistanceIntervalPreferenceListener(Context context, int timeIntervalKeyId, int distanceIntervalKeyId,
                                                    ExerciseSupervisor exerciseSupervisor, MediaSequencePlayer mediaPlayer,
                                                    TimeOrDistanceIntervalTrigger trigger){
        // Holds the application context, so the listener does not keep the passed context alive.
        this.context = context.getApplicationContext();
        timeIntervalKey = timeIntervalKeyId;
        distanceIntervalKey = distanceIntervalKeyId;

        this.exerciseSupervisor = exerciseSupervisor;
        this.player = mediaPlayer;
        this.trigger = trigger;
        voiceOutputSettings = new VoiceOutputSettings(context);
    }
    /**
     * Leaves every field null; a subclass using it must set them before startListening, or the
     * first trigger or context call throws a NullPointerException.
     */
    protected TimeOrDistanceIntervalPreferenceListener(){}

    private String getString(int stringId){
        return context.getString(stringId);
    }

    private void initializeTrigger(){
        // Reads all three values up front so the trigger has current settings even if no change
        // event ever arrives.
        SharedPreferences applicationPrefs = ApplicationPreferences.getApplicationPrefs(context);
        updateNotificationType(applicationPrefs, getString(R.string.key_notification_type));
        updateNotificationTimeInterval(applicationPrefs, getString(timeIntervalKey));
        updateNotificationDistanceInterval(applicationPrefs, getString(distanceIntervalKey));
    }

    private void updateNotificationDistanceInterval(SharedPreferences sharedPreferences, String key){
        trigger.setDistanceInterval(voiceOutputSettings.getNotificationDistanceWithKey(key));
    }
    private void updateNotificationTimeInterval(SharedPreferences sharedPreferences, String key){
        trigger.setTimeInterval(voiceOutputSettings.getNotificationTimeIntervalWithKey(key));
    }
    private void updateNotificationType(SharedPreferences sharedPreferences, String key){
        trigger.setTriggerType(voiceOutputSettings.getTriggerType());
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Keys are compared against resolved resource strings, in order, and only the first
        // matching branch runs; unknown keys are ignored.
        if(key.equals(getString(R.string.key_voice_output_enabled))) {
            boolean voiceOutputEnabled = sharedPreferences.getBoolean(key, false);
            if (voiceOutputEnabled) {
                // Turning voice output on while paused leaves the trigger stopped; it is not
                // started later by this listener.
                if(!exerciseSupervisor.isPaused()) {
                    // The extra triggerOnce gives an immediate announcement instead of waiting a
                    // full interval after start.
                    trigger.triggerOnce();
                    trigger.start();
                }
            } else {
                trigger.stop();
                player.clearPlaylist(); //flush the play queue
            }
        }
        else if (key.equals(getString(R.string.key_notification_type))){
            updateNotificationType(sharedPreferences, key);
        }
        else if (key.equals(getString(timeIntervalKey))) {
            updateNotificationTimeInterval(sharedPreferences, key);
        }
       else if (key.equals(getString(distanceIntervalKey))) {
            updateNotificationDistanceInterval(sharedPreferences, key);
        }
    }

    public void startListening(){
        // Initialising before registering means no change event can reach a trigger that still
        // lacks its starting values.
        initializeTrigger();
        ApplicationPreferences.getApplicationPrefs(context).registerOnSharedPreferenceChangeListener(this);
    }

    /**
     * Only unregisters; the trigger keeps whatever state it had.
     */
    public void stopListening(){
        ApplicationPreferences.getApplicationPrefs(context).unregisterOnSharedPreferenceChangeListener(this);
    }
}
