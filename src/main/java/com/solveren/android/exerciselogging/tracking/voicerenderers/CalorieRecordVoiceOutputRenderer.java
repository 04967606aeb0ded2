/*
 * Announces by voice when a workout's calorie burn beats the best burn stored in the exercise
 * history. maybeSpeakNewRecord reads the workout's calories and skips amounts that round to zero.
 * Only when voice output is on does it ask isNewCalorieRecord, which scans every stored track for
 * the highest calorie value. A new record is spoken as the words "new record" followed by the
 * calorie tokens built by CalorieVoiceOutputRenderer, played through the renderer helper.
 */
package com.solveren.android.exerciselogging.tracking.voicerenderers;

import android.content.Context;

import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.exercise.ExerciseHistoryManagerCache;
import com.solveren.android.exerciselogging.exercise.ExerciseNotFoundException;
import com.solveren.android.exerciselogging.exercise.IPersistentExerciseHistory;
import com.solveren.android.exerciselogging.settings.UserSettings;
import com.solveren.android.exerciselogging.tracking.voiceoutput.MediaSequencePlayer;
import com.solveren.android.exerciselogging.tracking.voiceoutput.TtsTokenList;
import com.solveren.android.exerciselogging.tracking.voiceoutput.VoiceOutputRendererHelper;
import com.solveren.android.exerciselogging.tracking.voiceoutput.WordToken;
import com.lorbebex.common.android.utils.DebugUtils;

public class CalorieRecordVoiceOutputRenderer {

	protected UserSettings settings;
	protected Context context;
	protected VoiceOutputRendererHelper rendererHelper;



	public CalorieRecordVoiceOutputRenderer(Context context, MediaSequencePlayer mediaSequencePlayer) {
		this.context = context;
		settings = new UserSettings(context);
		rendererHelper = VoiceOutputRendererHelper.create(context, mediaSequencePlayer);
	}
	
	/**
	 * Takes the maximum calories over history indices 0 to trackCount-1, starting from 0.0, so an
	 * empty history gives 0.0 and any positive burn beats it; a track that raises
	 * ExerciseNotFoundException is logged and skipped rather than ending the scan.
	 */
	private double getCurrentCalorieRecord() {
		IPersistentExerciseHistory manager = getExerciseHistoryManager();
		int trackCount = manager.getNumberOfTracks();
		double maxCalories = 0.0;
		for (int i = 0; i < trackCount; i++) {
			try {
				maxCalories = Math.max(maxCalories, manager.getExerciseInfo(i).getCalories());
			} catch (ExerciseNotFoundException e) {
				e.printStackTrace();
				DebugUtils.assertError();
			}
		}
		
		return maxCalories;
	}

	protected IPersistentExerciseHistory getExerciseHistoryManager() {
		return ExerciseHistoryManagerCache
				.getCachedExerciseHistoryManager(context);
	}

	/**
	 * The comparison is strict: with a stored best of 250.0, a burn of 250.0 is not a record and
	 * 250.1 is.
	 */
	public boolean isNewCalorieRecord(double currentCalories) {
		DebugUtils.debugVLog(3, "CalorieRecordVoiceOutputRenderer", "Current calories: " + currentCalories);

		double previousMaxCalories = getCurrentCalorieRecord();

		DebugUtils.debugVLog(3, "CalorieRecordVoiceOutputRenderer", "Previous record calories: " + previousMaxCalories);

		return currentCalories > previousMaxCalories;

	}

	/**
	 * Notifies the user if he's beaten a record for burning calories during a single workout.
	 * @param exercise the current workout, whose burnt calories are compared
	 * against the record.
	 */
	public void maybeSpeakNewRecord(Exercise exercise) {
		DebugUtils.debugVLog(3, "CalorieRecordVoiceOutputRenderer", "Called to speak record.");

		double currentCalories = exercise.getExerciseInfo().getCalories();
		
		long roundedCalories = Math.round(currentCalories);
		// Example: 0.4 calories rounds to 0 and nothing is said, while 0.5 rounds to 1 and goes on
		// to the record check.
		if(roundedCalories == 0)
			return;

		// The settings check comes first, so the short-circuit skips the history scan when voice
		// output is off.
		if (settings.isVoiceOutputEnabled() && isNewCalorieRecord(currentCalories)) {
			TtsTokenList tokenList = new TtsTokenList();
			tokenList.append(new WordToken("new record"));
			tokenList.append(CalorieVoiceOutputRenderer.generateTokensForCalories(currentCalories)); 
			rendererHelper.convertToMediaSequenceAndPlay(tokenList);
		}
	}
	
	/**
	 * Package-private constructor that takes the settings and renderer helper directly instead of
	 * building them from a Context.
	 */
	CalorieRecordVoiceOutputRenderer(UserSettings settings, VoiceOutputRendererHelper rendererHelper) {
		this.settings = settings;
		this.rendererHelper = rendererHelper;
	}
}
