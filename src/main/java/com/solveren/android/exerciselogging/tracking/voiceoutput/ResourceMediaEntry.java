/*
 * Plays one audio resource, given either as a local resource id or as an android.resource URI,
 * through a media player taken from the pool. The nested listener receives the player's prepared,
 * completion and error callbacks, updates the entry state and forwards each event to the notifier
 * set from outside. The entry goes from UNPREPARED to PREPARING, then to PREPARED on the player's
 * callback, then between PLAYING and PAUSED, and back to UNPREPARED when released. A completion or
 * error that arrives while paused is stored, with the player already released, and is reported
 * only on the next play().
 */
package com.solveren.android.exerciselogging.tracking.voiceoutput;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;

import com.lorbebex.CardioTrainer.utils.ResourceUtils;
import com.lorbebex.common.android.utils.DebugUtils;

public class ResourceMediaEntry implements MediaEntry {

	static final float RELATIVE_VOLUME_BOOST_FACTOR = 2.0f;

	private Context context = null;
	protected int resId;
	protected Uri resUri;
	
	protected MediaPlayer player = null;
	protected MediaEntryStateNotifier notifier = null;
	
	private MediaPlayerPool pool = null;
	private State state = State.UNPREPARED;
	
	protected MediaPlayerEventListener eventListener = null;
	
	protected static class MediaPlayerEventListener implements MediaPlayer.OnCompletionListener,
			MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener {

		ResourceMediaEntry entry = null; 
		
		public MediaPlayerEventListener(ResourceMediaEntry mediaEntry) {
			super();
			entry = mediaEntry;
		}

		/* (non-Javadoc)
		 * @see android.media.MediaPlayer.OnCompletionListener#onCompletion(android.media.MediaPlayer)
		 */
		@Override
		public void onCompletion(MediaPlayer mp) {
			DebugUtils.debugLog("ResourceMediaEntry", "onCompletion");
			
			// Any state other than PLAYING is treated as paused: the player is released at once
			// and the completion is reported by the next play().
			if (entry.state != State.PLAYING) {
				// we must per definition be in the pause state; 
				//   free stuff up and store the state for restart
				entry.releasePlayer();
				entry.internalPausedState = InternalPausedState.COMPLETED;
			} else {
				entry.releaseResources();
				if (entry.notifier != null) {
					entry.notifier.triggerPlayComplete(entry);
				}
			}
		}

		/* (non-Javadoc)
		 * @see android.media.MediaPlayer.OnErrorListener#onError(android.media.MediaPlayer, int, int)
		 */
		@Override
		public boolean onError(MediaPlayer mp, int what, int extra) {
			DebugUtils.debugLog("ResourceMediaEntry", "onError: what="+what+" extra="+extra);

			// simply forward to our listener after error handling: 
			// TODO: Catch & analyze FILE_NOT_FOUND errors here:
			OnMediaEntryStateChangedListener.ErrorDetails details =
					new OnMediaEntryStateChangedListener.ErrorDetails(mp, what, extra);
			// While paused, the error is kept together with its details and reported by the next
			// play(), the same way a paused completion is handled.
			if (entry.state == State.PAUSED) {
				// release & hold the error back till play()
				entry.releasePlayer();
				entry.errorDetails = details;
				entry.internalPausedState = InternalPausedState.ERROR;
				// Returning true tells MediaPlayer the error was handled, so it does not also call
				// onCompletion.
				return true;
			}
			entry.releaseResources();
			
			if (entry.notifier != null) {
				entry.notifier.triggerError(entry, details);
			}
			
			return true;
		}

		/* (non-Javadoc)
		 * @see android.media.MediaPlayer.OnPreparedListener#onPrepared(android.media.MediaPlayer)
		 */
		@Override
		public void onPrepared(MediaPlayer mp) {
			DebugUtils.debugLog("ResourceMediaEntry", "onPrepared");
			// Preparing does not start playback; the owner calls play() after the prepared event.
			entry.state = State.PREPARED;
			if (entry.notifier != null) {
				entry.notifier.triggerPrepareComplete(entry);
			}
		}
	};
	
	protected enum InternalPausedState {
		NORMAL,
		COMPLETED, // we should trigger an onComplete on play()
		ERROR, // release & do not notify the listener till play()
	};

	protected InternalPausedState internalPausedState = InternalPausedState.NORMAL;
	protected OnMediaEntryStateChangedListener.ErrorDetails errorDetails = null;
	
	public static ResourceMediaEntry createFromLocalResource(Context context, int resId) {
		
		// A resource id of 0 marks an entry as URI-based, as getResourceFileDescriptor shows.
		DebugUtils.assertTrue(resId != 0);
		
		return new ResourceMediaEntry(context, resId, null);
	}

	public static ResourceMediaEntry createFromExternalResource(Context context, Uri resUri) {
		
		DebugUtils.assertTrue(resUri != null);
		DebugUtils.assertTrue(resUri.getScheme().equals(ContentResolver.SCHEME_ANDROID_RESOURCE));
		
		return new ResourceMediaEntry(context, 0, resUri);
	}
	
	protected ResourceMediaEntry(Context context, int resId, Uri resUri) {
		super();
		this.context = context;
		this.resId = resId;
		this.resUri = resUri;
		this.eventListener = new MediaPlayerEventListener(this);
	}
	
	/**
	 * Returns true when a stored completion or error was reported. The entry then goes back to
	 * UNPREPARED with a NORMAL internal state, and play() does not start the player.
	 */
	private boolean finishOustandingInternalStates() {
		if (internalPausedState == InternalPausedState.COMPLETED) {
			DebugUtils.debugLog("ResourceMediaEntry", "InternalPausedState.COMPLETED");
			if (notifier != null) {
				notifier.triggerPlayComplete(this);
			}
			
			state = State.UNPREPARED;
			internalPausedState = InternalPausedState.NORMAL;
			
			return true;
		} else if (internalPausedState == InternalPausedState.ERROR) {
			DebugUtils.debugLog("ResourceMediaEntry", "InternalPausedState.ERROR");
			if (notifier != null) {
				notifier.triggerError(this, errorDetails);
			}

			state = State.UNPREPARED;
			internalPausedState = InternalPausedState.NORMAL;
			
			return true;
		}
		return false;
	}

	private AssetFileDescriptor getResourceFileDescriptor() {
		AssetFileDescriptor afd = null;

		// A non-zero resource id takes precedence over the URI; with neither set, null is returned
		// and loading fails.
		if (resId != 0) {
			afd = ResourceUtils.getLocalResourceFileDescriptor(context, resId);
		} else if (resUri != null) {
			afd = ResourceUtils.getRemoteResourceFileDescriptor(context, resUri);
		}
		return afd;
	}
	
	private void releasePlayer() {
		if (player != null) {
			// Listeners are removed before the player is returned, so a callback from the released
			// player cannot reach this entry.
			player.setOnErrorListener(null);
			player.setOnPreparedListener(null);
			player.setOnCompletionListener(null);
			pool.returnPlayer(player);
			player = null;
		}
	}
	
	@Override
	public State getState() {
		return state;
	}
	
	@Override
	public Type getType() {
		return Type.RESOURCE;
	}

	protected boolean loadResourcesAsync() {
		try {
			AssetFileDescriptor afd = getResourceFileDescriptor();
			if (afd == null) {
				releaseResources();
				DebugUtils.assertError();
				return false;
			}
			
			try {
				// reset puts a reused player back into its idle state so that a new data source
				// can be set.
				player.reset();
				// The offset and length limit playback to the region the descriptor covers, and
				// the descriptor is closed in finally whether or not setDataSource throws.
				player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
			} finally {
				afd.close();
			}
			player.setVolume(RELATIVE_VOLUME_BOOST_FACTOR, RELATIVE_VOLUME_BOOST_FACTOR);
			// prepareAsync returns at once; success arrives through onPrepared and failure through
			// onError.
			player.prepareAsync();
		} catch (Exception e) {
			e.printStackTrace();
			releaseResources();
			DebugUtils.assertError();
			return false;
		}
		return true;
	}

	@Override
	public boolean pause() {
		if (state != State.PLAYING) {
			return false;
		}
		DebugUtils.debugLog("ResourceMediaEntry", "pausing");
		state = State.PAUSED;
		pausePlayer();
		return true;
	}
	
	protected void pausePlayer() {
		DebugUtils.debugLog("ResourceMediaEntry", "pausePlayer");
		player.pause();
	}

	@Override
	public boolean play() {
		if (state != State.PREPARED && state != State.PAUSED) {
			return false;
		}
		// A completion or error held back during a pause is reported here instead of resuming, and
		// play() still returns true.
		if (finishOustandingInternalStates()) {
			return true;
		}

		this.state = State.PLAYING;
		DebugUtils.debugLog("ResourceMediaEntry", "play/continue");
		startPlayer();
		return true;
	}

	@Override
	public boolean prepareResourcesAsync(MediaPlayerPool pool) {
		if (state != State.UNPREPARED) {
			return false;
		}

		DebugUtils.debugLog("ResourceMediaEntry", "prepareResourcesAsync");
		
		state = State.PREPARING;
		
		this.pool = pool;
		
		// A player is requested only when none is held; releaseResources clears it, so each
		// preparation after a release gets a new player from the pool.
		if (player == null) {
			this.player = pool.requestPlayer(context);
			if (player == null) {
				releaseResources();
				return false;
			}
		}
		
		player.setOnErrorListener(eventListener);
		player.setOnPreparedListener(eventListener);
		player.setOnCompletionListener(eventListener);
		
		return loadResourcesAsync();
	}

	@Override
	public void releaseResources() {
		DebugUtils.debugLog("ResourceMediaEntry", "releaseResources");

		state = State.UNPREPARED;
		// Clearing the internal paused state drops any held-back completion or error without
		// reporting it.
		internalPausedState = InternalPausedState.NORMAL;

		releasePlayer();
	}

	@Override
	public void setStateNotifier(MediaEntryStateNotifier notifier) {
		this.notifier = notifier;
	}

	protected void startPlayer() {
		DebugUtils.debugLog("ResourceMediaEntry", "startPlayer");
		
		VoiceStreamUtils.maybeSetNotificationVolume(context, player);
		player.start();
	}
}
