/*
 * Drives a MediaPlaybackFeature through start, stop, navigation and volume calls, running the
 * playlist query and playback start in NoomAsyncTask subclasses. start sets shouldPlayMusic and
 * launches a StartMusicTask. That task loads the song ids, from the preloaded cache when the
 * playlist id matches, then either plays them or reports an empty playlist. stopIfStarted clears
 * the flag and schedules a StopMusicTask, which tears the feature down only if no new start
 * happened meanwhile. The controller's own monitor guards the flag, the feature and the cache
 * across those tasks.
 */
package com.lorbebex.CardioTrainer.music;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.solveren.android.common.async.NoomAsyncTask;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.resources.R;

/**
 * Plays music via the media playback feature.
 */
public class MusicPlayerController {
    protected static final String LOG = MusicPlayerController.class.getSimpleName();

    /**
     * Shuffle mode values passed to MediaPlaybackFeature.setShuffleMode.
     */
    protected static final int SHUFFLE_NONE = 0;
    protected static final int SHUFFLE_NORMAL = 1;

    private Context appContext;
    /**
     * True from start until stopIfStarted; StopMusicTask reads it under the lock to decide whether
     * to tear down.
     */
    protected boolean shouldPlayMusic;
    // -2 stands for the playlist of all songs
    protected long currentPlaylistId = -2L;
    protected boolean shouldShuffle;
    /**
     * Null until the first start and again after stopPlayingAndDisconnect; isStarted requires it
     * to be non-null.
     */
    protected MediaPlaybackFeature mediaPlaybackFeature;
    private OnMusicPlayerChangedListener onMusicPlayerChangedListener;

    /**
     * Song ids loaded ahead of time for one playlist; startPlayback consumes them at most once.
     * Guarded by this.
     */
    protected PreloadedPlaylist preloadedPlaylist = null;
    protected String currentPlaylistName = null;

    public interface OnMusicPlayerChangedListener {
        public enum Event { STARTED, PAUSED, STOPPED, RESUMED };
        public void onMusicPlayerEvent(Event event);
        public void onMusicInfoText(String text);
        public void onEmptyPlaylistDetected();
    }

    protected MusicPlayerController() {
    }

    public MusicPlayerController(Context applicationContext) {
        // Matches the default currentPlaylistId, the all-songs playlist.
        currentPlaylistName = applicationContext.getString(R.string.all_songs_playlist_name);
        appContext = applicationContext;
    }

    public void setOnMusicPlayerChangedListener(OnMusicPlayerChangedListener onMusicPlayerChangedListener) {
        this.onMusicPlayerChangedListener = onMusicPlayerChangedListener;
    }

    public void notifyMusicPlayerEvent(OnMusicPlayerChangedListener.Event event) {
        if (onMusicPlayerChangedListener != null) {
            onMusicPlayerChangedListener.onMusicPlayerEvent(event);
        }
    }

    /**
     * Must not be called while already started. A MediaPlaybackFeature whose stop has not run yet is
     * reused; otherwise a fresh one is created. A player that is already playing is left alone
     * unless a restart is requested.
     */
    public synchronized void start(boolean restartMusicIfAlreadyPlaying) {
        DebugUtils.assertTrue(! shouldPlayMusic);
        shouldPlayMusic = true;

        if (mediaPlaybackFeature == null) {
            mediaPlaybackFeature = new MediaPlaybackFeature(appContext);
        }

        try {
            // With restart false, a feature that is still playing (e.g. after a quick stop and
            // start) keeps its current song; an exception from isPlaying skips starting
            // altogether.
            if (restartMusicIfAlreadyPlaying || ! mediaPlaybackFeature.isPlaying()) {
                asyncStartPlaying();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * StopMusicTask locks this same object before reading shouldPlayMusic, so from another thread
     * it cannot read the flag until this method has cleared it and returned.
     */
    public synchronized void stopIfStarted() {
        if (isStarted()) {
            asyncStopPlaying();
            notifyMusicPlayerEvent(OnMusicPlayerChangedListener.Event.STOPPED);
        }
        shouldPlayMusic = false;
    }

    public void playNextSong() {
        if (isStarted()) {
            try {
                mediaPlaybackFeature.next();
                // RESUMED is sent only if the player is playing after the skip; the song info is
                // shown either way.
                if (isPlaying()) {
                    notifyMusicPlayerEvent(OnMusicPlayerChangedListener.Event.RESUMED);
                }
                requestDisplayOfCurrentPlayerInfo();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void playPreviousSong() {
        if (isStarted()) {
            try {
                mediaPlaybackFeature.prev();
                if (isPlaying()) {
                    notifyMusicPlayerEvent(OnMusicPlayerChangedListener.Event.RESUMED);
                }
                requestDisplayOfCurrentPlayerInfo();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void pauseIfStarted() {
        if (isStarted()) {
            try {
                mediaPlaybackFeature.pause();
                notifyMusicPlayerEvent(OnMusicPlayerChangedListener.Event.PAUSED);
                requestDisplayOfCurrentPlayerInfo();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void resumeIfStarted() {
        if (isStarted()) {
            try {
                mediaPlaybackFeature.play();
                notifyMusicPlayerEvent(OnMusicPlayerChangedListener.Event.RESUMED);
                requestDisplayOfCurrentPlayerInfo();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Does nothing when no feature exists; failures reading the song info are printed and ignored.
     */
    public void requestDisplayOfCurrentPlayerInfo() {
        try {
            if (mediaPlaybackFeature != null) {
                showInfoTextOnMusicUi(mediaPlaybackFeature.getCurrentSongInfo().formatForUi());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void asyncStartPlaying() {
        // The task captures the playlist id and shuffle flag now, so later setting changes only
        // take effect through another start.
        executeStartMusicTask(new StartMusicTask(appContext, this, currentPlaylistId, shouldShuffle));
    }

    protected void executeStartMusicTask(StartMusicTask startMusicTask) {
        startMusicTask.execute();
    }

    protected void asyncStopPlaying() {
        new StopMusicTask(appContext).execute(this);
    }

    /**
     * While started, a playlist change launches a new StartMusicTask right away; otherwise the id
     * is just kept for the next start.
     */
    public void setPlaylist(long playlistId, String playlistName) {
        currentPlaylistId = playlistId;
        currentPlaylistName = playlistName;

        if (isStarted()) {
            asyncStartPlaying();
        }
    }

    public void setShuffleMode(boolean shuffleEnabled) {
        shouldShuffle = shuffleEnabled;

        if (isStarted()) {
            asyncStartPlaying();
        }
    }

    public void setVolume(float volumePercent) {
        if (isStarted()) {
            mediaPlaybackFeature.setVolume(volumePercent, volumePercent);
        }
    }

    /**
     * Both conditions matter: after stopIfStarted the feature may linger until StopMusicTask runs,
     * but the cleared flag already makes this false.
     */
    protected boolean isStarted() {
        return shouldPlayMusic && mediaPlaybackFeature != null;
    }

    protected boolean isPlaying() {
        try {
            return isStarted() && mediaPlaybackFeature.isPlaying();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * If stop or release throws, the field keeps the old feature, and the next start reuses it.
     */
    protected synchronized void stopPlayingAndDisconnect() {
        try {
            mediaPlaybackFeature.stop();
            mediaPlaybackFeature.releaseResources();
            mediaPlaybackFeature = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void asyncPreloadPlayList() {
        // Captures the current id, so a playlist change before the task runs makes the cache miss
        // in startPlayback.
        new PreloadSongListTask(appContext, this, currentPlaylistId).execute();
    }

    /**
     * The query runs outside the lock, so other controller calls are not blocked meanwhile; two
     * concurrent preloads may both query, and the last to finish wins.
     */
    protected void preloadPlayList(long playlistId) {
        synchronized (this) {
            if (preloadedPlaylist != null && preloadedPlaylist.playlistId == playlistId) {
                DebugUtils.debugLog(LOG, "songList already loaded.");
                return;
            }
        }
        int[] songAudioIdsForPlaylist = getSongAudioIdsForCurrentPlaylist(playlistId);
        synchronized (this) {
            preloadedPlaylist = new PreloadedPlaylist(playlistId, songAudioIdsForPlaylist);
        }
        DebugUtils.debugLog(LOG, "songList was pre-loaded.");
    }

    protected boolean startPlayback(long playlistId, boolean shouldShuffle) {
        int[] songAudioIdsForPlaylist = null;
        synchronized (this) {
            // Example: after preloading playlist 5, startPlayback(5) takes the cached ids without
            // a query, while startPlayback(7) discards the cache and queries playlist 7.
            if (preloadedPlaylist != null && preloadedPlaylist.playlistId == playlistId) {
                songAudioIdsForPlaylist = preloadedPlaylist.songList;
            }
            // The cache is cleared on every call, match or not, so a list is never reused for a
            // second start.
            preloadedPlaylist = null;
        }
        if (songAudioIdsForPlaylist == null) {
            songAudioIdsForPlaylist = getSongAudioIdsForCurrentPlaylist(playlistId);
        }

        // An empty result returns false, which StartMusicTask turns into the empty-playlist
        // notices.
        if (PlaylistUtils.isEmptySongList(songAudioIdsForPlaylist)) {
            return false;
        } else {
            playSongList(songAudioIdsForPlaylist, shouldShuffle);
            return true;
        }
    }

    protected void notifyUserPlayingPlaylist() {
        // Display the message as Toast at the center of the screen.
        String message = String.format(appContext.getString(R.string.automatically_playing_playlist_message), currentPlaylistName);
        showLongCenteredToast(message);
        showInfoTextOnMusicUi(message);
    }

    private void showLongCenteredToast(String infoText) {
        Toast toast = Toast.makeText(appContext, infoText, Toast.LENGTH_LONG);
        // Centered, then shifted 100 pixels up.
        toast.setGravity(Gravity.CENTER, 0, -100);
        toast.show();
    }

    private void showInfoTextOnMusicUi(String message) {
        if (onMusicPlayerChangedListener != null) {
            onMusicPlayerChangedListener.onMusicInfoText(message);
        }
    }

    protected int[] getSongAudioIdsForCurrentPlaylist(long playlistId) {
        return PlaylistUtils.getSongAudioIdsForPlaylist(appContext, playlistId);
    }

    private static class PreloadSongListTask extends NoomAsyncTask<Void, Void, Void> {
        private final MusicPlayerController musicPlayerController;
        private final long currentPlaylistId;

        public PreloadSongListTask(Context context, MusicPlayerController musicPlayerController, long currentPlaylistId) {
            super(context);

            this.musicPlayerController = musicPlayerController;
            this.currentPlaylistId = currentPlaylistId;
        }

        @Override
        public Void performInBackground(Void... params) {
            musicPlayerController.preloadPlayList(currentPlaylistId);
            return null;
        }
    }

    /**
     * Pairs the ids with the playlist they came from, so a cache for another playlist is never
     * used.
     */
    static class PreloadedPlaylist {
        public final long playlistId;
        public final int[] songList;

        public PreloadedPlaylist(long playlistId, int[] songAudioIdsForPlaylist) {
            this.playlistId = playlistId;
            this.songList = songAudioIdsForPlaylist;
        }
    }

    static class StartMusicTask extends NoomAsyncTask<Void, Void, Boolean> {

        private final MusicPlayerController musicPlayerController;
        private final long currentPlaylistId;
        private final boolean shouldShuffle;

        public StartMusicTask(Context context, MusicPlayerController musicPlayerController, long currentPlaylistId, boolean shouldShuffle) {
            super(context);

            this.musicPlayerController = musicPlayerController;
            this.currentPlaylistId = currentPlaylistId;
            this.shouldShuffle = shouldShuffle;
        }

        @Override
        public Boolean performInBackground(Void... params) {
            // True means songs were found and handed to playSongList; false means the list was
            // empty.
            return musicPlayerController.startPlayback(currentPlaylistId, shouldShuffle);
        }

        @Override
        public void onPostExecute(Boolean startedSuccessfully) {
            super.onPostExecute(startedSuccessfully);

            // On success the listener gets STARTED and the user sees which playlist is playing.
            if (startedSuccessfully) {
                musicPlayerController.notifyMusicPlayerEvent(OnMusicPlayerChangedListener.Event.STARTED);
                musicPlayerController.notifyUserPlayingPlaylist();
            } else {
                musicPlayerController.notifyUserPlaylistIsEmpty();
            }
        }
    }

    protected synchronized void notifyUserPlaylistIsEmpty() {
        // Only an empty all-songs playlist, meaning no music at all, turns the integration setting
        // off and notifies the listener; an empty named playlist just warns and leaves music
        // enabled.
        if (currentPlaylistId == -2L) {
            showLongCenteredToast(appContext.getString(R.string.no_music_on_phone_notification));
            showInfoTextOnMusicUi(appContext.getString(R.string.no_music_on_phone_ui_info));

            disableMusic();
            notifyAboutEmptyPlaylist();
        } else {
            String warning = String.format(appContext.getString(R.string.empty_playlist_notification), currentPlaylistName);
            showLongCenteredToast(warning);
            showInfoTextOnMusicUi(appContext.getString(R.string.empty_playlist_music_ui_info));
        }
    }

    private void notifyAboutEmptyPlaylist() {
        if (onMusicPlayerChangedListener != null) {
            onMusicPlayerChangedListener.onEmptyPlaylistDetected();
        }
    }

    private void disableMusic() {
        new MusicSettings(appContext).setEnabledDisabledSetting(false);
    }

    /**
     * Returns without playing if the feature was torn down before the task got here; otherwise it
     * opens the list at index 0, with shuffle applied by the feature.
     */
    protected synchronized void playSongList(int[] audioIds, boolean shouldShuffle) {
        DebugUtils.assertTrue(audioIds.length > 0);

        if (mediaPlaybackFeature == null) {
            return;
        }
        try {
            if (shouldShuffle) {
                mediaPlaybackFeature.setShuffleMode(SHUFFLE_NORMAL);
            } else {
                mediaPlaybackFeature.setShuffleMode(SHUFFLE_NONE);
            }
            int startIndexInSongList = 0;
            mediaPlaybackFeature.open(audioIds, startIndexInSongList);
            mediaPlaybackFeature.play();
        } catch (Exception e) {
            e.printStackTrace();
            DebugUtils.assertError();
        }
    }

    private static class StopMusicTask extends NoomAsyncTask<MusicPlayerController, Void, Void> {
        public StopMusicTask(Context context) {
            super(context);
        }

        @Override
        public Void performInBackground(MusicPlayerController... musicPlayerController) {
            // Locking the controller serializes this check with start and stopIfStarted; if start
            // ran again after the stop, shouldPlayMusic is true and the feature is kept for reuse.
            synchronized (musicPlayerController[0]) {
                if (! musicPlayerController[0].shouldPlayMusic) {
                    musicPlayerController[0].stopPlayingAndDisconnect();
                }
            }
            return null;
        }
    }
}
