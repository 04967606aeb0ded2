/*
 * Keeps the media-button receiver registered only while the application is visible and music
 * integration is enabled. The constructor applies the current state at once, then listens to
 * preference changes and app visibility changes. Either event re-runs the same check.
 * releaseResources removes both listeners and drops the application reference.
 */
package com.lorbebex.CardioTrainer;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.KeyEvent;

import com.lorbebex.CardioTrainer.music.MusicSettings;
import com.solveren.android.exerciselogging.tracking.ApiCompatibleMediaButtonRegisterer;
import com.lorbebex.common.android.utils.ApplicationPreferences;
import com.lorbebex.resources.R;

public class MediaButtonController implements SharedPreferences.OnSharedPreferenceChangeListener,
        CardioTrainerApplication.VisibilityChangedListener
{
    private CardioTrainerApplication app;

    public MediaButtonController(CardioTrainerApplication app)
    {
        this.app = app;
        // Registration is applied once here because the listeners below only fire on later
        // changes.
        this.updateRegistration();
        SharedPreferences sharedPrefs = ApplicationPreferences.getApplicationPrefs(app);
        sharedPrefs.registerOnSharedPreferenceChangeListener(this);
        app.addVisibilityChangedListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key)
    {
        if (key.equals(app.getString(R.string.key_music_integration_enabled)))
        {
            updateRegistration();
        }
    }

    @Override
    public void onVisibilityChanged(boolean isVisible)
    {
        updateRegistration();
    }

    private void updateRegistration()
    {
        if (isVisibleAndMusicEnabled(app))
        {
            ApiCompatibleMediaButtonRegisterer.register(app, MediaButtonReceiver.class);
        }
        else
        {
            ApiCompatibleMediaButtonRegisterer.unregister(app, MediaButtonReceiver.class);
        }
    }

    /**
     * Visibility is checked first; music settings are read only when the app is visible.
     */
    public static boolean isVisibleAndMusicEnabled(Context appContext)
    {
        boolean enabled;
        if (!CardioTrainerApplication.getApplication(appContext).isVisible())
        {
            enabled = false;
        }
        else
        {
            MusicSettings musicSettings = new MusicSettings(appContext);
            enabled = musicSettings.isMusicIntegrationEnabled();
        }
        return enabled;
    }

    /**
     * Play/pause and the headset hook both toggle the workout through pauseOrResumeOrStart, and
     * stop only pauses. Any other key, a null event or a null manager does nothing.
     */
    public static void handleKeyPress(KeyEvent event, WorkoutManager workoutManager)
    {
        if (event != null && workoutManager != null)
        {
            if (event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
                    || event.getKeyCode() == KeyEvent.KEYCODE_HEADSETHOOK)
            {
                workoutManager.pauseOrResumeOrStart();
            }
            else if (event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_STOP)
            {
                workoutManager.maybePause();
            }
        }
    }

    public void releaseResources()
    {
        app.removeVisibilityChangedListener(this);
        SharedPreferences sharedPrefs = ApplicationPreferences.getApplicationPrefs(app);
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(this);
        app = null;
    }

}
