/*
 * Speaks short fixed phrases when a workout starts, pauses, resumes or ends. Each speak method
 * hands its phrase to maybeStopAllOutputAndPlayWordToken. That method does nothing when voice
 * output is off; otherwise the helper cuts off whatever is playing, so the state change is heard
 * at once.
 */
package com.solveren.android.exerciselogging.tracking.voicerenderers;

import android.content.Context;

import com.solveren.android.exerciselogging.settings.UserSettings;
import com.solveren.android.exerciselogging.tracking.voiceoutput.MediaSequencePlayer;
import com.solveren.android.exerciselogging.tracking.voiceoutput.VoiceOutputRendererHelper;

public class DefaultWorkoutStateVoiceOutputRenderer implements WorkoutStateVoiceOutputRenderer {

	protected UserSettings settings;
	protected VoiceOutputRendererHelper rendererHelper;
	
	/**
	 * The settings and helper are built once per renderer from the given Context and player and
	 * shared by every speak method.
	 */
	public DefaultWorkoutStateVoiceOutputRenderer(Context context, MediaSequencePlayer mediaSequencePlayer) {
		settings = new UserSettings(context);
		rendererHelper = VoiceOutputRendererHelper.create(context, mediaSequencePlayer);
	}
	
	/**
	 * Play voice output if enabled, interrupting any other voice outputs playing at the moment
	 */
	protected void maybeStopAllOutputAndPlayWordToken(String text) {
		if (settings.isVoiceOutputEnabled()) {
			rendererHelper.stopAllOutputAndPlayWordToken(text);
		}
	}
	
	@Override
	public void speakEndWorkout() {
		String wordToken = "workout complete";
		maybeStopAllOutputAndPlayWordToken(wordToken);
	}
	@Override
	public void speakPauseWorkout() {
		String wordToken = "workout paused";
		maybeStopAllOutputAndPlayWordToken(wordToken);
	}
	@Override
	public void speakResumeWorkout() {
		String wordToken = "workout resumed";
		maybeStopAllOutputAndPlayWordToken(wordToken);
	}
	@Override
	public void speakStartWorkout() {
		String wordToken = "workout started";
		maybeStopAllOutputAndPlayWordToken(wordToken);
	}

}
