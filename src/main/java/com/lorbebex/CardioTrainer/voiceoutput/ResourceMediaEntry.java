package com.lorbebex.CardioTrainer.voiceoutput;

import com.solveren.android.exerciselogging.tracking.voiceoutput.OnMediaEntryStateChangedListener;
import com.solveren.android.exerciselogging.tracking.voiceoutput.MediaPlayerPool;
import com.solveren.android.exerciselogging.tracking.voiceoutput.MediaEntryStateNotifier;
import com.solveren.android.exerciselogging.tracking.voiceoutput.MediaEntry;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;

import com.lorbebex.CardioTrainer.utils.ResourceUtils;
import com.lorbebex.common.android.utils.DebugUtils;

/**
 * MediaEntry implementation built on {@link android.media.MediaPlayer MediaPlayer} instance based on Android resource entry
 * (normally "raw" audio resource entries are used - APP_ROOT\res\raw)
 */
public class ResourceMediaEntry implements MediaEntry {
	private Context context=null;
	protected int resId;
	protected Uri resUri;

	protected MediaPlayer player=null;
	protected MediaEntryStateNotifier notifier=null;
	private MediaPlayerPool pool=null;
	/**
	 * State flow: UNPREPARED, PREPARING, PREPARED, then PLAYING and PAUSED back and forth.
	 * Completion, error or releaseResources returns to UNPREPARED.
	 */
	private MediaEntry.State state=MediaEntry.State.UNPREPARED;
	/**
	 * COMPLETED records a completion that arrived while not PLAYING. The next play() reports it
	 * instead of starting.
	 */
	protected ResourceMediaEntry.InternalPausedState internalPausedState=ResourceMediaEntry.InternalPausedState.NORMAL;	
	protected OnMediaEntryStateChangedListener.ErrorDetails errorDetails=null;
	protected MediaPlayerEventListener eventListener=null;

	final static private String TAG="ResourceMediaEntry";
	
	static final float RELATIVE_VOLUME_BOOST_FACTOR = 2;

	/**
	 * A listener inner class to get various MediaPlayer callback events.
	 * @see MediaPlayer.OnCompletionListener
	 * @see MediaPlayer.OnErrorListener
	 * @see MediaPlayer.OnPreparedListener
	 */
	protected static class MediaPlayerEventListener
		implements MediaPlayer.OnCompletionListener,MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener {
		ResourceMediaEntry entry=null;
		
		public MediaPlayerEventListener(ResourceMediaEntry me){
			entry=me;
		}

		/**
		 * The callback that is triggered when the Android MediaPlayer has been prepared
		 */
		@Override
		public void onPrepared(MediaPlayer mp)
		{
			DebugUtils.debugLog(TAG,"onPrepared");
			// play() is only accepted once this state is reached, or from PAUSED.
			entry.state = MediaEntry.State.PREPARED;
			if (entry.notifier != null) 
				entry.notifier.triggerPrepareComplete(entry);
		}
		
		/**
		 * The callback that is triggered when the playback has completed
		 */
		@Override
		public void onCompletion(MediaPlayer mp) {
			DebugUtils.debugLog(TAG,"onCompletion");
			// The player goes back to the pool now, but the state is left unchanged.
			// finishOustandingInternalStates then reports completion on the next play().
			if(entry.state != MediaEntry.State.PLAYING) {// Playback completed while not playing (e.g. after pause) - finish it on the next play()
        		entry.releasePlayer(); // normally we wouldn't want to release the MediaPlayer resources without client triggering playback  
				entry.internalPausedState = InternalPausedState.COMPLETED;
			} else {
				// playback 'completed' - and now internally we switch back to state MediaEntry.State.UNPREPARED
				entry.releaseResources();
				if (entry.notifier != null) {
					entry.notifier.triggerPlayComplete(entry);
				}
			}
		}

		/**
		 * The callback that is triggered when the playback has errored out
		 */
		@Override
		public boolean onError(MediaPlayer mp,int what,int extra)
		{
			DebugUtils.debugLog(TAG,"onError: what="+what+" extra="+extra);
			// playback 'errored out' - and now internally we switch back to state MediaEntry.State.UNPREPARED
			OnMediaEntryStateChangedListener.ErrorDetails error = new OnMediaEntryStateChangedListener.ErrorDetails(mp, what, extra);
			entry.releaseResources();
			if (entry.notifier!=null)
				entry.notifier.triggerError(entry, error);
			// Returning true marks the error handled, so MediaPlayer does not also call
			// onCompletion.
			return true;
		}
	}	

	/** 
	 * Request a MediaPlayer from the given pool and start loading the resource asynchronously
	 * @param pool pool to request the MediaPlayer from
	 * @return whether operation was successful or not
	 */
	@Override
	public boolean prepareResourcesAsync(MediaPlayerPool pool) {
		boolean rc=false;
		// Any state other than UNPREPARED returns false and changes nothing.
		if(state == MediaEntry.State.UNPREPARED){
			DebugUtils.debugLog(TAG,"prepareResourcesAsync");
			state=MediaEntry.State.PREPARING;
			// Kept so releasePlayer can return the player to the same pool.
			this.pool=pool;
			if (player==null){
				player=pool.requestPlayer(context);
				
				if(player==null){
					// Resets to UNPREPARED so a later call can retry.
					releaseResources();
					return rc;
				}
			
			}
			
			// Listeners are set before prepareAsync so onPrepared cannot be missed.
			player.setOnErrorListener(eventListener);
			player.setOnPreparedListener(eventListener);
			player.setOnCompletionListener(eventListener);
			rc=loadResourcesAsync();
		}
		return rc;		
	}

	/** 
	 * Worker method for loading resources ( Android resource ID - normally "raw" audio resource ) onto
	 * Android MediaPlayer object.
	 * @return whether operation was successful or not
	 */
	protected boolean loadResourcesAsync(){
		boolean rc=true;
		try{
			AssetFileDescriptor afd=getResourceFileDescriptor();
			if(afd==null){
				releaseResources();
				DebugUtils.assertError();
				rc=false;
			} else{
				// A pooled player may still hold an earlier data source, and setDataSource needs
				// the idle state.
				try {
					player.reset();
					player.setDataSource(afd.getFileDescriptor(),afd.getStartOffset(),afd.getLength());
				} finally {
					// MediaPlayer allows the descriptor to be closed once setDataSource returns.
					afd.close();
				}
				player.setVolume(RELATIVE_VOLUME_BOOST_FACTOR, RELATIVE_VOLUME_BOOST_FACTOR);
				// This returns at once. true means loading started; the result comes through
				// onPrepared or onError.
				player.prepareAsync();
			}
		}catch(Exception ex){
			// Any failure leaves the entry UNPREPARED with no player and returns false.
			ex.printStackTrace();
			releaseResources();
			DebugUtils.assertError();
			rc=false;
		}
		return rc;
	}
	
	private AssetFileDescriptor getResourceFileDescriptor() {
		// The factories set exactly one source, a non-zero local id or a URI.
		if(resId != 0) {
			return ResourceUtils.getLocalResourceFileDescriptor(context, resId);
		} else if(resUri != null) {
			return ResourceUtils.getRemoteResourceFileDescriptor(context, resUri);
		} else {
			return null;
		}
	}

	/** 
	 * Worker method for completing the outstanding internal state ( usually triggered by {@link #play() play} )
	 * @return whether an outstanding internal state was finished
	 */
	private boolean finishOustandingInternalStates()
	{
		boolean rc = false;
		// true tells play() not to start the player. The player was already returned to the pool
		// in onCompletion.
		if(internalPausedState == ResourceMediaEntry.InternalPausedState.COMPLETED)
		{
			DebugUtils.debugLog(TAG,"InternalPausedState.COMPLETED");
			/*
			 * Notify all subscribers that playback is complete - and switch to UNPREPARED state. 
			 */
			rc=true;
			if (notifier != null) 
				notifier.triggerPlayComplete(this);
			state = MediaEntry.State.UNPREPARED;			
			internalPausedState = ResourceMediaEntry.InternalPausedState.NORMAL;
		}
		else if(internalPausedState == ResourceMediaEntry.InternalPausedState.ERROR)
		{
			DebugUtils.debugLog(TAG,"InternalPausedState.ERROR");
			/*
			 * Notify all subscribers that playback has errored out - and switch to UNPREPARED state. 
			 */
			rc=true;
			if (notifier != null) 
				notifier.triggerError(this, errorDetails);
			state = MediaEntry.State.UNPREPARED;			
			internalPausedState = ResourceMediaEntry.InternalPausedState.NORMAL;
		}
		return rc;
	}
	
	protected enum InternalPausedState {
		NORMAL,
		COMPLETED,
		ERROR
	};
	
	protected ResourceMediaEntry(Context context, int resource_id, Uri uri){
		this.context=context;
    this.resId = resource_id;
    this.resUri = uri;
		this.eventListener = new MediaPlayerEventListener(this);
	}
	
	static public ResourceMediaEntry createFromLocalResource(Context _context, int resource_id) {
		DebugUtils.assertTrue(resource_id != 0);
		return new ResourceMediaEntry(_context, resource_id, null);
	}
	
	static public ResourceMediaEntry createFromExternalResource(Context _context, Uri resourceUri) {
		DebugUtils.assertTrue(resourceUri != null);
		DebugUtils.assertTrue(resourceUri.getScheme().equals("android.resource"));
		return new ResourceMediaEntry(_context, 0, resourceUri);
	}
	
	@Override
	public boolean play(){
		boolean rc=true;
		
		// Calls in UNPREPARED, PREPARING or PLAYING return false. true may mean only that a
		// pending completion was reported.
		if(state != MediaEntry.State.PREPARED && state != MediaEntry.State.PAUSED) {
			rc = false;
		} else {
			//First check if there was any internal state outstanding, as a result of 'completed' event triggered for the last pause invocation  
			if(!finishOustandingInternalStates()){
				// now start the playback
				state=MediaEntry.State.PLAYING;
				DebugUtils.debugLog(TAG,"play/continue");
				startPlayer();
			}
		}
		return rc;
	}
	
	@Override
	public boolean pause(){
		boolean rc=false;

		if(state != MediaEntry.State.PLAYING) {
			rc = false;
		} else {
			rc=true;
			DebugUtils.debugLog(TAG,"pausing");
			state=MediaEntry.State.PAUSED;
			pausePlayer();
		}
		return rc;
	}

	protected void startPlayer() {
		DebugUtils.debugLog(TAG,"startPlayer");
		// Volume is adjusted before every start, including resume after pause.
		VoiceStreamUtils.maybeSetNotificationVolume(context, player);
		player.start();
	}

	protected void pausePlayer() {
		DebugUtils.debugLog(TAG,"pausePlayer");
		player.pause();
	}

	@Override
	public void releaseResources(){
		DebugUtils.debugLog(TAG,"releaseResources");
		// When no player is held, this only resets the state, so repeated calls do nothing more.
		state=MediaEntry.State.UNPREPARED;
		internalPausedState = ResourceMediaEntry.InternalPausedState.NORMAL;
		releasePlayer();
	}

	private void releasePlayer(){
		if (player!=null) {
			// Listeners are cleared first so a reused pooled player cannot call back into this
			// entry.
			player.setOnErrorListener(null);
			player.setOnPreparedListener(null);
			player.setOnCompletionListener(null);
			pool.returnPlayer(player); // even though we were playing, we're going to return MediaPlayer to the pool
			player=null;
		}
	}

	@Override
	public Type getType() {
		return MediaEntry.Type.RESOURCE;
	}


	@Override
	public void setStateNotifier(MediaEntryStateNotifier notifier) {
		this.notifier = notifier;
	}

	@Override
	public MediaEntry.State getState(){
		return state;
	}
}
