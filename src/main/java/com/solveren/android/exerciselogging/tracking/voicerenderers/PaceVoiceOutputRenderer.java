/*
 * Speaks the current speed or pace taken from a SpeedCalculator. create builds the instance and
 * runs init, which sets up the playback helper, a SpeedOrPaceVoiceOutputHelper with new user
 * settings, and the calculator. The helper chooses between pace and speed wording and judges
 * whether the value is worth announcing.
 */
package com.solveren.android.exerciselogging.tracking.voicerenderers;

import android.content.Context;

import com.solveren.android.exerciselogging.settings.UserSettings;
import com.solveren.android.exerciselogging.stats.SpeedCalculator;
import com.solveren.android.exerciselogging.tracking.voiceoutput.MediaSequencePlayer;
import com.solveren.android.exerciselogging.tracking.voiceoutput.TtsTokenList;
import com.solveren.android.exerciselogging.tracking.voiceoutput.VoiceOutputRendererHelper;

public class PaceVoiceOutputRenderer {

	protected VoiceOutputRendererHelper helper;
	protected SpeedCalculator calculator;
	protected SpeedOrPaceVoiceOutputHelper speedOrPaceVoiceOutputHelper;
	
	protected PaceVoiceOutputRenderer() {
	}
	
	public static PaceVoiceOutputRenderer create(Context context, MediaSequencePlayer mediaSequencePlayer, SpeedCalculator calculator) {
		PaceVoiceOutputRenderer renderer = new PaceVoiceOutputRenderer();
		renderer.init(context, mediaSequencePlayer, calculator);
		return renderer;
	}
	
	/**
	 * Narrows the calculator's speed to float, the type the helper methods take.
	 */
	protected float getCurrentSpeed() {
		return (float)calculator.getSpeed();
	}

	protected void init(Context context, MediaSequencePlayer mediaSequencePlayer, SpeedCalculator calculator) {
		helper = VoiceOutputRendererHelper.create(context, mediaSequencePlayer);
		speedOrPaceVoiceOutputHelper = new SpeedOrPaceVoiceOutputHelper(context, new UserSettings(context));
		this.calculator = calculator;
	}

	public boolean isSpeedOrPaceValid() {
		float speed = getCurrentSpeed();
		// Validity is judged on the pace conversion even when speed is the displayed unit, so a
		// very slow speed is rejected in both modes.
		return speedOrPaceVoiceOutputHelper.isSpeedOrPaceValid(speed);
	}
	
	public boolean speakSpeedOrPace() {
		float speed = getCurrentSpeed();
		// Passes false so values are not rounded to whole units; if pace display is on and no pace
		// can be computed, the list stays empty, nothing plays and false is returned.
		TtsTokenList tokenList = speedOrPaceVoiceOutputHelper.generateTokensForSpeedOrPace(speed, false);
		
		if (tokenList.size() > 0) {
			helper.convertToMediaSequenceAndPlay(tokenList);
			return true;
		} else {
			return false;
		}
	}
}
