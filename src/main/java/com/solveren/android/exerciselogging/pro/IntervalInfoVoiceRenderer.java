/*
 * Speaks the target for a work interval in two separate clips. The first names the interval slow
 * or fast by its index parity, adds an activity word chosen from the target speed (except for
 * biking programs), and ends with the generated speed or pace tokens. The second says the
 * interval's duration, rounded to the nearest ten seconds. Warm-up and cool-down intervals are
 * rejected.
 */
package com.solveren.android.exerciselogging.pro;

import android.content.Context;

import com.solveren.android.exerciselogging.pro.intervalprogram.Interval;
import com.solveren.android.exerciselogging.pro.intervalprogram.IntervalProgramType;
import com.solveren.android.exerciselogging.settings.UserSettings;
import com.solveren.android.exerciselogging.tracking.voiceoutput.MediaSequencePlayer;
import com.solveren.android.exerciselogging.tracking.voiceoutput.TextToSpeechUtils;
import com.solveren.android.exerciselogging.tracking.voiceoutput.TtsTokenList;
import com.solveren.android.exerciselogging.tracking.voiceoutput.VoiceOutputRendererHelper;
import com.solveren.android.exerciselogging.tracking.voiceoutput.WordToken;
import com.solveren.android.exerciselogging.tracking.voicerenderers.SpeedOrPaceVoiceOutputHelper;
import com.lorbebex.common.android.utils.DebugUtils;

public class IntervalInfoVoiceRenderer {
	private final VoiceOutputRendererHelper helper;
	protected final UserSettings settings;
	protected SpeedOrPaceVoiceOutputHelper speedOrPaceVoiceOutputHelper;
	
	public IntervalInfoVoiceRenderer(Context appContext, MediaSequencePlayer player) {
		this.helper = VoiceOutputRendererHelper.create(appContext, player);
		this.settings = new UserSettings(appContext);
		this.speedOrPaceVoiceOutputHelper = new SpeedOrPaceVoiceOutputHelper(appContext, settings);
	}

	public void speakIntervalSpeedAndTime(IntervalProgramType programType, Interval interval, int indexOfInterval) {
		// Callers must not pass warm-up or cool-down intervals; in debug builds this fails,
		// otherwise nothing is spoken.
		if (interval.isWarmup() || interval.isCoolDown()) {
			DebugUtils.assertError();
			return;
		}
		
		TtsTokenList speedTokens = speedOrPaceVoiceOutputHelper.generateTokensForSpeedOrPace(interval.targetSpeedInKmH, true);
		// When no speed or pace tokens are generated, nothing is spoken, not even the duration.
		if (speedTokens.size() > 0) {
			TtsTokenList tokens = new TtsTokenList();
			// Index 0 and other even indices are called slow, odd ones fast.
			if (indexOfInterval % 2 == 0) {
				tokens.append(new WordToken("slow interval"));
			} else {
				tokens.append(new WordToken("fast interval"));
			}
			WordToken speedIdentifier = getVoiceTokenForSpeedIdentifier(programType, interval.targetSpeedInKmH);
			if (speedIdentifier != null) {
				tokens.append(speedIdentifier);
			}
			
			speedTokens.remove(0); // drop the leading speed token
			tokens.append(speedTokens);
			
			// Speak the speed
			helper.convertToMediaSequenceAndPlay(tokens);
		
			// Speak the duration
			TtsTokenList durationTokens = new TtsTokenList();
			durationTokens.append(new WordToken("for"));
			// Note: we round the duration to the nearest 10 seconds.
			TextToSpeechUtils.appendTokensForDuration(Math.round(interval.duration / (10 * 1000.0f)) * 10 * 1000, durationTokens);
			// The speed and duration are queued as two separate play calls.
			helper.convertToMediaSequenceAndPlay(durationTokens);
		}
	}
	
	/**
	 * The upper bounds are inclusive. 6.0 km/h is a walk, 6.1 a jog, 11.0 still a jog, 18.0 a run,
	 * and anything above 18 a sprint. Biking programs return null, so no activity word is spoken.
	 */
	private static WordToken getVoiceTokenForSpeedIdentifier(IntervalProgramType programType, float targetSpeedInKmH) {
		WordToken token;
		if (programType == IntervalProgramType.SLOW_AND_FAST_BIKING) {
			token = null;
		} else {
			String tokenText;
			if (targetSpeedInKmH <= 6.0f) {
				tokenText = "walk";
			} else if (targetSpeedInKmH <= 11.0f) {
				tokenText = "jog";
			} else if (targetSpeedInKmH <= 18.0f) {
				tokenText = "run";
			} else {
				tokenText = "sprint";
			}
			token = new WordToken(tokenText);
		}
		return token;
	}
}
