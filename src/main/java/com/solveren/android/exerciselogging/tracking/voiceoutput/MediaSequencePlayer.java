/*
 * Plays a queue of media sequences in order, keeping the sequence being played at the head of the
 * queue and removing it once it completes or fails. One notifier is attached to whichever sequence
 * is at the head, and the nested listener reacts to its events: a prepared event starts playback
 * if the player is still playing, and a complete or error event moves on to the next sequence.
 * While voice output plays, the listener can lower the music stream and set the voice stream from
 * the user's notification volume, restoring both levels on pause or when the queue runs out. The
 * player's own stopped, playing or paused state is kept apart from the state of each sequence.
 */
package com.solveren.android.exerciselogging.tracking.voiceoutput;

import android.content.Context;
import android.media.AudioManager;

import com.solveren.android.exerciselogging.settings.UserSettings;
import com.lorbebex.common.android.utils.DebugUtils;

import java.util.concurrent.ConcurrentLinkedQueue;

public class MediaSequencePlayer {
	
	/**
	 * appendToPlaylist rejects a sequence once the queue holds this many, so with 10 queued the
	 * eleventh call returns false.
	 */
	protected static int MAX_PLAYLIST_SIZE = 10;
	public enum State {STOPPED, PLAYING, PAUSED};
	public interface MediaSequencePlayerStateListener {
		public void onPlaylistFinished();
	}

	private State state = State.STOPPED;
	
	protected MediaPlayerPool pool = null;
	protected MediaEntryStateNotifier notifier = null; 
	protected ConcurrentLinkedQueue<MediaSequence> playList = null;
	private EventListener eventListener = null;
    protected UserSettings userSettings;
    
	private MediaSequencePlayerStateListener mediaSequencePlayerStateListener = null;
	
	public MediaSequencePlayer(Context context) {
		eventListener = new EventListener();
		eventListener.setMediaSequencePlayer(this);
		eventListener.initVolumeControl(context);
		
		init(context, eventListener);
	}

	/**
	 * Unlike the public constructor, this one neither links the listener to this player nor sets
	 * its volume control, yet the listener's methods use both, so the caller must set them.
	 */
	protected MediaSequencePlayer(Context context, EventListener listener) {
		init(context, listener);
	}
	
	/**
	 * Leaves every field null, so init must run before any other method.
	 */
	protected MediaSequencePlayer() {
	}
	
	private void pausePlayerAndRestoreVolumeSettings() {
		if (state == State.PLAYING) {
			DebugUtils.assertTrue(!playList.isEmpty());
	
			state = State.PAUSED;
			// Pausing while the head sequence is still preparing leaves it preparing. Its prepared
			// event then finds the state PAUSED and does not start it, and a later play() sees it
			// PREPARED and starts it directly.
			playList.element().pause();
			eventListener.restoreVolumeSettings();
		}
	}

	private void prepareAndPlayFirstEntry() {
		state = State.PLAYING;
		MediaSequence firstSequence = playList.element();
		// The notifier is attached to a sequence only when it reaches the head, so sequences still
		// waiting in the queue send no events here.
		firstSequence.setStateNotifier(notifier);
		MediaEntry.State firstPlayState = firstSequence.getState();
		// An UNPREPARED head starts playing from EventListener.onPrepared once preparation
		// finishes, and the volume is adjusted there rather than here.
		if (firstPlayState == MediaEntry.State.UNPREPARED) {
			firstSequence.prepareResourcesAsync(pool);
		} else if (firstPlayState == MediaEntry.State.PREPARED
				|| firstPlayState == MediaEntry.State.PAUSED) {
			eventListener.adjustVolumeSettings();
			firstSequence.play();
		}
	}

	private void removeCurrentSequenceAndPlayNextOrFinish() {
		DebugUtils.assertTrue(!playList.isEmpty());
		
		playList.remove();
		if (!playList.isEmpty()) {
			prepareAndPlayFirstEntry();
		} else {
			// finished all sequences;
			state = State.STOPPED;
			eventListener.restoreVolumeSettings();
			triggerOnPlaylistFinished();
		}
	}
	
	private void stopPlayerAndReleaseResources() {
		if (state != State.STOPPED) {
			pausePlayerAndRestoreVolumeSettings();
			state = State.STOPPED;
			// The head stays in the queue but is released back to UNPREPARED, so a later play()
			// prepares it again and starts it from its first entry.
			playList.element().releaseResources();
		}
	}

	private void triggerOnPlaylistFinished() {
		if (mediaSequencePlayerStateListener != null) {
			mediaSequencePlayerStateListener.onPlaylistFinished();
		}
	}
	
	public boolean appendToPlaylist(MediaSequence sequence) {
		DebugUtils.debugLog("Media", "appendToPlaylist: playListsize: " + playList.size() + "#Entries In sequence: " + sequence.getEntries().size());
		DebugUtils.assertTrue(sequence.getState() == MediaEntry.State.UNPREPARED);
		if (playList.size() >= MAX_PLAYLIST_SIZE) {
			return false;
		}
		playList.add(sequence);
		return true;
	}

	public void clearPlaylist() {
		if (!playList.isEmpty()) {
			stopPlayerAndReleaseResources();
			playList.clear();
		}
	}
	
	public int getPlaylistLength() {
		return playList.size();
	}
	
	public State getState() {
		return state;
	}
	
	protected void init(Context context, EventListener listener) {
		
		eventListener = listener;
		
		pool = new MediaPlayerPool();
		
		notifier = new MediaEntryStateNotifier();
		notifier.addOnMediaEntryStateChangedListener(listener);
		
		playList = new ConcurrentLinkedQueue<MediaSequence>();
        userSettings = new UserSettings(context);

	}
	
	public void pause() {
		pausePlayerAndRestoreVolumeSettings();
	}
	
	public void play() {
		if (state == State.PLAYING || playList.isEmpty()) {
			return;
		}
		
		prepareAndPlayFirstEntry();
	}
	
	public void setMediaSequencePlayerStateListener(MediaSequencePlayerStateListener listener) {
		mediaSequencePlayerStateListener = listener;
	}
	
	public void stop() {
		stopPlayerAndReleaseResources();
	}
	
	protected static class EventListener implements OnMediaEntryStateChangedListener {
		
		protected static final float BACKGROUND_MUSIC_PERCENTAGE = 0.5f; 
		protected boolean isVolumeAdjusted = false;
		protected VolumeControl volumeControl = null;
		
		int previousMusicVolumeLevel = 0;
		int previousAlarmVolumeLevel = 0;

		Context appContext;

		MediaSequencePlayer player = null;
		
		public EventListener() {
			super();
		}

		void adjustVolumeSettings() {
			// The guard stops a second call from saving already lowered levels as the ones to
			// restore.
			if (!isVolumeAdjusted) {
				
				if (VoiceStreamUtils.shouldDuckMusicStream(appContext)) {
					previousMusicVolumeLevel = volumeControl
							.getStreamVolume(AudioManager.STREAM_MUSIC);
					// Music is set to half its maximum; for example, a maximum of 15 gives
					// round(15 * 0.5) = round(7.5) = 8 steps.
					int newMusicVolume = Math.round(volumeControl
							.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
							* BACKGROUND_MUSIC_PERCENTAGE);
					volumeControl.setStreamVolume(AudioManager.STREAM_MUSIC,
							newMusicVolume, 0);
					
					previousAlarmVolumeLevel = volumeControl
							.getStreamVolume(VoiceStreamUtils
									.getVoiceStream(appContext));
					int maxVoiceLevel = volumeControl
							.getStreamMaxVolume(VoiceStreamUtils
									.getVoiceStream(appContext));
					float desiredVoiceLevel = player.userSettings
							.getNotificationVolume();
					// volume is stored in user settings as a percentage -
					// translate it to the available steps
					int newVoiceLevel = Math.round(maxVoiceLevel
							* (0.01f * desiredVoiceLevel));
					volumeControl.setStreamVolume(
							VoiceStreamUtils.getVoiceStream(appContext),
							newVoiceLevel, 0);
				}
				// This flag is set even when no ducking happens, so restoreVolumeSettings pairs
				// with this call either way.
				isVolumeAdjusted = true;
			}
		}
		
		public void initVolumeControl(Context context) {
			volumeControl = new AndroidVolumeControl(context);
			appContext = context;
		}

		@Override
		public void onComplete(MediaEntry entry) {
			player.removeCurrentSequenceAndPlayNextOrFinish();
		}

		@Override
		public void onError(MediaEntry entry, ErrorDetails details) {
			DebugUtils.debugLog("MediaSequencePlayer", "onError");
			player.removeCurrentSequenceAndPlayNextOrFinish();
		}

		@Override
		public void onPrepared(MediaEntry entry) {
			// Playback starts only if the player was not paused or stopped while the sequence was
			// preparing.
			if (!player.playList.isEmpty() && player.getState() == State.PLAYING) {
				MediaSequence playedSequence = player.playList.element();
				DebugUtils.debugLog("MediaSequencePlayer", "start-Play");
				adjustVolumeSettings();
				playedSequence.play();
			}
		}
		
		void restoreVolumeSettings() {
			if (isVolumeAdjusted) {
				if (VoiceStreamUtils.shouldDuckMusicStream(appContext)) {
					volumeControl.setStreamVolume(AudioManager.STREAM_MUSIC,
							previousMusicVolumeLevel, 0);
					volumeControl.setStreamVolume(
							VoiceStreamUtils.getVoiceStream(appContext),
							previousAlarmVolumeLevel, 0);
				}
				isVolumeAdjusted = false;
			}
		}

		public void setMediaSequencePlayer(MediaSequencePlayer sequencePlayer) {
			player = sequencePlayer;
		}
	}
}
