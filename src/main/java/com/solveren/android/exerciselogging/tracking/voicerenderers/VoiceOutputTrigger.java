package com.solveren.android.exerciselogging.tracking.voicerenderers;

/**
 * Decides when a workout's periodic voice output is spoken.
 */
public interface VoiceOutputTrigger {

	void start();

	void stop();

	/** Starts triggering again after a pause. */
	void resume();

	/** Speaks the output once now. */
	void triggerOnce();
}
