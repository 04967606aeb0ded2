package com.solveren.android.exerciselogging.tracking.voicerenderers;

import android.content.Context;

import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.settings.UserSettings;
import com.solveren.android.exerciselogging.settings.VoiceOutputSettings;
import com.solveren.android.exerciselogging.stats.SpeedCalculator;
import com.solveren.android.exerciselogging.tracking.voiceoutput.MediaSequencePlayer;
import com.solveren.android.exerciselogging.tracking.voiceoutput.TextToSpeechUtils;
import com.solveren.android.exerciselogging.tracking.voiceoutput.TtsTokenList;
import com.solveren.android.exerciselogging.tracking.voiceoutput.VoiceOutputRendererHelper;
import com.lorbebex.CardioTrainer.stats.CalorieCalculator;
import com.lorbebex.common.unitConversion.DistanceConversionUtils;

/**
 * Each trigger speaks one group in rotation: distance and time, then pace, then calories, then
 * back to distance and time.
 */
public class StandardTrackingVoiceOutputRenderer implements TimeOrDistanceIntervalTrigger.OnTriggeredListener {

	// define an enum that captures the last spoken items
	protected enum LastSpokenItems { NOTHING_SPOKEN_YET, PACE_LAST_SPOKEN, DISTANCE_TIME_LAST_SPOKEN, CALORIE_LAST_SPOKEN };

	protected PaceVoiceOutputRenderer paceRenderer;
	protected CalorieVoiceOutputRenderer calorieRenderer;
	/**
	 * The first trigger always speaks distance and time.
	 */
	protected LastSpokenItems lastSpokenItem = LastSpokenItems.NOTHING_SPOKEN_YET;
	protected VoiceOutputRendererHelper helper;
	private Context context;
	private UserSettings settings;
	private VoiceOutputSettings voiceOutputSettings;

	/**
	 * Fields stay null until init runs; create() does both.
	 */
	protected StandardTrackingVoiceOutputRenderer() {
	}
	
	public static StandardTrackingVoiceOutputRenderer create(Context context, MediaSequencePlayer mediaSequencePlayer, SpeedCalculator speedCalculator, CalorieCalculator calorieCalculator) {
		StandardTrackingVoiceOutputRenderer renderer = new StandardTrackingVoiceOutputRenderer();
		renderer.init(context, mediaSequencePlayer, speedCalculator, calorieCalculator);		
		return renderer;
	}

	/**
	 * exercise.getDistance() is converted to the user's imperial or metric unit before tokenizing.
	 */
	protected TtsTokenList generateTokensForDistance(Exercise exercise) {
		TtsTokenList tokenList = new TtsTokenList();
		DistanceConversionUtils.DistanceWithUnit distanceWithUnit = DistanceConversionUtils.convertToUserFriendlyUnits(exercise.getDistance(), settings.isDisplayingImperialUnits());
		TextToSpeechUtils.appendDistanceWithUnit(context, tokenList, distanceWithUnit);
		return tokenList;
	}
	
	protected TtsTokenList generateTokensForTime(Exercise exercise) {	
		TtsTokenList tokenList = new TtsTokenList();
		long durationMillis = exercise.getTimeSpentExercising();
		TextToSpeechUtils.appendTokensForDuration(durationMillis, tokenList);
		return tokenList;
	}
	
	protected void init(Context context, MediaSequencePlayer mediaSequencePlayer, SpeedCalculator calculator, CalorieCalculator calorieCalculator) {
		this.context = context;
		settings = new UserSettings(context);
		voiceOutputSettings = new VoiceOutputSettings(context);
		helper = VoiceOutputRendererHelper.create(context, mediaSequencePlayer);
		paceRenderer = PaceVoiceOutputRenderer.create(context, mediaSequencePlayer, calculator);		
		calorieRenderer = CalorieVoiceOutputRenderer.create(context, mediaSequencePlayer, calorieCalculator);
	}
	
	@Override
    public void onTriggered(Exercise exercise) {
		speakAlternatingVoiceOutput(exercise);
    }		
	
	public void speakAlternatingVoiceOutput(Exercise exercise) {
		// Tries to speak one type of information, such as pace, time and distance, or calorie burn,
		// depending on the last part of information spoken. Always tries to alternate between types.
		// Pace is spoken only when valid; Calorie is spoken only when voice output settings are enabled.
		// If there is nothing to speak (e.g., Pace invalid and Calorie not output), speaks Time and Distance.
		
		boolean calorieVoiceOutputEnabled = voiceOutputSettings.getCalorieNotification();
		// With pace valid and calories enabled, triggers speak D/T, pace, calories, D/T, and so
		// on. With pace invalid and calories off, every trigger speaks distance and time.
		switch (lastSpokenItem) {
		case NOTHING_SPOKEN_YET:
		case CALORIE_LAST_SPOKEN:			
			// The state is updated before speaking, so a failure while speaking still advances the
			// rotation.
			lastSpokenItem = LastSpokenItems.DISTANCE_TIME_LAST_SPOKEN;
			speakDistanceAndTime(exercise);
			break;
		case DISTANCE_TIME_LAST_SPOKEN:
			// An invalid pace falls through to the calorie check, skipping pace this round.
			if (paceRenderer.isSpeedOrPaceValid()) {
				lastSpokenItem = LastSpokenItems.PACE_LAST_SPOKEN;
				paceRenderer.speakSpeedOrPace();
				break;
			}
			// else pass to PACE_LAST_SPOKEN to check if Calorie can be spoken
		case PACE_LAST_SPOKEN:
			// With calories disabled, this falls through to default and speaks distance and time
			// again.
			if (calorieVoiceOutputEnabled) {
				lastSpokenItem = LastSpokenItems.CALORIE_LAST_SPOKEN;
				calorieRenderer.speakCalories();
				break;
			}
			// else pass to DISTANCE_TIME_LAST_SPOKEN when Calorie is not enabled
		default:
			// When nothing else can be spoken (e.g., pace invalid, calorie not enabled)
			lastSpokenItem = LastSpokenItems.DISTANCE_TIME_LAST_SPOKEN;
			speakDistanceAndTime(exercise);
		}
	}
	
	protected void speakDistanceAndTime(Exercise exercise) {
		// Distance is spoken only for exercise types that track distance; time is always spoken.
		// The two parts are played as separate sequences.
		if (settings.getExerciseType().doesWorkWithDistanceTracking())
		{
			TtsTokenList distanceTokens = this.generateTokensForDistance(exercise);
			helper.convertToMediaSequenceAndPlay(distanceTokens);
		}
		TtsTokenList timeTokens = this.generateTokensForTime(exercise);
		helper.convertToMediaSequenceAndPlay(timeTokens);
	}
}
