/*
 * Speaks time-goal cues. At start it announces the goal duration. Each feedback call passes
 * percent complete to the renderer and, until the goal is reached, polls a by-time trigger set to
 * an interval of 60.0. When the trigger fires, the estimated final distance is spoken in the
 * user's units, but only for exercise types that work with distance tracking. Progress and
 * estimates come from a TimeGoalProgressCalculator over the recorder's statistics and the trainer
 * settings.
 */
package com.solveren.android.exerciselogging.tracking.trainer.voice;

import android.content.Context;

import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.exercise.ExerciseRecorder;
import com.solveren.android.exerciselogging.pro.PercentCompleteVoiceRender;
import com.solveren.android.exerciselogging.settings.UserSettings;
import com.solveren.android.exerciselogging.stats.StatisticsFromCalculators;
import com.solveren.android.exerciselogging.tracking.trainer.TimeGoalProgressCalculator;
import com.solveren.android.exerciselogging.tracking.trainer.TrainerSettings;
import com.solveren.android.exerciselogging.tracking.voiceoutput.MediaSequencePlayer;
import com.solveren.android.exerciselogging.tracking.voiceoutput.TextToSpeechUtils;
import com.solveren.android.exerciselogging.tracking.voiceoutput.TtsTokenList;
import com.solveren.android.exerciselogging.tracking.voiceoutput.VoiceOutputRendererHelper;
import com.solveren.android.exerciselogging.tracking.voiceoutput.WordToken;
import com.solveren.android.exerciselogging.tracking.voicerenderers.NotificationTriggerType;
import com.solveren.android.exerciselogging.tracking.voicerenderers.TimeOrDistanceIntervalTrigger;
import com.lorbebex.common.unitConversion.DistanceConversionUtils;

public class TimeGoalTrainer implements ExerciseTrainer, TimeOrDistanceIntervalTrigger.OnTriggeredListener {

    private final Context appContext;

    private final VoiceOutputRendererHelper helper;
    private final TimeOrDistanceIntervalTrigger timeOrDistanceIntervalTrigger;
    private final TimeGoalProgressCalculator timeGoalProgressCalculator;
    protected PercentCompleteVoiceRender percentCompleteVoiceRender;
    /**
     * Read when a trigger fires, to choose between metric and imperial units for the spoken
     * distance.
     */
    private final UserSettings userSettings;

    public TimeGoalTrainer(Context appContext, MediaSequencePlayer player, ExerciseRecorder exerciseRecorder) {
        this.appContext = appContext;
        this.helper = VoiceOutputRendererHelper.create(appContext, player);
        userSettings = new UserSettings(appContext);
        this.percentCompleteVoiceRender = new PercentCompleteVoiceRender(appContext, player);
        Exercise exercise = exerciseRecorder.getExercise();
        timeGoalProgressCalculator = new TimeGoalProgressCalculator(exercise, new StatisticsFromCalculators(exerciseRecorder), new TrainerSettings(appContext));
        timeOrDistanceIntervalTrigger = new TimeOrDistanceIntervalTrigger(exerciseRecorder, this);
        timeOrDistanceIntervalTrigger.setTriggerType(NotificationTriggerType.BY_TIME);
        timeOrDistanceIntervalTrigger.setTimeInterval(60.0);
    }

    @Override
    public void speakOnWorkoutStarted() {
        TrainerSettings trainerSettings = new TrainerSettings(appContext);
        TtsTokenList ttsTokenList = new TtsTokenList();
        ttsTokenList.append(new WordToken("time goal"));
        // Minutes become milliseconds, and the long literal keeps the product in long arithmetic;
        // for example, 45 minutes gives 2700000 ms.
        long goalTimeInMillisecs = trainerSettings.getTimeGoalInMinutes() * 60000L;
        TextToSpeechUtils.appendTokensForDuration(goalTimeInMillisecs, ttsTokenList);
        helper.convertToMediaSequenceAndPlay(ttsTokenList);
    }


    @Override
    public void maybeSpeakFeedback() {
        percentCompleteVoiceRender.maybeRenderPercentComplete(timeGoalProgressCalculator.getPercentageComplete());
        // After the goal is reached, distance estimates stop while the percentage is still passed
        // on.
        if (!timeGoalProgressCalculator.hasGoalReached()) {
            timeOrDistanceIntervalTrigger.maybeTrigger();
        }
    }

    @Override
    public void onTriggered(Exercise exercise) {
        // For exercise types without distance tracking, the trigger still fires but nothing is
        // spoken.
        if (exercise.getExerciseType().doesWorkWithDistanceTracking()) {
            TtsTokenList ttsTokenList = new TtsTokenList();
            ttsTokenList.append(new WordToken("estimated final distance"));
            float distanceInMeters = timeGoalProgressCalculator.getEstimatedFinalDistance();
            // The estimate is in meters and is converted to the user's preferred unit before being
            // added as tokens.
            DistanceConversionUtils.DistanceWithUnit convertedDistanceWithUnit = DistanceConversionUtils.convertToUserFriendlyUnits(distanceInMeters, userSettings.isDisplayingImperialUnits());
            TextToSpeechUtils.appendDistanceWithUnit(appContext, ttsTokenList, convertedDistanceWithUnit);
            helper.convertToMediaSequenceAndPlay(ttsTokenList);
        }
    }
}
