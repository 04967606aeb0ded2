/*
 * Declares four spoken cues, one for each workout transition.
 */
package com.solveren.android.exerciselogging.tracking.voicerenderers;

/**
 * Speaks the workout's state changes.
 */
public interface WorkoutStateVoiceOutputRenderer {

	void speakStartWorkout();

	void speakPauseWorkout();

	void speakResumeWorkout();

	void speakEndWorkout();
}
