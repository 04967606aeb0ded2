/*
 * Turns the calorie total from a CalorieCalculator into spoken tokens. create builds the instance
 * and calls init, which must run before the instance methods because it sets the helper,
 * calculator and settings. generateTokensForCalories is static, so the record renderer reuses it
 * without an instance.
 */
package com.solveren.android.exerciselogging.tracking.voicerenderers;

import android.content.Context;

import com.solveren.android.exerciselogging.settings.UserSettings;
import com.solveren.android.exerciselogging.tracking.voiceoutput.MediaSequencePlayer;
import com.solveren.android.exerciselogging.tracking.voiceoutput.NumberToken;
import com.solveren.android.exerciselogging.tracking.voiceoutput.TtsTokenList;
import com.solveren.android.exerciselogging.tracking.voiceoutput.VoiceOutputRendererHelper;
import com.solveren.android.exerciselogging.tracking.voiceoutput.WordToken;
import com.lorbebex.CardioTrainer.stats.CalorieCalculator;

public class CalorieVoiceOutputRenderer {

	protected VoiceOutputRendererHelper helper;
	protected CalorieCalculator calculator;
	protected UserSettings settings = null;

	protected CalorieVoiceOutputRenderer() {
	}

	public static CalorieVoiceOutputRenderer create(Context context, MediaSequencePlayer mediaSequencePlayer,
			CalorieCalculator calculator) {
		CalorieVoiceOutputRenderer renderer = new CalorieVoiceOutputRenderer();
		renderer.init(context, mediaSequencePlayer, calculator);
		return renderer;
	}

	protected void init(Context context, MediaSequencePlayer mediaSequencePlayer, CalorieCalculator calculator) {
		helper = VoiceOutputRendererHelper.create(context, mediaSequencePlayer);
		this.calculator = calculator;
		this.settings = new UserSettings(context);
	}

	/**
	 * Rounds to the nearest whole calorie before speaking, e.g. 123.6 becomes the words "calories
	 * burnt" followed by the number 124.
	 */
	public static TtsTokenList generateTokensForCalories(double calories) {
		int roundedCalories = (int) Math.round(calories);
		TtsTokenList tokens = new TtsTokenList();

		tokens.append(new WordToken("calories burnt"));
		tokens.append(new NumberToken(roundedCalories));
		return tokens;
	}

	public boolean isCaloriesValid() {
		double calories = calculator.getCalories();
		// Valid only for a real number above zero, so NaN, 0.0 and negative totals all report
		// false.
		return !Double.isNaN(calories) && calories > 0;
	}

	/**
	 * Speaks the current total without checking isCaloriesValid or the voice output setting
	 * itself.
	 */
	public boolean speakCalories() {
		double calories = calculator.getCalories();
		TtsTokenList tokenList = generateTokensForCalories(calories);

		if (tokenList != null) {
			helper.convertToMediaSequenceAndPlay(tokenList);
			return true;
		} else {
			return false;
		}
	}

}
