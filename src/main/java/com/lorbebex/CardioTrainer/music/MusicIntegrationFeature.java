/*
 * Connects the user's music settings to a MusicPlayerController. Request methods forward to the
 * player only while integration is enabled, and preference changes are pushed to the player as
 * they happen. shouldRunIfEnabled records whether a run was requested whatever the setting, so
 * enabling the setting later can start music that was requested while it was disabled. Volume
 * changes arrive as local broadcasts and are applied through the registered receiver.
 * freeResources undoes the constructor's registrations and drops the references.
 */
package com.lorbebex.CardioTrainer.music;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.support.v4.content.LocalBroadcastManager;

import com.crashlytics.android.Crashlytics;
import com.lorbebex.common.android.utils.ApplicationPreferences;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.resources.R;

/**
 * Encapsulates all of the "business logic" of interacting with the music player feature.
 */
public class MusicIntegrationFeature implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Settings and player are nulled by freeResources; isMusicEnabled, changeVolume and
     * showCurrentSongInfo check for that.
     */
    protected MusicSettings musicSettings;
    protected MusicPlayerController musicPlayer;
    private Context appContext;
    /**
     * Stores the state that the player should be running, if not disabled via the user
     * music integration settings. Allows music to start when it is re-enabled if during its
     * disabled state music is started/stopped.
     */
    protected boolean shouldRunIfEnabled = false;
    /**
     * Action and extra name for the local volume broadcast; sender and receiver must use the same
     * strings.
     */
    private static String ADJUST_VOLUME_ACTION = "com.lorbebex.CardioTrainer.music.ADJUST_VOLUME";
    private static String EXTRA_FLOAT_VOLUME = "EXTRA_FLOAT_VOLUME";

    /**
     * Protected default constructor to allow for overriding in a subclass.
     */
    protected MusicIntegrationFeature() {
    }

    public MusicIntegrationFeature(Context applicationContext) {
        appContext = applicationContext;

        musicSettings = new MusicSettings(applicationContext);

        musicPlayer = new MusicPlayerController(applicationContext);

        LocalBroadcastManager.getInstance(applicationContext).registerReceiver(volumeChangeListener,
                new IntentFilter(ADJUST_VOLUME_ACTION));
        SharedPreferences sharedPrefs = ApplicationPreferences.getApplicationPrefs(applicationContext);
        sharedPrefs.registerOnSharedPreferenceChangeListener(this);

        // need to set this the first time (later it will be set when the preference is changed).
        updateSelectedPlaylistFromSettings();
        updateShuffleModeFromSettings();
    }

    public void setOnMusicPlayerChangedListener(
            MusicPlayerController.OnMusicPlayerChangedListener onMusicPlayerChangedListener) {
        // Attaching a listener requires a live player, but clearing one with null is tolerated
        // after freeResources has dropped the player.
        if (onMusicPlayerChangedListener != null) {
            DebugUtils.assertTrue(musicPlayer != null);
        }
        if (musicPlayer != null) {
            musicPlayer.setOnMusicPlayerChangedListener(onMusicPlayerChangedListener);
        }
    }

    public void maybePreloadSongList() {
        if (musicSettings.isMusicIntegrationEnabled()) {
            musicPlayer.asyncPreloadPlayList();
        }
    }

    /**
     * Requests must alternate: start asserts no run is pending and stop asserts one is. The flag
     * is set even when integration is disabled, so turning integration on later starts playback
     * through onMusicEnabledDisabled.
     */
    public void requestStart(boolean restartMusicIfAlreadyPlaying) {
        DebugUtils.assertTrue(shouldRunIfEnabled == false);

        shouldRunIfEnabled = true;
        if (musicSettings.isMusicIntegrationEnabled()) {
            musicPlayer.start(restartMusicIfAlreadyPlaying);
        }
    }

    public void requestStop() {
        DebugUtils.assertTrue(shouldRunIfEnabled == true);

        // Clearing the flag first means a later enable in settings will not restart music.
        shouldRunIfEnabled = false;
        if (musicSettings.isMusicIntegrationEnabled()) {
            musicPlayer.stopIfStarted();
        }
    }

    public void requestPlayNextSong() {
        // Navigation, pause and resume are only valid between requestStart and requestStop, and do
        // nothing while integration is disabled.
        DebugUtils.assertTrue(shouldRunIfEnabled == true);

        if (musicSettings.isMusicIntegrationEnabled()) {
            musicPlayer.playNextSong();
        }
    }

    public void requestPlayPreviousSong() {
        DebugUtils.assertTrue(shouldRunIfEnabled == true);

        if (musicSettings.isMusicIntegrationEnabled()) {
            musicPlayer.playPreviousSong();
        }
    }

    public void requestPause() {
        DebugUtils.assertTrue(shouldRunIfEnabled == true);

        if (musicSettings.isMusicIntegrationEnabled()) {
            musicPlayer.pauseIfStarted();
        }
    }

    public void requestResume() {
        DebugUtils.assertTrue(shouldRunIfEnabled == true);

        if (musicSettings.isMusicIntegrationEnabled()) {
            musicPlayer.resumeIfStarted();
        }
    }

    /**
     * Unlike the request methods, this skips the enabled check; the player ignores the volume
     * unless it is started.
     */
    private void changeVolume(float volumePercent) {
        DebugUtils.assertTrue(shouldRunIfEnabled == true);

        if (musicPlayer != null) {
            musicPlayer.setVolume(volumePercent);
        }
    }

    public void showCurrentSongInfo() {
        if (musicPlayer != null) {
            musicPlayer.requestDisplayOfCurrentPlayerInfo();
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only the enabled, playlist and shuffle keys are handled; the shuffle key is compared as
        // a literal, not a string resource.
        if (key.equals(appContext.getString(R.string.key_music_integration_enabled))) {
            onMusicEnabledDisabled(musicSettings.isMusicIntegrationEnabled());
        } else if (key.equals(appContext.getString(R.string.key_music_playlist_id))) {
            updateSelectedPlaylistFromSettings();
        } else if (key.equals("key_music_enable_shuffle")) {
            updateShuffleModeFromSettings();
        }
    }

    /**
     * Can be overridden in a subclass.
     */
    protected void onMusicEnabledDisabled(boolean isEnabled) {
        // On enable, playback restarts (forced) only if a run is currently requested. On disable
        // the player stops but shouldRunIfEnabled is kept, so a later enable resumes the session.
        if (isEnabled) {
            if (shouldRunIfEnabled) {
                musicPlayer.start(true);
            }
        } else {
            musicPlayer.stopIfStarted();
        }
    }

    /**
     * Pushes both id and name; a player that is already started restarts playback with the new
     * playlist.
     */
    protected void updateSelectedPlaylistFromSettings() {
        // set from the music settings to the current music player controller state
        musicPlayer.setPlaylist(musicSettings.getCurrentPlaylistId(), musicSettings.getCurrentPlaylistName());
    }

    private void updateShuffleModeFromSettings() {
        // set from the music settings to the current music player controller state
        musicPlayer.setShuffleMode(musicSettings.isShuffleEnabled());
    }

    public void freeResources() {
        SharedPreferences sharedPrefs = ApplicationPreferences.getApplicationPrefs(appContext);
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(this);

        // A failure to unregister the volume receiver is reported to Crashlytics instead of
        // aborting the cleanup.
        try {
            LocalBroadcastManager.getInstance(appContext).unregisterReceiver(volumeChangeListener);
        } catch (IllegalArgumentException e) {
            Crashlytics.logException(e);
        }

        // With musicSettings null, isMusicEnabled returns false, so isPlaying and
        // isStartedAndConnected return false without touching the nulled player.
        musicPlayer = null;
        musicSettings = null;
        appContext = null;
    }

    public boolean isPlaying() {
        return isMusicEnabled() && musicPlayer.isPlaying();
    }

    public boolean isStartedAndConnected() {
        return isMusicEnabled() && musicPlayer.isStarted();
    }

    public boolean isMusicEnabled() {
        return musicSettings != null ? musicSettings.isMusicIntegrationEnabled() : false;
    }

    /**
     * Static, so any component can adjust volume without a reference; every instance whose
     * receiver is registered with the shared LocalBroadcastManager applies the value.
     */
    public static void requestVolumeChange(Context context, float percent) {
        Intent volumeChange = new Intent(ADJUST_VOLUME_ACTION);
        volumeChange.putExtra(EXTRA_FLOAT_VOLUME, percent);
        LocalBroadcastManager.getInstance(context).sendBroadcast(volumeChange);
    }

    private BroadcastReceiver volumeChangeListener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the extra sets the volume to 1.0.
            float volumePercent = intent.getFloatExtra(EXTRA_FLOAT_VOLUME, 1.0f);

            changeVolume(volumePercent);
        }
    };
}
