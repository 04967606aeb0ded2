/*
 * Speaks calorie-goal cues: it announces the goal at start, then on each feedback call passes
 * percent complete to the renderer and may speak an estimated final time. Progress and estimates
 * come from a CalorieGoalProgressCalculator built over the recorder's statistics and the trainer
 * settings. A by-time trigger with an interval of 60.0 calls onTriggered, which speaks the
 * estimate. That trigger is polled only while calories are based on distance and the goal is not
 * reached. Otherwise the estimate is spoken once, at start.
 */
package com.solveren.android.exerciselogging.tracking.trainer.voice;

import android.content.Context;

import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.exercise.ExerciseRecorder;
import com.solveren.android.exerciselogging.pro.PercentCompleteVoiceRender;
import com.solveren.android.exerciselogging.stats.StatisticsFromCalculators;
import com.solveren.android.exerciselogging.tracking.trainer.CalorieGoalProgressCalculator;
import com.solveren.android.exerciselogging.tracking.trainer.TrainerSettings;
import com.solveren.android.exerciselogging.tracking.voiceoutput.MediaSequencePlayer;
import com.solveren.android.exerciselogging.tracking.voiceoutput.NumberToken;
import com.solveren.android.exerciselogging.tracking.voiceoutput.TextToSpeechUtils;
import com.solveren.android.exerciselogging.tracking.voiceoutput.TtsTokenList;
import com.solveren.android.exerciselogging.tracking.voiceoutput.VoiceOutputRendererHelper;
import com.solveren.android.exerciselogging.tracking.voiceoutput.WordToken;
import com.solveren.android.exerciselogging.tracking.voicerenderers.NotificationTriggerType;
import com.solveren.android.exerciselogging.tracking.voicerenderers.TimeOrDistanceIntervalTrigger;

public class CalorieGoalTrainer implements ExerciseTrainer, TimeOrDistanceIntervalTrigger.OnTriggeredListener {

    private final Context appContext;

    /**
     * Turns token lists into media sequences and plays them on the shared player.
     */
    private VoiceOutputRendererHelper helper;
    private final TimeOrDistanceIntervalTrigger timeOrDistanceIntervalTrigger;
    private CalorieGoalProgressCalculator calorieGoalProgressCalculator;
    protected PercentCompleteVoiceRender percentCompleteVoiceRender;

    public CalorieGoalTrainer(Context context, MediaSequencePlayer player, ExerciseRecorder exerciseRecorder) {
        this.appContext = context;
        this.helper = VoiceOutputRendererHelper.create(context, player);
        this.percentCompleteVoiceRender = new PercentCompleteVoiceRender(context, player);
        Exercise exercise = exerciseRecorder.getExercise();
        calorieGoalProgressCalculator = new CalorieGoalProgressCalculator(exercise, new StatisticsFromCalculators(exerciseRecorder), new TrainerSettings(context));
        timeOrDistanceIntervalTrigger = new TimeOrDistanceIntervalTrigger(exerciseRecorder, this);
        // By-time triggering means the interval of 60.0 is measured on workout time, not on
        // distance.
        timeOrDistanceIntervalTrigger.setTriggerType(NotificationTriggerType.BY_TIME);
        timeOrDistanceIntervalTrigger.setTimeInterval(60.0);
    }

    @Override
    public void speakOnWorkoutStarted() {
        TtsTokenList ttsTokenList = new TtsTokenList();
        ttsTokenList.append(new WordToken("calorie goal"));
        // Settings are read again when speaking, and Math.round then the int cast give a whole
        // number, for example 249.6 becomes 250.
        double caloriesGoal = new TrainerSettings(appContext).getCalorieGoal();
        int caloriesGoalRounded = (int) Math.round(caloriesGoal);
        ttsTokenList.append(new NumberToken(caloriesGoalRounded));
        ttsTokenList.append(new WordToken("calories"));

        helper.convertToMediaSequenceAndPlay(ttsTokenList);
        if (!calorieGoalProgressCalculator.isCaloriesBasedOnDistance()) {
            // We can give an estimated time right away.
            maybeSpeakEstimatedFinalTime();
        }
    }


    @Override
    public void maybeSpeakFeedback() {
        // Called on every manager tick; whether a percentage is actually spoken is left to the
        // renderer.
        percentCompleteVoiceRender.maybeRenderPercentComplete(calorieGoalProgressCalculator.getPercentageComplete());
        // Periodic estimates are only spoken when calories are based on distance.
        if (calorieGoalProgressCalculator.isCaloriesBasedOnDistance() && !calorieGoalProgressCalculator.hasGoalReached()) {
            timeOrDistanceIntervalTrigger.maybeTrigger();
        }
    }

    @Override
    public void onTriggered(Exercise exercise) {
        // The exercise argument is unused; the estimate is taken fresh from the calculator.
        maybeSpeakEstimatedFinalTime();
    }

    private void maybeSpeakEstimatedFinalTime() {
        long finalDuration = calorieGoalProgressCalculator.getEstimatedFinalTimeInMillisecs();
        // Only speak when an estimate is available.
        if (finalDuration > 0) {
            TtsTokenList ttsTokenList = new TtsTokenList();
            ttsTokenList.append(new WordToken("estimated final time"));
            TextToSpeechUtils.appendTokensForDuration(finalDuration, ttsTokenList);
            helper.convertToMediaSequenceAndPlay(ttsTokenList);
        }
    }
}
