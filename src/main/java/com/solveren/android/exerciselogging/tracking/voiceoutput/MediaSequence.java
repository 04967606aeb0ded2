/*
 * Plays a list of media entries one after another as a single entry, and prepares them one at a
 * time in the same way. Each appended entry reports to a notifier shared by the sequence, and the
 * inner listener on that notifier drives the chain: each prepared event starts preparing the next
 * entry, each completion starts playing the next one, and an error from any entry releases them
 * all. The sequence reports its own prepared, complete and error events to the notifier set on it
 * from outside. Two iterators hold the current positions of preparation and playback, and
 * releasing resources discards both.
 */
package com.solveren.android.exerciselogging.tracking.voiceoutput;

import com.lorbebex.common.android.utils.DebugUtils;

import java.util.ArrayList;
import java.util.Iterator;

public class MediaSequence implements MediaEntry {

	private ArrayList<MediaEntry> entries = null;
	private Iterator<MediaEntry> prepareIt = null;
	private Iterator<MediaEntry> playIt = null;
	private MediaEntry currentlyPreparingEntry = null;
	private MediaEntry currentlyPlayingEntry = null;
	private MediaPlayerPool pool = null;
	protected State state = State.UNPREPARED;
	
	protected MediaEntryStateNotifier entryNotifier = null;
	private MediaEntryStateNotifier sequenceNotifier = null;
	protected EventListener eventListener = null;
	
	public MediaSequence() {
		super();
		eventListener = new EventListener(this);
		entries = new ArrayList<MediaEntry>();
		entryNotifier = new MediaEntryStateNotifier();
		entryNotifier.addOnMediaEntryStateChangedListener(eventListener);
	}

	/**
	 * Append entries only while the sequence is neither preparing nor playing: the ArrayList
	 * iterators held in prepareIt and playIt throw on their next step after the list changes.
	 */
	public void append(MediaEntry entry) {
		entry.setStateNotifier(entryNotifier);
		entries.add(entry);
	}
	
	protected ArrayList<MediaEntry> getEntries() {
		return entries;
	}
	
	@Override
	public State getState() {
		return state;
	}
	
	@Override
	public Type getType() {
		return Type.SEQUENCE;
	}


	@Override
	public boolean pause() {
		if (state != State.PLAYING) {
			return false;
		}
		DebugUtils.debugLog("MediaSequence", "Pausing");
		
		state = State.PAUSED;
		return currentlyPlayingEntry.pause();
	}

	@Override
	public boolean play() {
		if (state != State.PREPARED && state != State.PAUSED) {
			return false;
		}

		if (state == State.PREPARED) {
			DebugUtils.debugLog("MediaSequence", "Start-Play");

			this.state = State.PLAYING;
			// Playback always restarts from the first entry. With no entries the sequence completes
			// at once.
			playIt = entries.iterator();
			if (playIt.hasNext()) {
				currentlyPlayingEntry = playIt.next();
				// start immediatelly whatever state we have:
				return currentlyPlayingEntry.play();
			} else {
				releaseResources();
				if (sequenceNotifier != null) {
					sequenceNotifier.triggerPlayComplete(this);
				}
				return true;
			}
		} else if (state == State.PAUSED) {
			// Resuming continues the entry that was playing when the sequence paused, because
			// currentlyPlayingEntry and playIt are kept while paused.
			this.state = State.PLAYING;
			DebugUtils.debugLog("MediaSequence", "Continue-Play");
			
			return currentlyPlayingEntry.play();
		}
		return true;
	}

	@Override
	public boolean prepareResourcesAsync(MediaPlayerPool pool) {
		if (state != State.UNPREPARED) {
			return false;
		}
		
		state = State.PREPARING;
		
		this.pool = pool;
		
		// prepareIt is null whenever the state is UNPREPARED, since only releaseResources sets
		// that state and it also clears the iterator, so preparation starts at the first entry.
		if (prepareIt == null) {
			prepareIt = entries.iterator();
		}
		if (prepareIt.hasNext()) {
			currentlyPreparingEntry = prepareIt.next();
			// Only the first entry is prepared here, and the returned value reflects only its
			// start; the rest follow one by one from EventListener.onPrepared.
			return currentlyPreparingEntry.prepareResourcesAsync(pool);
		} else {
			// With no entries there is nothing to prepare, so the sequence is prepared at once.
			state = State.PREPARED;
			if (sequenceNotifier != null) {
				sequenceNotifier.triggerPrepareComplete(this);
			}
			return true;
		}
	}

	@Override
	public void releaseResources() {
		// Resetting to UNPREPARED lets prepareResourcesAsync run again, and each entry is released
		// too, so a finished or failed sequence must be prepared again from its first entry before
		// it can play.
		state = State.UNPREPARED;
		currentlyPreparingEntry = null;
		prepareIt = null;

		currentlyPlayingEntry = null;
		playIt = null;
		
		for (MediaEntry entry : entries) {
			entry.releaseResources();
		}
	}

	@Override
	public void setStateNotifier(MediaEntryStateNotifier notifier) {
		sequenceNotifier = notifier;
	}
	
	protected class EventListener implements OnMediaEntryStateChangedListener {
		
		private MediaSequence sequence = null;
		
		public EventListener(MediaSequence mediaSequence) {
			sequence = mediaSequence;
		}

		@Override
		public void onComplete(MediaEntry entry) {
			DebugUtils.debugLog("MediaSequence", "onComplete");
			// Example with three entries: the completions of the first and second entries start
			// the second and third; the third's completion finds no next entry and ends the
			// sequence.
			if (playIt != null && playIt.hasNext()) {
				DebugUtils.debugLog("MediaSequence", "goto next");
				currentlyPlayingEntry = playIt.next(); 
				currentlyPlayingEntry.play();
			} else {
				DebugUtils.debugLog("MediaSequence", "finished->releaseResources:");
				// finished;
				// do not allow resume - we must content ourselves with UNPREPARED from now on without restarting 
				// the whole sequence;
				releaseResources();
				if (sequenceNotifier != null) {
					sequenceNotifier.triggerPlayComplete(sequence);
				}
			}
		}
		
		@Override
		public void onError(MediaEntry entry, ErrorDetails details) {
			// do not allow resume - we must content ourselves with UNPREPARED from now on without restarting 
			// the whole sequence;
			releaseResources();
			if (sequenceNotifier != null) {
				sequenceNotifier.triggerError(sequence, details);
			}
		}
		
		@Override
		public void onPrepared(MediaEntry entry) {
			// This relies on prepareIt having been set by prepareResourcesAsync before the first
			// entry could report.
			if (prepareIt.hasNext()) {
				currentlyPreparingEntry = prepareIt.next();
				currentlyPreparingEntry.prepareResourcesAsync(pool);
			} else {
				// finished:
				state = State.PREPARED;
				currentlyPreparingEntry = null;
				if (sequenceNotifier != null) {
					sequenceNotifier.triggerPrepareComplete(sequence);
				}
			}
		}
	};

}
