/*
 * Coaches an interval workout with voice and vibration. The constructor loads the program from
 * saved settings, attaches it to the recorder's exercise, and builds renderers around the
 * recorder's speed and calorie calculators. Each maybeSpeakFeedback call finds the interval at the
 * current exercising time and passes overall progress to the percent renderer. On entering a new
 * interval it vibrates and announces the target. Once past the middle of an interval, it speaks
 * speed or pace, and calories if enabled, once per interval. Interval changes are detected by
 * comparing object references.
 */
package com.solveren.android.exerciselogging.pro;

import android.content.Context;
import android.os.Vibrator;

import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.exercise.ExerciseRecorder;
import com.solveren.android.exerciselogging.pro.intervalprogram.Interval;
import com.solveren.android.exerciselogging.pro.intervalprogram.IntervalProgramRepository;
import com.solveren.android.exerciselogging.pro.intervalprogram.IntervalTrainingProgram;
import com.solveren.android.exerciselogging.settings.UserSettings;
import com.solveren.android.exerciselogging.settings.VoiceOutputSettings;
import com.solveren.android.exerciselogging.stats.SpeedCalculator;
import com.solveren.android.exerciselogging.tracking.trainer.voice.ExerciseTrainer;
import com.solveren.android.exerciselogging.tracking.voiceoutput.MediaSequencePlayer;
import com.solveren.android.exerciselogging.tracking.voicerenderers.CalorieVoiceOutputRenderer;
import com.solveren.android.exerciselogging.tracking.voicerenderers.PaceVoiceOutputRenderer;
import com.lorbebex.CardioTrainer.stats.CalorieCalculator;

public class IntervalTrainer implements ExerciseTrainer {
	protected static final long UPDATE_PERIOD = 1000;
	
	protected PaceVoiceOutputRenderer paceRenderer;
	protected CalorieVoiceOutputRenderer calorieRenderer;
	
	private final Context appContext;
	protected PercentCompleteVoiceRender percentCompleteVoiceRender;
	
	private IntervalTrainingProgram intervalProgram;
	private Exercise exercise;
	private VoiceOutputSettings voiceOutputSettings;

	/**
	 * Both fields are compared by reference and hold the last interval handled, so each
	 * announcement happens once per interval.
	 */
	private Interval lastAnouncedInterval;
	private Interval lastIntervalWithPaceAnounced;
	private Vibrator vibrator;
	private final IntervalInfoVoiceRenderer targetSpeedVoiceRenderer;
	
	/**
	 * In Android vibration patterns the first value is the initial delay, then on and off times
	 * alternate in milliseconds. The fast pattern gives three 200 ms pulses with 200 ms gaps; the
	 * slow pattern gives one 1.5 s buzz.
	 */
	private static final long[] FAST_INTERVAL_VIBRATE_PATTERN = new long[] {0, 200, 200, 200, 200, 200};
	private static final long[] SLOW_INTERVAL_VIBRATE_PATTERN = new long[] {0, 1500};
	
	public IntervalTrainer(Context appContext, MediaSequencePlayer player, ExerciseRecorder exerciseRecorder) {
		this.appContext = appContext;
		
		// get the program from the saved settings
		intervalProgram = IntervalProgramRepository.createProgramFromSettings(new IntervalTrainingSettings(appContext));
		
		exercise = exerciseRecorder.getExercise();
		// Later reads through getIntervalTrainingProgram, including the one in maybeSpeakFeedback,
		// depend on this link.
		exercise.setIntervalTrainingProgram(intervalProgram);
		
		SpeedCalculator speedCalculator = exerciseRecorder.getSpeedCalculator();
		CalorieCalculator calorieCalculator = exerciseRecorder.getCalorieCalculator();

		targetSpeedVoiceRenderer = new IntervalInfoVoiceRenderer(appContext, player);
		paceRenderer = PaceVoiceOutputRenderer.create(appContext, player, speedCalculator);
		calorieRenderer = CalorieVoiceOutputRenderer.create(appContext, player, calorieCalculator);
		percentCompleteVoiceRender = new PercentCompleteVoiceRender(appContext, player);
		voiceOutputSettings = new VoiceOutputSettings(appContext);
		vibrator = (Vibrator)appContext.getSystemService(Context.VIBRATOR_SERVICE);
	}
	
	@Override
	public void speakOnWorkoutStarted() {
	}
	
	@Override
	public void maybeSpeakFeedback() {
		long timeSpentExercising = exercise.getTimeSpentExercising();
		int indexOfCurrentInterval = intervalProgram.findIndexOfIntervalAtTime(timeSpentExercising);
		Interval interval = intervalProgram.getIntervalByIndex(indexOfCurrentInterval);
		
		IntervalTrainingProgram trainingProgram = exercise.getIntervalTrainingProgram();
		if (isVoiceOutputEnabled() && trainingProgram != null) {
			percentCompleteVoiceRender.maybeRenderPercentComplete(computePercentComplete(trainingProgram));
		}
		
		// Without an interval, only the percent-complete output happens.
		if (interval != null) {
			if (interval != lastAnouncedInterval) {
				lastAnouncedInterval = interval;
				signalNewIntervalWithVibration(indexOfCurrentInterval);
				if (isVoiceOutputEnabled()) {
					targetSpeedVoiceRenderer.speakIntervalSpeedAndTime(intervalProgram.getProgramType(), interval, indexOfCurrentInterval);
				}
			}
			// The pace marker is set only when voice is on. If voice is turned on mid-interval,
			// the pace is still spoken once the interval is past its middle.
			if (isVoiceOutputEnabled() &&
				interval != lastIntervalWithPaceAnounced && 
				passedMiddleOfCurrentInterval(indexOfCurrentInterval)) {
				
				lastIntervalWithPaceAnounced = interval;
				paceRenderer.speakSpeedOrPace();
				if (voiceOutputSettings.getCalorieNotification()) {
					calorieRenderer.speakCalories();
				}
			}
		}
	}
	
	private int computePercentComplete(IntervalTrainingProgram trainingProgram) {
		float currentTime = exercise.getTimeSpentExercising();
		float totalTime = trainingProgram.getTotalProgramTime();
		// 450,000 ms into a 1,200,000 ms program gives 37.5, which is floored to 37.
		return (int) Math.floor(100.0 * currentTime / totalTime);
	}
	
	private boolean isVoiceOutputEnabled() {
		// Settings are read on every call, so toggling voice output takes effect during the
		// workout.
		UserSettings userSettings = new UserSettings(appContext);
		return userSettings.isVoiceOutputEnabled();
	}

	private boolean passedMiddleOfCurrentInterval(int indexOfCurrentInterval) {
		return exercise.getTimeSpentExercising() > intervalProgram.findTimeAtMiddleOfInterval(indexOfCurrentInterval);
	}

	private void signalNewIntervalWithVibration(int indexOfCurrentInterval) {
		// Index 0 gets no vibration. Other even indices, which are spoken as slow, get the long
		// buzz, and odd indices get the short pulses, matching the spoken labels.
		if (indexOfCurrentInterval != 0) {
			if (indexOfCurrentInterval % 2 == 0) {
				vibrator.vibrate(SLOW_INTERVAL_VIBRATE_PATTERN, -1);
			} else {
				vibrator.vibrate(FAST_INTERVAL_VIBRATE_PATTERN, -1);
			}
		}
	}
}
