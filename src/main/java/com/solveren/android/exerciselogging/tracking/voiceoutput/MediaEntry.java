package com.solveren.android.exerciselogging.tracking.voiceoutput;

/**
 * One playable piece of voice output: a single audio resource (ResourceMediaEntry) or an ordered
 * list of entries (MediaSequence). It is prepared asynchronously, then played, and reports
 * prepare completion, play completion and errors through its state notifier.
 */
public interface MediaEntry {

	enum State {UNPREPARED, PREPARING, PREPARED, PLAYING, PAUSED}

	enum Type {RESOURCE, SEQUENCE}

	State getState();

	Type getType();

	/** Returns false unless the entry was playing. */
	boolean pause();

	/** Starts a prepared entry or resumes a paused one; returns false in any other state. */
	boolean play();

	/** Starts preparing an unprepared entry with players from the pool; returns false otherwise. */
	boolean prepareResourcesAsync(MediaPlayerPool pool);

	void releaseResources();

	void setStateNotifier(MediaEntryStateNotifier notifier);
}
