/*
 * Holds one workout's player and its two voice renderers, and drops them once playback is over.
 * releaseResourcesOncePlayerHasStopped releases them at once if the player is already STOPPED.
 * Otherwise it registers this helper as the player's listener and releases in onPlaylistFinished,
 * so announcements queued at workout end can still play.
 */
package com.solveren.android.exerciselogging.tracking;

import com.solveren.android.exerciselogging.tracking.voiceoutput.MediaSequencePlayer;
import com.solveren.android.exerciselogging.tracking.voicerenderers.CalorieRecordVoiceOutputRenderer;
import com.solveren.android.exerciselogging.tracking.voicerenderers.WorkoutStateVoiceOutputRenderer;

public class WorkoutResourceHelper implements MediaSequencePlayer.MediaSequencePlayerStateListener{
    private CalorieRecordVoiceOutputRenderer calorieRecordVoiceOutputRenderer;
    private WorkoutStateVoiceOutputRenderer stateVoiceOutputRenderer;
    MediaSequencePlayer player;

    public WorkoutResourceHelper(MediaSequencePlayer player, WorkoutStateVoiceOutputRenderer stateVoiceOutputRendrer, CalorieRecordVoiceOutputRenderer calorieRecordVoiceOutputRenderer) {
        this.player = player;
        this.stateVoiceOutputRenderer = stateVoiceOutputRendrer;
        this.calorieRecordVoiceOutputRenderer = calorieRecordVoiceOutputRenderer;
    }


    /**
     * Unregisters from the player before dropping it, so a later playlist end does not call back
     * in; after this, both getters return null.
     */
    private void releaseResources(){
        stateVoiceOutputRenderer = null;
        calorieRecordVoiceOutputRenderer = null;
        player.setMediaSequencePlayerStateListener(null);
        player = null;
    }

    public CalorieRecordVoiceOutputRenderer getCalorieRecordVoiceOutputRenderer() {
        return calorieRecordVoiceOutputRenderer;
    }

    public WorkoutStateVoiceOutputRenderer getStateVoiceOutputRenderer() {
        return stateVoiceOutputRenderer;
    }

    @Override
    public void onPlaylistFinished() {
        releaseResources();
    }

    /**
     * Either branch ends in releaseResources, either now or when the playlist finishes.
     */
    public void releaseResourcesOncePlayerHasStopped() {
        if (player.getState() == MediaSequencePlayer.State.STOPPED)
            releaseResources();
        else
            player.setMediaSequencePlayerStateListener(this);
    }
}
