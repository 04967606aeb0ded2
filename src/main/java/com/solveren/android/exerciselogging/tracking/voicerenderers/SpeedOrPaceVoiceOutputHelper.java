/*
 * Builds TTS tokens saying either pace or speed, as the user settings choose. With pace display on
 * it appends "pace", a duration and "permile" or "perkilometer"; otherwise "speed", a distance and
 * "per hour". getPaceForSpeed converts a speed treated as km/h using the imperial setting, and
 * isSpeedOrPaceValid reuses that conversion.
 */
package com.solveren.android.exerciselogging.tracking.voicerenderers;

import android.content.Context;

import com.solveren.android.exerciselogging.settings.UserSettings;
import com.solveren.android.exerciselogging.tracking.voiceoutput.TextToSpeechUtils;
import com.solveren.android.exerciselogging.tracking.voiceoutput.TtsTokenList;
import com.solveren.android.exerciselogging.tracking.voiceoutput.WordToken;
import com.lorbebex.common.unitConversion.DistanceConversionUtils;
import com.lorbebex.common.unitConversion.SpeedConversionUtils;

/**
 * Generates TTS Tokens of Speed or Pace based on user preference. 
 *
 */
public class SpeedOrPaceVoiceOutputHelper {

	protected UserSettings settings;
	private Context context;
	
	public SpeedOrPaceVoiceOutputHelper(Context context, UserSettings settings) {
		super();
		this.context = context;
		this.settings = settings;
	}
	
	private void appendTokensForPace(TtsTokenList tokenList, SpeedConversionUtils.Pace pace, boolean imperial) {
		// A null pace leaves the list unchanged, so the caller receives an empty list.
		if (pace == null) {
			return;
		}
		
		tokenList.append(new WordToken("pace"));
		TextToSpeechUtils.appendTokensForDuration(pace.getPaceTimeInMillisecs(), tokenList);
		if (imperial) {
			tokenList.append(new WordToken("permile"));
		} else {
			tokenList.append(new WordToken("perkilometer"));
		}
		
	}
	
	private void appendTokensForSpeed(TtsTokenList tokenList, float speed, boolean imperial) {
		// Scales the speed by 1000 and speaks it as a distance, so a speed of 12 is passed as
		// 12000.0 and followed by "per hour".
		DistanceConversionUtils.DistanceWithUnit distanceWithUnit = DistanceConversionUtils.convertToUserFriendlyUnits(speed*1000.0f, imperial);
		
		tokenList.append(new WordToken("speed"));
		TextToSpeechUtils.appendDistanceWithUnit(context, tokenList, distanceWithUnit);
		
		String atLabel = "per hour";
		tokenList.append(new WordToken(atLabel));
	}
	
	public TtsTokenList generateTokensForSpeedOrPace(float speed, boolean roundToWholeUnits) {
		TtsTokenList tokenList = new TtsTokenList();

		// Read once here for the unit words; getPaceForSpeed reads the same setting again for the
		// conversion.
		boolean imperial = settings.isDisplayingImperialUnits();
		if (settings.isDisplayingPace()) {
			// generate tokens for pace
			SpeedConversionUtils.Pace pace = getPaceForSpeed(speed, roundToWholeUnits);
			appendTokensForPace(tokenList, pace, imperial);
			
		} else {
			// generate tokens for speed
			appendTokensForSpeed(tokenList, speed, imperial);
		}
		
		return tokenList;
	}

	protected SpeedConversionUtils.Pace getPaceForSpeed(double speedKmH, boolean roundToWholeUnits) {
		return SpeedConversionUtils.convertSpeedInKmHToPace(speedKmH, settings.isDisplayingImperialUnits(), roundToWholeUnits);
	}

	public boolean isSpeedOrPaceValid(float speed) {
		SpeedConversionUtils.Pace pace = getPaceForSpeed(speed, false);
		// No pace at all, or a pace of 59 minutes or more, counts as invalid.
		return pace != null && pace.minutes < 59.0;
	}

	public SpeedOrPaceVoiceOutputHelper() {
	}
}
